/*
 * Handles clicks on the photo review screen, choosing what happens from an action code set when
 * the listener is created.
 */
package ralravio.ui.listeners;

import app.async.internal.UiCallback;

import android.view.LayoutInflater;
import android.view.View;

import com.lanvatro.ralravio.model.PhotoModel;
import com.lanvatro.ralravio.ui.activity.photo.PhotoReviewActivity;

import java.io.File;

public final class PhotoReviewClickListener implements View.OnClickListener {

    public final int action;
    public final PhotoReviewActivity activity;

    public PhotoReviewClickListener(PhotoReviewActivity photoReviewActivity, int action) {
        this.action = action;
        this.activity = photoReviewActivity;
    }

    @Override
    public final void onClick(View view) {
        PhotoReviewActivity activity = this.activity;
        // Action 0 goes back. Every other code, including unexpected ones, opens the delete
        // confirmation for the current photo.
        switch (this.action) {
            case 0:
                activity.getOnBackPressedDispatcher().onBackPressed();
                return;
            default:
                PhotoModel photoModel = activity.photoModel;
                // The model is read when the click happens, and with no photo loaded the click is
                // ignored. The File is built from the stored path as given, and the callback
                // carries code 10 with the activity.
                if (photoModel != null) {
                    LayoutInflater layoutInflater = activity.getLayoutInflater();
                    android.support.v4.media.session.DeleteConfirmDialog.show(activity, layoutInflater, new File(photoModel.getPathPhoto()), new UiCallback(10, activity));
                    return;
                }
                return;
        }
    }
}
