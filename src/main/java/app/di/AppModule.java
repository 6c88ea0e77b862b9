package app.di;

/**
 * Core module, built once when the class loads, from registrar kind 0.
 */
public abstract class AppModule {
    public static final X6.a_2 module;
    
    static {
        final ModuleRegistrar coreModule = ModuleRegistrar.coreModule;
        final X6.a_2 declaration = new X6.a_2(false);
        coreModule.b(declaration);
        module = declaration;
    }
}
