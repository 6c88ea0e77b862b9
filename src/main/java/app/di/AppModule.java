package app.di;

import org.koin.core.module.Module;

/**
 * Core module, built once when the class loads, from registrar kind 0.
 */
public abstract class AppModule {
    public static final Module module;
    
    static {
        final ModuleRegistrar coreModule = ModuleRegistrar.coreModule;
        final Module declaration = new Module(false);
        coreModule.invoke(declaration);
        module = declaration;
    }
}
