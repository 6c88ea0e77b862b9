package app.di;

/**
 * View-model module, built once when the class loads, from registrar kind 1.
 */
public abstract class FeatureModule {
    public static final X6.a_2 module;
    
    static {
        final ModuleRegistrar viewModelModule = ModuleRegistrar.viewModelModule;
        final X6.a_2 declaration = new X6.a_2(false);
        viewModelModule.b(declaration);
        module = declaration;
    }
}
