package app.di;

import app.recovery.export.PreferenceStore;
import app.recovery.viewmodel.AudioViewModel;
import app.recovery.viewmodel.DocumentViewModel;
import app.recovery.viewmodel.PhotoViewModel;
import app.recovery.viewmodel.RecoveryViewModel;
import app.recovery.viewmodel.StorageViewModel;
import app.recovery.viewmodel.VideoViewModel;
import app.scan.AudioScanner;
import app.scan.DocumentScanner;
import app.scan.MediaScanner;
import app.scan.PhotoRepository;
import app.scan.RecoveryRepository;
import app.scan.ScanContext;

import j6.k_2;

import t6.l_2;

import u6.i;
import u6.j_2;
import u6.o_2;

/**
 * Fills a module declaration. Kind 0 adds the preference store, repositories and scanners. Kind 1,
 * or any other kind, adds the view models built on top of them.
 */
public final class ModuleRegistrar extends j_2 implements l_2 {
    public static final ModuleRegistrar coreModule = new ModuleRegistrar(1, 0);
    public static final ModuleRegistrar viewModelModule = new ModuleRegistrar(1, 1);
    public final int kind;
    
    public ModuleRegistrar(final int arity, final int kind) {
        super(arity);
        this.kind = kind;
    }
    
    @Override
    public final Object b(final Object obj) {
        switch (this.kind) {
            default: {
                final X6.a_2 moduleDeclaration = (X6.a_2) obj;
                i.e(moduleDeclaration, "$this$module");
                final Z6.a_2 rootScope = a7.a_2.c;
                final T6.c_2 definitionKind = T6.c_2.Factory;
                // Each view model's factory resolves a class that only kind 0 registers, so both
                // modules must be loaded together. Those classes are PhotoRepository,
                // MediaScanner, AudioScanner, DocumentScanner, RecoveryRepository and ScanContext.
                moduleDeclaration.a(new V6.a_2(new T6.b_2(rootScope, o_2.a(PhotoViewModel.class), DefinitionFactory.homeViewModel, definitionKind)));
                moduleDeclaration.a(new V6.a_2(new T6.b_2(rootScope, o_2.a(VideoViewModel.class), DefinitionFactory.loginViewModel, definitionKind)));
                moduleDeclaration.a(new V6.a_2(new T6.b_2(rootScope, o_2.a(AudioViewModel.class), DefinitionFactory.detailViewModel, definitionKind)));
                moduleDeclaration.a(new V6.a_2(new T6.b_2(rootScope, o_2.a(DocumentViewModel.class), DefinitionFactory.editViewModel, definitionKind)));
                moduleDeclaration.a(new V6.a_2(new T6.b_2(rootScope, o_2.a(RecoveryViewModel.class), DefinitionFactory.listViewModel, definitionKind)));
                moduleDeclaration.a(new V6.a_2(new T6.b_2(rootScope, o_2.a(StorageViewModel.class), DefinitionFactory.settingsViewModel, definitionKind)));
                return k_2.a;
            }
            case 0: {
                final X6.a_2 moduleDeclaration2 = (X6.a_2) obj;
                i.e(moduleDeclaration2, "$this$module");
                final DefinitionFactory storage = DefinitionFactory.storage;
                final Z6.a_2 rootScope = a7.a_2.c;
                final T6.c_2 singleton = T6.c_2.Singleton;
                // PreferenceStore is the only Singleton definition here, and the only one wrapped
                // in V6.c_2 rather than V6.a_2.
                final V6.c_2 singleFactory = new V6.c_2(new T6.b_2(rootScope, o_2.a(PreferenceStore.class), storage, singleton));
                moduleDeclaration2.a(singleFactory);
                // Modules created at start also queue their singletons for eager creation.
                if (moduleDeclaration2.a) {
                    moduleDeclaration2.c.add(singleFactory);
                }
                final T6.c_2 factory = T6.c_2.Factory;
                // Each class must be paired with the DefinitionFactory whose kind builds that
                // class. A wrong pairing would hand back an object of a different class when it is
                // resolved.
                moduleDeclaration2.a(new V6.a_2(new T6.b_2(rootScope, o_2.a(PhotoRepository.class), DefinitionFactory.accountRepo, factory)));
                moduleDeclaration2.a(new V6.a_2(new T6.b_2(rootScope, o_2.a(MediaScanner.class), DefinitionFactory.sessionRepo, factory)));
                moduleDeclaration2.a(new V6.a_2(new T6.b_2(rootScope, o_2.a(AudioScanner.class), DefinitionFactory.profileRepo, factory)));
                moduleDeclaration2.a(new V6.a_2(new T6.b_2(rootScope, o_2.a(DocumentScanner.class), DefinitionFactory.cacheRepo, factory)));
                moduleDeclaration2.a(new V6.a_2(new T6.b_2(rootScope, o_2.a(RecoveryRepository.class), DefinitionFactory.syncRepo, factory)));
                moduleDeclaration2.a(new V6.a_2(new T6.b_2(rootScope, o_2.a(ScanContext.class), DefinitionFactory.logRepo, factory)));
                return k_2.a;
            }
        }
    }
}
