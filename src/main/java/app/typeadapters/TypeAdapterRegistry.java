/*
 * Maps value classes to the adapters used for String, Boolean and Date values. Each instance gets
 * its own maps, but the adapters themselves are shared static objects.
 */
package app.typeadapters;

import base.ValueAdapter;

import java.util.Date;
import java.util.HashMap;

public final class TypeAdapterRegistry {

    public static final ValueAdapter stringAdapter = new ValueAdapter(28);

    public static final ValueAdapter booleanAdapter = new ValueAdapter(28);

    public static final DateAdapter dateAdapter = new DateAdapter();

    /**
     * Raw maps keyed by Class, so lookups are not type-checked.
     */
    public final HashMap registry = new HashMap<>();
    public final HashMap cached = new HashMap();

    public TypeAdapterRegistry() {
        registry.put(String.class, stringAdapter);
        // Every put is paired with removing the same class from cached. As a result, cached holds
        // no entry for a class just registered.
        cached.remove(String.class);

        registry.put(Boolean.class, booleanAdapter);
        cached.remove(Boolean.class);

        registry.put(Date.class, dateAdapter);
        cached.remove(Date.class);
    }
}
