package A6;

import kotlin.text.StringsKt;

/** Stand-in for kotlin.text.StringsKt under the obfuscated name: g0 is substringAfterLast. */
public final class k_2 {
    private k_2() {
    }

    public static String g0(String text, String delimiter) {
        return StringsKt.substringAfterLast(text, delimiter, text);
    }
}
