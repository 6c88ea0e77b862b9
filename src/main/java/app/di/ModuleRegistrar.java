/*
 * Fills a Koin module with definitions: kind 0 registers the data layer and the preference store,
 * and every other kind registers the six view models. AppModule and FeatureModule each run one
 * instance in their static initializers against a new module, and DefinitionFactory supplies the
 * lambda stored in each BeanDefinition. Each view model resolves its dependency from the core
 * registrations, so both modules must be loaded together before a view model is requested.
 */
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

import java.util.Collections;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.core.definition.BeanDefinition;
import org.koin.core.definition.Kind;
import org.koin.core.instance.FactoryInstanceFactory;
import org.koin.core.instance.SingleInstanceFactory;
import org.koin.core.module.Module;
import org.koin.core.qualifier.Qualifier;
import org.koin.core.registry.ScopeRegistry;

public final class ModuleRegistrar extends Lambda implements Function1 {
    public static final ModuleRegistrar coreModule = new ModuleRegistrar(1, 0);
    public static final ModuleRegistrar viewModelModule = new ModuleRegistrar(1, 1);
    /**
     * Selects the branch in invoke: 0 builds the core module, and any other value builds the
     * view-model module.
     */
    public final int kind;
    
    public ModuleRegistrar(final int arity, final int kind) {
        super(arity);
        this.kind = kind;
    }
    
    /**
     * Adds definitions to the given Koin Module in place and returns Unit; implementing Function1
     * is what lets AppModule and FeatureModule run it through invoke.
     */
    @Override
    public final Object invoke(final Object declaration) {
        switch (this.kind) {
            default: {
                final Module moduleDeclaration = (Module) declaration;
                Intrinsics.checkNotNullParameter(moduleDeclaration, "$this$module");
                // Every definition goes into the root scope, so it resolves from the container's
                // default scope without opening a named scope.
                final Qualifier rootScope = ScopeRegistry.Companion.getRootScopeQualifier();
                final Kind definitionKind = Kind.Factory;
                // Each view model is a factory: every request builds a new object through the
                // matching DefinitionFactory instance, and the empty secondary-type list means it
                // is found only by its exact class.
                moduleDeclaration.indexPrimaryType(new FactoryInstanceFactory(new BeanDefinition(rootScope, Reflection.getOrCreateKotlinClass(PhotoViewModel.class), null, DefinitionFactory.photoViewModel, definitionKind, Collections.emptyList(), null)));
                moduleDeclaration.indexPrimaryType(new FactoryInstanceFactory(new BeanDefinition(rootScope, Reflection.getOrCreateKotlinClass(VideoViewModel.class), null, DefinitionFactory.videoViewModel, definitionKind, Collections.emptyList(), null)));
                moduleDeclaration.indexPrimaryType(new FactoryInstanceFactory(new BeanDefinition(rootScope, Reflection.getOrCreateKotlinClass(AudioViewModel.class), null, DefinitionFactory.audioViewModel, definitionKind, Collections.emptyList(), null)));
                moduleDeclaration.indexPrimaryType(new FactoryInstanceFactory(new BeanDefinition(rootScope, Reflection.getOrCreateKotlinClass(DocumentViewModel.class), null, DefinitionFactory.documentViewModel, definitionKind, Collections.emptyList(), null)));
                moduleDeclaration.indexPrimaryType(new FactoryInstanceFactory(new BeanDefinition(rootScope, Reflection.getOrCreateKotlinClass(RecoveryViewModel.class), null, DefinitionFactory.recoveryViewModel, definitionKind, Collections.emptyList(), null)));
                moduleDeclaration.indexPrimaryType(new FactoryInstanceFactory(new BeanDefinition(rootScope, Reflection.getOrCreateKotlinClass(StorageViewModel.class), null, DefinitionFactory.storageViewModel, definitionKind, Collections.emptyList(), null)));
                return Unit.INSTANCE;
            }
            case 0: {
                final Module moduleDeclaration = (Module) declaration;
                Intrinsics.checkNotNullParameter(moduleDeclaration, "$this$module");
                final Qualifier rootScope = ScopeRegistry.Companion.getRootScopeQualifier();
                // PreferenceStore is the only Singleton definition here, and the only one wrapped
                // in SingleInstanceFactory rather than FactoryInstanceFactory.
                final SingleInstanceFactory singleFactory = new SingleInstanceFactory(new BeanDefinition(rootScope, Reflection.getOrCreateKotlinClass(PreferenceStore.class), null, DefinitionFactory.preferenceStore, Kind.Singleton, Collections.emptyList(), null));
                // Indexing stores the factory under PreferenceStore's class; the same factory
                // object is then passed to prepareForCreationAtStart, so an eager start creates
                // the instance that later lookups return.
                moduleDeclaration.indexPrimaryType(singleFactory);
                // Modules created at start also queue their singletons for eager creation.
                if (moduleDeclaration.get_createdAtStart()) {
                    // Skipped for the module AppModule builds, which passes false, so there the
                    // store is first created on its first lookup.
                    moduleDeclaration.prepareForCreationAtStart(singleFactory);
                }
                // The six data-layer classes below are factories, so each lookup, including each
                // one made while building a view model, yields a new instance backed by the
                // Android context.
                final Kind factory = Kind.Factory;
                moduleDeclaration.indexPrimaryType(new FactoryInstanceFactory(new BeanDefinition(rootScope, Reflection.getOrCreateKotlinClass(PhotoRepository.class), null, DefinitionFactory.photoRepository, factory, Collections.emptyList(), null)));
                moduleDeclaration.indexPrimaryType(new FactoryInstanceFactory(new BeanDefinition(rootScope, Reflection.getOrCreateKotlinClass(MediaScanner.class), null, DefinitionFactory.mediaScanner, factory, Collections.emptyList(), null)));
                moduleDeclaration.indexPrimaryType(new FactoryInstanceFactory(new BeanDefinition(rootScope, Reflection.getOrCreateKotlinClass(AudioScanner.class), null, DefinitionFactory.audioScanner, factory, Collections.emptyList(), null)));
                moduleDeclaration.indexPrimaryType(new FactoryInstanceFactory(new BeanDefinition(rootScope, Reflection.getOrCreateKotlinClass(DocumentScanner.class), null, DefinitionFactory.documentScanner, factory, Collections.emptyList(), null)));
                moduleDeclaration.indexPrimaryType(new FactoryInstanceFactory(new BeanDefinition(rootScope, Reflection.getOrCreateKotlinClass(RecoveryRepository.class), null, DefinitionFactory.recoveryRepository, factory, Collections.emptyList(), null)));
                // Among these registrations, only StorageViewModel's definition asks for
                // ScanContext, so removing this line makes that view model fail to resolve.
                moduleDeclaration.indexPrimaryType(new FactoryInstanceFactory(new BeanDefinition(rootScope, Reflection.getOrCreateKotlinClass(ScanContext.class), null, DefinitionFactory.scanContext, factory, Collections.emptyList(), null)));
                return Unit.INSTANCE;
            }
        }
    }
}
