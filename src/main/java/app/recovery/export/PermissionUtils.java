/*
 * Wraps single platform calls for permission checks and requests, a memory statistic, a StrictMode
 * option and a media URI. It also derives one overall permission state from the current grants
 * plus a stored record of which permissions an earlier call found ungranted.
 */
package app.recovery.export;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.media.MediaDescription;
import android.net.Uri;
import android.os.Debug;
import android.os.StrictMode;

import kotlin.jvm.functions.Function1;

public abstract class PermissionUtils {

    public static int checkReadExternalStorage(Context context) {
        return context.checkSelfPermission("android.permission.READ_EXTERNAL_STORAGE");
    }

    public static int checkReadMediaImages(Context context) {
        return context.checkSelfPermission("android.permission.READ_MEDIA_IMAGES");
    }

    public static int checkMediaLocationPermission(Context context) {
        return context.checkSelfPermission("android.permission.ACCESS_MEDIA_LOCATION");
    }

    public static int checkPermission(String permission, Activity activity) {
        return activity.checkSelfPermission(permission);
    }

    public static String getGraphicsMemory(Debug.MemoryInfo memoryInfo) {
        return memoryInfo.getMemoryStat("summary.graphics");
    }

    public static void enableResourceMismatchDetection(StrictMode.ThreadPolicy.Builder builder) {
        builder.detectResourceMismatches();
    }

    public static void requestPermissions(Activity activity, String[] permissions) {
        // Results come back to the activity's onRequestPermissionsResult under request code 1000.
        activity.requestPermissions(permissions, 1000);
    }

    /**
     * Hands callback the overall state of the permissions, as a one-element array: GRANTED,
     * NOT_GRANTED (never asked), DENIED (refused, may be asked again) or DISABLED (refused for
     * good: the system shows no prompt any more). The callback makes the request itself.
     */
    public static void requestPermissions(Activity activity, String[] permissions, Function1 callback) {
        // This file keeps, across app runs, one flag for each permission name that an earlier call
        // found ungranted.
        SharedPreferences asked = activity.getSharedPreferences("permissions asked", Context.MODE_PRIVATE);
        PermissionState state = PermissionState.GRANTED;
        // An empty array leaves the state GRANTED.
        for (String permission : permissions) {
            if (activity.checkSelfPermission(permission) == PackageManager.PERMISSION_GRANTED) {
                continue;
            }
            PermissionState current = activity.shouldShowRequestPermissionRationale(permission) ? PermissionState.DENIED
                    : asked.getBoolean(permission, false) ? PermissionState.DISABLED : PermissionState.NOT_GRANTED;
            // Keeps the highest ordinal, so declaration order sets the priority; for example,
            // NOT_GRANTED and DENIED together give DENIED.
            if (current.ordinal() > state.ordinal()) {
                state = current;
            }
            // The flag is written after this permission's state was read, so the first refusal
            // without rationale counts as NOT_GRANTED and later ones as DISABLED.
            asked.edit().putBoolean(permission, true).apply();
        }
        callback.invoke(new PermissionState[]{state});
    }

    public static void applyMediaUri(MediaDescription.Builder builder, Uri uri) {
        builder.setMediaUri(uri);
    }
}
