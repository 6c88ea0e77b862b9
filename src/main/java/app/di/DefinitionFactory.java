package app.di;

import android.content.Context;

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

import J6.k_2;

import t6.p_2;

import u6.i;
import u6.j_2;
import u6.o_2;

/**
 * Builds one class per kind, chosen in f. Each static instance is the definition for one
 * registration in ModuleRegistrar. Field names do not match what is built: kind 7, for example,
 * builds PhotoViewModel, and kind 1 builds PhotoRepository.
 */
public final class DefinitionFactory extends j_2 implements p_2 {
    public static final DefinitionFactory accountRepo = new DefinitionFactory(2, 1);
    public static final DefinitionFactory cacheRepo = new DefinitionFactory(2, 4);
    public static final DefinitionFactory detailViewModel = new DefinitionFactory(2, 9);
    public static final DefinitionFactory editViewModel = new DefinitionFactory(2, 10);
    public static final DefinitionFactory homeViewModel = new DefinitionFactory(2, 7);
    public static final DefinitionFactory listViewModel = new DefinitionFactory(2, 11);
    public static final DefinitionFactory loginViewModel = new DefinitionFactory(2, 8);
    public static final DefinitionFactory logRepo = new DefinitionFactory(2, 6);
    public static final DefinitionFactory profileRepo = new DefinitionFactory(2, 3);
    public static final DefinitionFactory sessionRepo = new DefinitionFactory(2, 2);
    public static final DefinitionFactory settingsViewModel = new DefinitionFactory(2, 12);
    public static final DefinitionFactory storage = new DefinitionFactory(2, 0);
    public static final DefinitionFactory syncRepo = new DefinitionFactory(2, 5);
    public final int kind;
    
    /**
     * Every instance here uses arity 2, matching the scope and parameters arguments that f
     * receives.
     */
    public DefinitionFactory(final int arity, final int kind) {
        super(arity);
        this.kind = kind;
    }
    
    @Override
    public final Object f(final Object obj, final Object obj2) {
        switch (this.kind) {
            // Reached by kind 12 and by any kind not listed below, so an unexpected kind builds a
            // StorageViewModel instead of failing.
            default: {
                final b7.a_2 scope = (b7.a_2) obj;
                final Y6.a_2 parameters = (Y6.a_2) obj2;
                i.e(scope, "$this$viewModel");
                return (Object) new StorageViewModel((ScanContext) scope.a(null, null, o_2.a(ScanContext.class)));
            }
            case 11: {
                final b7.a_2 scope = (b7.a_2) obj;
                final Y6.a_2 parameters = (Y6.a_2) obj2;
                i.e(scope, "$this$viewModel");
                return (Object) new RecoveryViewModel((RecoveryRepository) scope.a(null, null, o_2.a(RecoveryRepository.class)));
            }
            case 10: {
                final b7.a_2 scope = (b7.a_2) obj;
                final Y6.a_2 parameters = (Y6.a_2) obj2;
                i.e(scope, "$this$viewModel");
                return (Object) new DocumentViewModel((DocumentScanner) scope.a(null, null, o_2.a(DocumentScanner.class)));
            }
            case 9: {
                final b7.a_2 scope = (b7.a_2) obj;
                final Y6.a_2 parameters = (Y6.a_2) obj2;
                i.e(scope, "$this$viewModel");
                return (Object) new AudioViewModel((AudioScanner) scope.a(null, null, o_2.a(AudioScanner.class)));
            }
            case 8: {
                final b7.a_2 scope = (b7.a_2) obj;
                final Y6.a_2 parameters = (Y6.a_2) obj2;
                i.e(scope, "$this$viewModel");
                return (Object) new VideoViewModel((MediaScanner) scope.a(null, null, o_2.a(MediaScanner.class)));
            }
            case 7: {
                final b7.a_2 scope = (b7.a_2) obj;
                final Y6.a_2 parameters = (Y6.a_2) obj2;
                i.e(scope, "$this$viewModel");
                return (Object) new PhotoViewModel((PhotoRepository) scope.a(null, null, o_2.a(PhotoRepository.class)));
            }
            case 6: {
                final b7.a_2 scope = (b7.a_2) obj;
                final Y6.a_2 parameters = (Y6.a_2) obj2;
                i.e(scope, "$this$factory");
                return (Object) new ScanContext(k_2.a(scope));
            }
            case 5: {
                final b7.a_2 scope = (b7.a_2) obj;
                final Y6.a_2 parameters = (Y6.a_2) obj2;
                i.e(scope, "$this$factory");
                return (Object) new RecoveryRepository(k_2.a(scope));
            }
            case 4: {
                final b7.a_2 scope = (b7.a_2) obj;
                final Y6.a_2 parameters = (Y6.a_2) obj2;
                i.e(scope, "$this$factory");
                return (Object) new DocumentScanner(k_2.a(scope));
            }
            case 3: {
                final b7.a_2 scope = (b7.a_2) obj;
                final Y6.a_2 parameters = (Y6.a_2) obj2;
                i.e(scope, "$this$factory");
                return (Object) new AudioScanner(k_2.a(scope));
            }
            case 2: {
                final b7.a_2 scope = (b7.a_2) obj;
                final Y6.a_2 parameters = (Y6.a_2) obj2;
                i.e(scope, "$this$factory");
                return (Object) new MediaScanner(k_2.a(scope));
            }
            case 1: {
                final b7.a_2 scope = (b7.a_2) obj;
                final Y6.a_2 parameters = (Y6.a_2) obj2;
                i.e(scope, "$this$factory");
                return (Object) new PhotoRepository(k_2.a(scope));
            }
            case 0: {
                final b7.a_2 scope = (b7.a_2) obj;
                final Y6.a_2 parameters = (Y6.a_2) obj2;
                i.e(scope, "$this$single");
                // Kind 0 is the only definition registered as Singleton.
                final Context context = k_2.a(scope);
                // Lazily created shared instance.
                if (PreferenceStore.instance == null) {
                    // Only the first call's context is used. Once the store exists it is returned
                    // as is, and later contexts are ignored.
                    PreferenceStore.instance = new PreferenceStore(context);
                }
                return (Object) PreferenceStore.instance;
            }
        }
    }
}
