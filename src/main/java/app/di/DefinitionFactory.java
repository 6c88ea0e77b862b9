/*
 * Supplies the Koin definition lambdas that turn a resolution scope into one app object.
 * Data-layer classes get the Android context from the scope, while view models get their one
 * dependency by asking the scope for another registered class. ModuleRegistrar wraps each static
 * instance in a BeanDefinition, and Koin later calls invoke with the scope and a parameters
 * holder. The view models therefore resolve only when the core module, which registers those
 * dependencies, is loaded in the same container.
 */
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

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.android.ext.koin.ModuleExtKt;
import org.koin.core.scope.Scope;

/**
 * Builds one class per kind, chosen in invoke. Each static instance is the definition for one
 * registration in ModuleRegistrar, named after the class it builds.
 */
public final class DefinitionFactory extends Lambda implements Function2 {
    /**
     * Kind numbers run from 0 to 12 and pick the switch branch: 0 is the preference store, 1 to 6
     * are context-built classes, 7 to 11 are view models with their own cases, and 12 falls to the
     * default branch.
     */
    public static final DefinitionFactory photoRepository = new DefinitionFactory(2, 1);
    public static final DefinitionFactory documentScanner = new DefinitionFactory(2, 4);
    public static final DefinitionFactory audioViewModel = new DefinitionFactory(2, 9);
    public static final DefinitionFactory documentViewModel = new DefinitionFactory(2, 10);
    public static final DefinitionFactory photoViewModel = new DefinitionFactory(2, 7);
    public static final DefinitionFactory recoveryViewModel = new DefinitionFactory(2, 11);
    public static final DefinitionFactory videoViewModel = new DefinitionFactory(2, 8);
    public static final DefinitionFactory scanContext = new DefinitionFactory(2, 6);
    public static final DefinitionFactory audioScanner = new DefinitionFactory(2, 3);
    public static final DefinitionFactory mediaScanner = new DefinitionFactory(2, 2);
    public static final DefinitionFactory storageViewModel = new DefinitionFactory(2, 12);
    public static final DefinitionFactory preferenceStore = new DefinitionFactory(2, 0);
    public static final DefinitionFactory recoveryRepository = new DefinitionFactory(2, 5);
    /**
     * Set at construction and read on every invoke, so two instances with the same kind build the
     * same class.
     */
    public final int kind;
    
    /**
     * Every instance here uses arity 2, matching the scope and parameters arguments that invoke
     * receives.
     */
    public DefinitionFactory(final int arity, final int kind) {
        super(arity);
        this.kind = kind;
    }
    
    /**
     * Casts the first argument to a Koin Scope and ignores the second, so parameters passed at
     * resolution have no effect on any branch. A null scope fails the Kotlin not-null check and
     * throws before anything is built.
     */
    @Override
    public final Object invoke(final Object scopeArgument, final Object parameters) {
        switch (this.kind) {
            // Kind 12 (storageViewModel) lands here, as would any number without its own case, so
            // a new kind needs an explicit case above or it builds a StorageViewModel.
            default: {
                final Scope scope = (Scope) scopeArgument;
                // The label in each not-null check only shapes the exception message; the
                // view-model branches say viewModel although ModuleRegistrar registers them with
                // Kind.Factory.
                Intrinsics.checkNotNullParameter(scope, "$this$viewModel");
                // scope.get with no qualifier and no parameters looks up the default ScanContext
                // definition, which lives in the core module, so this call needs AppModule's
                // module loaded.
                return new StorageViewModel((ScanContext) scope.get(Reflection.getOrCreateKotlinClass(ScanContext.class), null, null));
            }
            case 11: {
                final Scope scope = (Scope) scopeArgument;
                Intrinsics.checkNotNullParameter(scope, "$this$viewModel");
                return new RecoveryViewModel((RecoveryRepository) scope.get(Reflection.getOrCreateKotlinClass(RecoveryRepository.class), null, null));
            }
            case 10: {
                final Scope scope = (Scope) scopeArgument;
                Intrinsics.checkNotNullParameter(scope, "$this$viewModel");
                return new DocumentViewModel((DocumentScanner) scope.get(Reflection.getOrCreateKotlinClass(DocumentScanner.class), null, null));
            }
            case 9: {
                final Scope scope = (Scope) scopeArgument;
                Intrinsics.checkNotNullParameter(scope, "$this$viewModel");
                return new AudioViewModel((AudioScanner) scope.get(Reflection.getOrCreateKotlinClass(AudioScanner.class), null, null));
            }
            case 8: {
                final Scope scope = (Scope) scopeArgument;
                Intrinsics.checkNotNullParameter(scope, "$this$viewModel");
                // VideoViewModel is built from a MediaScanner, so changing this dependency also
                // means changing the kind-2 registration for MediaScanner.
                return new VideoViewModel((MediaScanner) scope.get(Reflection.getOrCreateKotlinClass(MediaScanner.class), null, null));
            }
            case 7: {
                final Scope scope = (Scope) scopeArgument;
                Intrinsics.checkNotNullParameter(scope, "$this$viewModel");
                return new PhotoViewModel((PhotoRepository) scope.get(Reflection.getOrCreateKotlinClass(PhotoRepository.class), null, null));
            }
            case 6: {
                final Scope scope = (Scope) scopeArgument;
                Intrinsics.checkNotNullParameter(scope, "$this$factory");
                // Each context-built class gets a fresh object on every call, since
                // ModuleRegistrar registers kinds 1 to 6 as factories.
                return new ScanContext(ModuleExtKt.androidContext(scope));
            }
            case 5: {
                final Scope scope = (Scope) scopeArgument;
                Intrinsics.checkNotNullParameter(scope, "$this$factory");
                return new RecoveryRepository(ModuleExtKt.androidContext(scope));
            }
            case 4: {
                final Scope scope = (Scope) scopeArgument;
                Intrinsics.checkNotNullParameter(scope, "$this$factory");
                return new DocumentScanner(ModuleExtKt.androidContext(scope));
            }
            case 3: {
                final Scope scope = (Scope) scopeArgument;
                Intrinsics.checkNotNullParameter(scope, "$this$factory");
                return new AudioScanner(ModuleExtKt.androidContext(scope));
            }
            case 2: {
                final Scope scope = (Scope) scopeArgument;
                Intrinsics.checkNotNullParameter(scope, "$this$factory");
                return new MediaScanner(ModuleExtKt.androidContext(scope));
            }
            case 1: {
                final Scope scope = (Scope) scopeArgument;
                Intrinsics.checkNotNullParameter(scope, "$this$factory");
                return new PhotoRepository(ModuleExtKt.androidContext(scope));
            }
            // Kind 0 is the only single definition; Koin's SingleInstanceFactory already caches
            // its result, and the static field below caches it again outside this container.
            case 0: {
                final Scope scope = (Scope) scopeArgument;
                Intrinsics.checkNotNullParameter(scope, "$this$single");
                final Context context = ModuleExtKt.androidContext(scope);
                // Lazily created shared instance.
                if (PreferenceStore.instance == null) {
                    PreferenceStore.instance = new PreferenceStore(context);
                }
                return PreferenceStore.instance;
            }
        }
    }
}
