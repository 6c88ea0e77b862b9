/*
 * Click handling for VideoReviewActivity's buttons, chosen by an action id fixed at construction.
 * Id 0 navigates back through the activity's OnBackPressedDispatcher, and every other id opens the
 * delete confirmation for the file at the current videoModel's path.
 */
package app.video.click;

import app.async.internal.UiCallback;
import kotlin.jvm.internal.Intrinsics;

import android.view.LayoutInflater;
import android.view.View;

import com.lanvatro.ralravio.model.VideoModel;
import com.lanvatro.ralravio.ui.activity.video.VideoReviewActivity;

import java.io.File;

public final class VideoReviewClickListener implements View.OnClickListener {

    public final int action;
    public final VideoReviewActivity activity;

    public VideoReviewClickListener(VideoReviewActivity videoReviewActivity, int i) {
        this.action = i;
        this.activity = videoReviewActivity;
    }

    @Override
    public final void onClick(View view) {
        VideoReviewActivity videoReviewActivity = this.activity;
        // The action id selects which button of the activity was clicked.
        switch (this.action) {
            case 0:
                Intrinsics.checkNotNullParameter(videoReviewActivity, "this$0");
                videoReviewActivity.getOnBackPressedDispatcher().onBackPressed();
                return;
            // Any id other than 0 lands here, for example 1 or 5; if videoModel is null the click
            // does nothing.
            default:
                Intrinsics.checkNotNullParameter(videoReviewActivity, "this$0");
                VideoModel model = videoReviewActivity.videoModel;
                if (model != null) {
                    LayoutInflater inflater = videoReviewActivity.getLayoutInflater();
                    Intrinsics.checkNotNullExpressionValue(inflater, "getLayoutInflater(...)");
                    // The callback is built with code 13 and this activity, while the recovery
                    // screen's delete uses code 12.
                    android.support.v4.media.session.DeleteConfirmDialog.show(videoReviewActivity, inflater, new File(model.getPath()), new UiCallback(13, videoReviewActivity));
                    return;
                }
                return;
        }
    }
}
