/*
 * Routes clicks on the main photo screen by a code fixed at construction: going back, opening the
 * scan dialog, sharing, confirming deletion, or opening the photo in PhotoReviewActivity.
 */
package ralravio.ui.listeners;

import app.async.internal.UiCallback;

import app.picker.ScanProgressDialog;

import U5.DialogFactory;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;

import com.lanvatro.ralravio.model.PhotoModel;
import com.lanvatro.ralravio.ui.activity.photo.RalraVioActivity;
import com.lanvatro.ralravio.ui.activity.photo.PhotoReviewActivity;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public final class RalraVioClickListener implements View.OnClickListener {

    public final int action;
    public final RalraVioActivity activity;

    public RalraVioClickListener(RalraVioActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        RalraVioActivity activity = this.activity;
        // Codes 2 and 3 both share the file. Any code outside 0 to 4 falls through to the review
        // launch, so an unexpected code opens the review screen rather than doing nothing.
        switch (this.action) {
            case 0:
                activity.getOnBackPressedDispatcher().onBackPressed();
                return;
            case 1:
                // Cases 1 and 4 and the default read activity.photoModel when the click happens
                // and do nothing when it is null.
                PhotoModel photoModel = activity.photoModel;
                if (photoModel != null) {
                    // List.of gives an unmodifiable one-item list, so it is copied into an
                    // ArrayList before going to the dialog. The dialog is then shown under its own
                    // dialogTag.
                    ScanProgressDialog dialog = DialogFactory.create(new ArrayList<>(List.of(photoModel)), null, null, null, activity);
                    dialog.show(activity.getSupportFragmentManager(), dialog.dialogTag);
                    return;
                }
                return;
            case 2:
            case 3:
                activity.shareFile();
                return;
            case 4:
                PhotoModel photoModel2 = activity.photoModel;
                if (photoModel2 != null) {
                    LayoutInflater layoutInflater = activity.getLayoutInflater();
                    // This opens the same delete confirmation as the review screen, but the
                    // callback is built with code 9 instead of 10.
                    android.support.v4.media.session.DeleteConfirmDialog.show(activity, layoutInflater, new File(photoModel2.getPathPhoto()), new UiCallback(9, activity));
                    return;
                }
                return;
            default:
                PhotoModel photoModel3 = activity.photoModel;
                if (photoModel3 != null) {
                    // The model travels as an intent extra, and the screen is started through the
                    // activity's reviewLauncher.
                    Intent intent = new Intent(activity, PhotoReviewActivity.class);
                    intent.putExtra("extra object to recover activity", photoModel3);
                    activity.reviewLauncher.launch(intent);
                    return;
                }
                return;
        }
    }
}
