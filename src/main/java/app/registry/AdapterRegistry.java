/*
 * Stores A_2 values in a map keyed by a triple of classes, with every write synchronized on the
 * map itself. A null value is replaced by the shared EMPTY_ENTRY before it is stored.
 */
package app.registry;

import C2.A_2;
import C2.n_2;

import W2.l_2;

import java.util.Collections;
import java.util.concurrent.atomic.AtomicReference;

public final class AdapterRegistry {
    // Stored in place of a missing entry
    public static final A_2 EMPTY_ENTRY;
    public final t.d_2 cache = new t.d_2(0);
    public final AtomicReference reference = new AtomicReference();

    static {
        n_2 entry = new n_2(Object.class, Object.class, Object.class, Collections.emptyList(), new O2.d_2(0), null);
        // Built once in the static initializer, from Object classes, an empty list and a single
        // n_2 entry.
        EMPTY_ENTRY = new A_2(Object.class, Object.class, Object.class, Collections.singletonList(entry), null);
    }

    public final void put(Class cls, Class cls2, Class cls3, A_2 value) {
        synchronized (this.cache) {
            t.d_2 typeMap = this.cache;
            // A new key object is made on each call from the three classes, in the order given.
            l_2 classTriple = new l_2(cls, cls2, cls3);
            if (value == null) {
                value = EMPTY_ENTRY;
            }
            typeMap.put(classTriple, value);
        }
    }
}
