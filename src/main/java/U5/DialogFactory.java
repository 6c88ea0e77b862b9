/*
 * Puts up to four model lists into one Bundle under fixed keys, sets that Bundle as the new
 * dialog's arguments, and stores the listener on the dialog itself.
 */
package U5;

import android.os.Bundle;

import java.util.ArrayList;
import java.util.List;

import app.picker.ScanProgressDialog;
import listeners.AudioPlaybackListener;

/** Builds the recover dialog: the lists to copy go in its arguments, listener hears the copied count. */
public final class DialogFactory {
    public static ScanProgressDialog create(List photos, List videos, List audios, List documents, AudioPlaybackListener listener) {
        Bundle args = new Bundle();
        put(args, "extra bundle photo model", photos);
        put(args, "extra bundle video model", videos);
        put(args, "extra bundle audio model", audios);
        put(args, "extra bundle document model", documents);
        ScanProgressDialog dialog = new ScanProgressDialog();
        dialog.setArguments(args);
        // The listener is assigned to a field rather than placed in the arguments Bundle.
        dialog.resultListener = listener;
        return dialog;
    }

    private static void put(Bundle args, String key, List models) {
        // A null list leaves its key out of the Bundle instead of storing an empty list; the copy
        // into an ArrayList exists because putParcelableArrayList accepts only that type.
        if (models != null) {
            args.putParcelableArrayList(key, new ArrayList(models));
        }
    }
}
