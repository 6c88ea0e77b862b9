package J6;

import android.content.Intent;

import intents.IntentExtras;

/** Stand-in under the obfuscated name of the app's extra reader: v is IntentExtras.getParcelableExtra. */
public final class k_2 {
    private k_2() {
    }

    public static Object v(Intent intent, Class cls) {
        return IntentExtras.getParcelableExtra(intent, cls);
    }
}
