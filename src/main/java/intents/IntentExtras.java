package intents;

import android.content.Intent;
import android.os.Build;

import app.picker.ParcelableExtras;

/** Reads the model a detail screen was opened with. */
public final class IntentExtras {
    public static Object getParcelableExtra(Intent intent, Class cls) {
        // The class-typed getter exists only from API 33.
        return Build.VERSION.SDK_INT >= 33
                ? ParcelableExtras.getRecoverObject(cls, intent.getExtras())
                : intent.getParcelableExtra("extra object to recover activity");
    }
}
