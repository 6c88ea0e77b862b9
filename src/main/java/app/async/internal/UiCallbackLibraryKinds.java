/*
 * Runs one of three callbacks chosen by caseIndex against a receiver of the type that case
 * expects, and every path returns the unit value j6.k_2.a. Case 0 releases a permit pool. Case 15
 * drives startup: it builds a module by running case 14 on a fresh declaration, then hands that
 * module and the app's two module declarations to the koin object, timing the second step when the
 * info level is enabled. Case 14 fills a declaration with one singleton definition built from the
 * receiver context.
 */
package app.async.internal;

import u6.o_2;

/**
 * Split out of the merged class UiCallback: kind 0 (a library's permit pool, no job of the app reaches
 * it) and the Koin internals inlined into kinds 14 and 15 (the androidContext module and
 * startKoin's module loading; UiCallback kind 15 now calls Koin's androidContext and modules, which do
 * that work). Left out of the build.
 */
final class UiCallbackLibraryKinds {
    public final Object b(Object v) {
        var unit = j6.k_2.a;
        var receiver = this.receiver;
        switch (this.caseIndex) {
            case 0:
                ((PermitPool) receiver).release();
                return unit;
            case 14: {
                var declaringModule = (X6.a_2) v;
                u6.i.e(declaringModule, "$this$module");
                var context = (Context) receiver;
                var definition = new N6.a_2(context);
                var kind = T6.c_2.Singleton;
                var module = o_2.a(Application.class);
                var property = a7.a_2.c;
                var instance = new T6.b_2(property, module, definition, kind);
                var factory = new V6.c_2(instance);
                // The factory always goes through declaringModule.a, and is added to
                // declaringModule.c as well only when that flag is set.
                declaringModule.a(factory);
                if (declaringModule.a)
                    declaringModule.c.add(factory);
                var contextClass = o_2.a(Context.class);
                // The secondary types are copied into a list one larger and Context is appended,
                // so a definition with two secondary types ends with three; the factory is also
                // stored under the key built from Context in declaringModule.d.
                var secondaryTypes = (Collection) instance.e;
                var allSecondaries = new ArrayList(secondaryTypes.size() + 1);
                allSecondaries.addAll(secondaryTypes);
                allSecondaries.add(contextClass);
                instance.e = allSecondaries;
                String mapping = I5.b_2.r(contextClass, null, property);
                u6.i.e(mapping, "mapping");
                declaringModule.d.put(mapping, factory);
                return unit;
            }
            case 15: {
                var koinApplication = (R6.a_2) v;
                u6.i.e(koinApplication, "$this$startKoin");
                var androidContext = (MyApplication) receiver;
                u6.i.e(androidContext, "androidContext");
                var koin = koinApplication.a;
                var level = (W1.b_2) koin.d;
                W6.a_2 level1 = W6.a_2.INFO;
                boolean infoEnabled = level.z(level1);
                var it = (W1.b_2) koin.d;
                if (infoEnabled) {
                    it.getClass();
                    it.z(level1);
                }
                // The context module goes to koin.D with flags true and false before the app
                // modules are passed, so it is registered first.
                var onModule2 = new UiCallback(14, androidContext);
                var moduleDeclaration = new X6.a_2(false);
                onModule2.b(moduleDeclaration);
                var module2 = J6.k_2.o(moduleDeclaration);
                koin.D(module2, true, false);
                var modules =
                        k6.e_2.M(
                                new X6.a_2[]{
                                        AppModule.module, FeatureModule.module});
                boolean startInfoEnabled = it.z(level1);
                if (startInfoEnabled) {
                    var time = System.nanoTime();
                    koin.D(modules, koinApplication.b, false);
                    // Nanoseconds divided by 1,000,000.0 give milliseconds: 2,500,000 ns gives 2.5
                    // ms. The count in the message is the size of the map held in the c field of
                    // koin.c.
                    var duration = (System.nanoTime() - time) / 1000000.0;
                    var value = ((Z2.f) koin.c).c;
                    var size = ((ConcurrentHashMap) value).size();
                    var msg = "Started " + size + " definitions in " + duration + " ms";
                    u6.i.e(msg, "msg");
                } else {
                    koin.D(modules, koinApplication.b, false);
                }
                return unit;
            }
        }
        return unit;
    }
}
