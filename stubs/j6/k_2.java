package j6;

import kotlin.Unit;

/** Stand-in for kotlin.Unit under the obfuscated name the decompiled Java uses: a is Unit.INSTANCE. */
public final class k_2 {
    public static final Unit a = Unit.INSTANCE;

    private k_2() {
    }
}
