/*
 * Ad-completion callback whose kind picks the target. Kind 0 opens AlbumVideoActivity for the
 * video tile with permission, and any other kind opens PermissionActivity with click type 3, the
 * document tile's path without permission.
 */
package app.recovery.ui;

import android.content.Intent;

import com.lanvatro.ralravio.ui.activity.MainActivity;
import com.lanvatro.ralravio.ui.activity.PermissionActivity;
import com.lanvatro.ralravio.ui.activity.video.AlbumVideoActivity;

import app.ads.AdCompleteListener;

public final class VideoAlbumCallback implements AdCompleteListener {
    public final int           kind;
    public final MainActivity  activity;

    public VideoAlbumCallback(MainActivity activity, int kind) {
        this.kind     = kind;
        this.activity = activity;
    }

    @Override
    public void onComplete() {
        MainActivity activity = this.activity;           // capture the outer reference
        switch (kind) {
            case 0 -> activity.startActivity(new Intent(activity, AlbumVideoActivity.class));
            // Any nonzero kind lands here; AdBannerClickListener passes 1 from its document case.
            default -> {
                Intent intent = new Intent(activity, PermissionActivity.class);
                intent.putExtra("extra type click", 3);
                activity.startActivity(intent);
            }
        }
    }
}
