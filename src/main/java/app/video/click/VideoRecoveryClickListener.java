/*
 * Click handling for the buttons of VideoRecoveryActivity: each listener holds an action id set at
 * construction and, on click, calls back into the activity. Back and share act at once. The other
 * actions read the activity's current videoModel and do nothing when it is null, so a click before
 * a model is set is ignored. Those actions open a scan progress dialog, a delete confirmation or
 * the review screen.
 */
package app.video.click;

import app.async.internal.UiCallback;
import app.picker.ScanProgressDialog;
import kotlin.jvm.internal.Intrinsics;

import U5.DialogFactory;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;

import com.lanvatro.ralravio.model.VideoModel;
import com.lanvatro.ralravio.ui.activity.video.VideoRecoveryActivity;
import com.lanvatro.ralravio.ui.activity.video.VideoReviewActivity;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public final class VideoRecoveryClickListener implements View.OnClickListener {

    /**
     * Chosen once at construction; it alone decides which branch onClick takes.
     */
    public final int action;
    public final VideoRecoveryActivity activity;

    public VideoRecoveryClickListener(VideoRecoveryActivity videoRecoveryActivity, int i) {
        this.action = i;
        this.activity = videoRecoveryActivity;
    }

    @Override
    public final void onClick(View view) {
        ScanProgressDialog dialog;
        VideoRecoveryActivity videoRecoveryActivity = this.activity;
        // The action id selects which button of the activity was clicked.
        switch (this.action) {
            case 0:
                // Throws NullPointerException if the listener was built with a null activity;
                // every branch repeats this check.
                Intrinsics.checkNotNullParameter(videoRecoveryActivity, "this$0");
                videoRecoveryActivity.getOnBackPressedDispatcher().onBackPressed();
                return;
            case 1:
                Intrinsics.checkNotNullParameter(videoRecoveryActivity, "this$0");
                VideoModel model = videoRecoveryActivity.videoModel;

                if (model != null) {
                    // The dialog gets a one-element mutable list holding just this model, and it
                    // is shown under its own dialogTag.
                    dialog = DialogFactory.create(null, new ArrayList<>(List.of(model)), null, null, videoRecoveryActivity);
                    dialog.show(videoRecoveryActivity.getSupportFragmentManager(), dialog.dialogTag);
                    return;
                }
                return;
            case 2:
                Intrinsics.checkNotNullParameter(videoRecoveryActivity, "this$0");
                videoRecoveryActivity.shareVideo();
                return;
            // Same action as case 2, so ids 2 and 3 both lead to shareVideo.
            case 3:
                Intrinsics.checkNotNullParameter(videoRecoveryActivity, "this$0");
                videoRecoveryActivity.shareVideo();
                return;
            case 4:
                Intrinsics.checkNotNullParameter(videoRecoveryActivity, "this$0");
                VideoModel model2 = videoRecoveryActivity.videoModel;
                if (model2 != null) {
                    LayoutInflater inflater = videoRecoveryActivity.getLayoutInflater();
                    Intrinsics.checkNotNullExpressionValue(inflater, "getLayoutInflater(...)");
                    // The file to delete is built from the model's path, and the dialog is handed
                    // a UiCallback with code 12 that wraps this activity.
                    android.support.v4.media.session.DeleteConfirmDialog.show(videoRecoveryActivity, inflater, new File(model2.getPath()), new UiCallback(12, videoRecoveryActivity));
                }
                return;
            // Every value other than 0 to 4 opens VideoReviewActivity through reviewLauncher,
            // passing the model under a plain string key that the receiver must read with the same
            // text.
            default:
                Intrinsics.checkNotNullParameter(videoRecoveryActivity, "this$0");
                VideoModel model3 = videoRecoveryActivity.videoModel;
                if (model3 != null) {
                    Intent intent = new Intent(videoRecoveryActivity, VideoReviewActivity.class);
                    intent.putExtra("extra object to recover activity", model3);
                    // Started through reviewLauncher rather than startActivity, so any result goes
                    // to whatever callback that launcher was registered with.
                    videoRecoveryActivity.reviewLauncher.launch(intent);
                    return;
                }
                return;
        }
    }
}
