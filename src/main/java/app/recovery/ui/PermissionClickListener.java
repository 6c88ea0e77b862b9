/*
 * Handles the three kinds of click on the permission screen, chosen by type: the grant button
 * opens an album or recovered-files screen once storage access is granted, a button only closes
 * the activity's dialog, and another dialog button either asks for storage access or opens the
 * system settings page for this app. Every branch reads state held by the activity (clickType,
 * dialog, isPermissionRequested), so the activity must set that state before the click arrives.
 */
package app.recovery.ui;

import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.lanvatro.ralravio.ui.activity.FileRecoveredActivity;
import com.lanvatro.ralravio.ui.activity.PermissionActivity;
import com.lanvatro.ralravio.ui.activity.audio.AlbumAudioActivity;
import com.lanvatro.ralravio.ui.activity.document.AlbumDocumentActivity;
import com.lanvatro.ralravio.ui.activity.photo.AlbumPhotoActivity;
import com.lanvatro.ralravio.ui.activity.video.AlbumVideoActivity;

import kotlin.jvm.internal.Intrinsics;

public final class PermissionClickListener implements View.OnClickListener {
    // Selects which button of the permission screen this listener serves
    public final int type;
    public final PermissionActivity activity;

    public PermissionClickListener(PermissionActivity permissionActivity, int type) {
        this.type = type;
        this.activity = permissionActivity;
    }

    @Override
    public final void onClick(View view) {
        switch (this.type) {
            case 0: {
                PermissionActivity permissionActivity = this.activity;
                Intrinsics.checkNotNullParameter(permissionActivity, "this$0");
                // Without storage access no screen is opened; the request is made instead and this
                // click ends there.
                if (permissionActivity.isStoragePermissionGranted()) {
                    int clickType = permissionActivity.clickType;
                    // clickType picks the target: 0 photo, 1 video, 2 audio, 3 document, 4
                    // recovered files. Any other value falls back to the photo albums, so a
                    // clickType of 7 opens AlbumPhotoActivity.
                    permissionActivity.startActivity(clickType == 0 ? new Intent(permissionActivity, AlbumPhotoActivity.class) : clickType == 1 ? new Intent(permissionActivity, AlbumVideoActivity.class) : clickType == 2 ? new Intent(permissionActivity, AlbumAudioActivity.class) : clickType == 3 ? new Intent(permissionActivity, AlbumDocumentActivity.class) : clickType == 4 ? new Intent(permissionActivity, FileRecoveredActivity.class) : new Intent(permissionActivity, AlbumPhotoActivity.class));
                    // Finishing the permission screen removes it from the back stack, so going
                    // back from the opened screen skips it.
                    permissionActivity.finish();
                    return;
                }
                permissionActivity.requestStoragePermission();
                return;
            }
            case 1: {
                PermissionActivity permissionActivity = this.activity;
                Intrinsics.checkNotNullParameter(permissionActivity, "this$0");
                Dialog dialog = permissionActivity.dialog;
                if (dialog != null) {
                    dialog.dismiss();
                    return;
                } else {
                    // A null dialog means the property was never assigned. This call throws
                    // UninitializedPropertyAccessException, so the following throw is never
                    // reached.
                    Intrinsics.throwUninitializedPropertyAccessException("dialog");
                    throw null;
                }
            }
            default: {
                PermissionActivity permissionActivity = this.activity;
                Intrinsics.checkNotNullParameter(permissionActivity, "this$0");
                Dialog dialog = permissionActivity.dialog;
                if (dialog != null) {
                    dialog.dismiss();
                    // Once a request has already been made, the user is sent to the system
                    // app-details page for this package instead of being asked again.
                    if (permissionActivity.isPermissionRequested) {
                        Intent intent = new Intent("android.settings.APPLICATION_DETAILS_SETTINGS", Uri.fromParts("package", permissionActivity.getPackageName(), null));
                        intent.addCategory("android.intent.category.DEFAULT");
                        // These flags put the settings page in its own task, drop it once the user
                        // leaves it, and keep it out of the recents list.
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        intent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY);
                        intent.addFlags(Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS);
                        permissionActivity.startActivity(intent);
                        return;
                    }
                    permissionActivity.requestStoragePermission();
                    return;
                }
                Intrinsics.throwUninitializedPropertyAccessException("dialog");
                throw null;
            }
        }
    }
}
