package k6;

import kotlin.collections.CollectionsKt;

/** Stand-in for kotlin.collections.CollectionsKt under the obfuscated name the decompiled Java uses. */
public final class f {
    private f() {
    }

    /** The expected size of a list built from the iterable (its size, or 10 when unknown). */
    public static int P(Iterable<?> iterable) {
        return CollectionsKt.collectionSizeOrDefault(iterable, 10);
    }
}
