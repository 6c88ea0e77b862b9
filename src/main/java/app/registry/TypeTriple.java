/*
 * Immutable holder of two classes and a k_2 value named factory, each set once in the constructor
 * and exposed as a final field.
 */
package app.registry;

import A2.k_2;

public final class TypeTriple {
    public final Class firstType;
    public final Class secondType;
    public final k_2 factory;

    public TypeTriple(Class type1, Class type2, k_2 objectFactory) {
        this.firstType = type1;
        this.secondType = type2;
        this.factory = objectFactory;
    }
}
