/*
 * Handles the three buttons of ImageSourceDialog, with one instance per button and kind choosing
 * the action. Kind 0 requests the CAMERA permission through PermissionUtils, kind 1 opens the
 * system picker for images through the activity's galleryLauncher, and any other kind only closes.
 * Every branch dismisses the dialog, even when feedbackActivity is null and the action is skipped.
 */
package app.picker;

import android.content.Intent;
import android.view.View;

import base.BaseDialogFragment;

import app.handler.DispatchLambda;

import com.lanvatro.ralravio.ui.activity.FeedbackActivity;

import kotlin.jvm.internal.Intrinsics;

import app.recovery.export.PermissionUtils;

public final class ImageSourceClickListener implements View.OnClickListener {
    public final int kind;
    public final ImageSourceDialog dialog;

    public ImageSourceClickListener(ImageSourceDialog dialog, int kind) {
        this.kind = kind;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        // 0: take a photo with the camera, 1: pick an image from the gallery, otherwise just close
        switch (this.kind) {
            case 0:
                ImageSourceDialog sourceDialog = this.dialog;
                // Fails fast if the listener was built with a null dialog.
                Intrinsics.checkNotNullParameter(sourceDialog, "this$0");
                FeedbackActivity activity = sourceDialog.feedbackActivity;
                if (activity != null) {
                    String[] permissions = {"android.permission.CAMERA"};
                    // A DispatchLambda built from the activity, 1 and the same permission array is
                    // passed to PermissionUtils along with the request.
                    PermissionUtils.requestPermissions(activity, permissions, new DispatchLambda(activity, 1, permissions));
                }
                sourceDialog.dismiss();
                break;
            case 1:
                ImageSourceDialog sourceDialog2 = this.dialog;
                Intrinsics.checkNotNullParameter(sourceDialog2, "this$0");
                FeedbackActivity activity2 = sourceDialog2.feedbackActivity;
                if (activity2 != null) {
                    Intent intent = new Intent("android.intent.action.PICK");
                    intent.setType("image/*");
                    activity2.galleryLauncher.launch(intent);
                }
                sourceDialog2.dismiss();
                break;
            default:
                BaseDialogFragment sourceDialog3 = this.dialog;
                Intrinsics.checkNotNullParameter(sourceDialog3, "this$0");
                sourceDialog3.dismiss();
                break;
        }
    }
}
