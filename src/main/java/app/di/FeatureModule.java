package app.di;

import org.koin.core.module.Module;

/**
 * View-model module, built once when the class loads, from registrar kind 1.
 */
public abstract class FeatureModule {
    public static final Module module;
    
    static {
        final Module declaration = new Module(false);
        ModuleRegistrar.viewModelModule.invoke(declaration);
        module = declaration;
    }
}
