package app.recovery.export;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.annotation.NonNull;

import kotlin.jvm.internal.Intrinsics;

/**
 * Stores preferences in the "RecoveryFF" SharedPreferences file.
 */
public final class PreferenceStore {

    /**
     * The "RecoveryFF" file is opened in private mode, so only this app can read it, and every
     * store built on any context reads and writes the same values.
     */
    public final SharedPreferences prefs;

    public static PreferenceStore instance;

    /**
     * Initializes the PreferenceStore with a context.
     *
     * @param context The context used to access SharedPreferences.
     */
    public PreferenceStore(@NonNull Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        SharedPreferences sharedPreferences = context.getSharedPreferences("RecoveryFF", Context.MODE_PRIVATE);
        this.prefs = sharedPreferences;
    }

    /**
     * Writes a Boolean value to SharedPreferences.
     *
     * @param key The key under which to store the value
     * @param value The Boolean value to be stored
     */
    public final void saveBoolean(String key, boolean value) {
        // apply() updates the in-memory values at once and writes to disk later, so a read right
        // after sees the new value but a crash before the write can lose it.
        SharedPreferences.Editor edit = this.prefs.edit();
        edit.putBoolean(key, value);
        edit.apply();
    }
}
