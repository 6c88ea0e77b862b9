package I5;

import kotlin.ResultKt;

/**
 * Stand-in for kotlin.ResultKt under the obfuscated name: k is createFailure, what a compiled
 * runCatching makes of a caught error (the callers drop it).
 */
public final class b_2 {
    private b_2() {
    }

    public static Object k(Throwable exception) {
        return ResultKt.createFailure(exception);
    }
}
