/*
 * Pairs a class with the l_2 adapter that findAdapter returns for that class or its subclasses.
 */
package app.registry;

import A2.l_2;

public final class TypeAdapterPair {
    public final Class type;
    public final l_2 adapter;

    public TypeAdapterPair(Class cls, l_2 resourceAdapter) {
        this.type = cls;
        this.adapter = resourceAdapter;
    }
}
