/*
 * Wraps the class-typed Parcelable getters of Bundle and Intent, and back-callback registration on
 * OnBackInvokedDispatcher, all of which exist only from API 33. Callers must check SDK_INT >= 33
 * first, as ScanProgressDialog does before falling back to the untyped getters.
 */
package app.picker;

import android.content.Intent;
import android.os.Bundle;
import android.window.OnBackInvokedDispatcher;

import android.window.OnBackInvokedCallback;

import com.lanvatro.ralravio.model.AudioModel;
import com.lanvatro.ralravio.model.DocumentModel;
import com.lanvatro.ralravio.model.PhotoModel;
import com.lanvatro.ralravio.model.VideoModel;

import java.util.ArrayList;

public abstract class ParcelableExtras {
    /**
     * Reads the object stored under the recover-activity key as type cls; returns null when the
     * key has no value.
     */
    public static Object getRecoverObject(Class cls, Bundle bundle) {
        return bundle.getParcelable("extra object to recover activity", cls);
    }

    public static void registerBackCallback(OnBackInvokedDispatcher onBackInvokedDispatcher, OnBackInvokedCallback backCallback) {
        // PRIORITY_OVERLAY, so this callback runs before callbacks at default priority.
        onBackInvokedDispatcher.registerOnBackInvokedCallback(OnBackInvokedDispatcher.PRIORITY_OVERLAY, backCallback);
    }

    /**
     * The four single-model getters share one key, so they read the same extra and differ only in
     * the class it is read as.
     */
    public static Object getDocumentModelExtra(Intent intent) {
        return intent.getParcelableExtra("extra back photo model delete", DocumentModel.class);
    }

    public static Object getVideoModelExtra(Intent intent) {
        return intent.getParcelableExtra("extra back photo model delete", VideoModel.class);
    }

    public static Object getPhotoModelExtra(Intent intent) {
        return intent.getParcelableExtra("extra back photo model delete", PhotoModel.class);
    }

    public static Object getAudioModelExtra(Intent intent) {
        return intent.getParcelableExtra("extra back photo model delete", AudioModel.class);
    }

    /**
     * These list keys are the same strings ScanProgressDialog uses on older releases, so both
     * paths read the same arguments.
     */
    public static ArrayList getAudioModels(Bundle bundle) {
        return bundle.getParcelableArrayList("extra bundle audio model", AudioModel.class);
    }

    public static ArrayList getDocumentModels(Bundle bundle) {
        return bundle.getParcelableArrayList("extra bundle document model", DocumentModel.class);
    }

    public static ArrayList getPhotoModels(Bundle bundle) {
        return bundle.getParcelableArrayList("extra bundle photo model", PhotoModel.class);
    }

    public static ArrayList getVideoModels(Bundle bundle) {
        return bundle.getParcelableArrayList("extra bundle video model", VideoModel.class);
    }
}
