/*
 * Ad-completion callback whose kind picks the target. Kind 0 opens PermissionActivity with click
 * type 1, the video tile's path without permission, and any other kind opens FileRecoveredActivity
 * for the recovered-files tile with permission.
 */
package app.recovery.ui;

import android.content.Intent;

import com.lanvatro.ralravio.ui.activity.FileRecoveredActivity;
import com.lanvatro.ralravio.ui.activity.MainActivity;
import com.lanvatro.ralravio.ui.activity.PermissionActivity;

import app.ads.AdCompleteListener;

public final class RecoveredFileCallback implements AdCompleteListener {
    public final int           kind;
    public final MainActivity  activity;

    public RecoveredFileCallback(MainActivity activity, int kind) {
        this.kind     = kind;
        this.activity = activity;
    }

    @Override
    public void onComplete() {
        MainActivity activity = this.activity;
        switch (kind) {
            case 0 -> {
                Intent intent = new Intent(activity, PermissionActivity.class);
                intent.putExtra("extra type click", 1);
                activity.startActivity(intent);
            }
            // Any nonzero kind lands here; AdBannerClickListener passes 1 from its default branch.
            default -> activity.startActivity(new Intent(activity, FileRecoveredActivity.class));
        }
    }
}
