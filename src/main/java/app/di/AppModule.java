/*
 * Holds the core Koin module, filled once at class load by ModuleRegistrar.coreModule.
 */
package app.di;

import org.koin.core.module.Module;

public abstract class AppModule {
    public static final Module module;
    
    static {
        final Module declaration = new Module(false);
        ModuleRegistrar.coreModule.invoke(declaration);
        module = declaration;
    }
}
