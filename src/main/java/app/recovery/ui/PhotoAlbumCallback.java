/*
 * Ad-completion callback whose kind picks the target. Kind 0 opens AlbumPhotoActivity for the
 * photo tile with permission, and any other kind opens PermissionActivity with click type 2, the
 * audio tile's path without permission.
 */
package app.recovery.ui;

import android.content.Intent;

import com.lanvatro.ralravio.ui.activity.MainActivity;
import com.lanvatro.ralravio.ui.activity.PermissionActivity;
import com.lanvatro.ralravio.ui.activity.photo.AlbumPhotoActivity;

import app.ads.AdCompleteListener;

public final class PhotoAlbumCallback implements AdCompleteListener {
    public final int           kind;
    public final MainActivity  activity;

    public PhotoAlbumCallback(MainActivity activity, int kind) {
        this.kind     = kind;
        this.activity = activity;
    }

    @Override
    public void onComplete() {
        MainActivity activity = this.activity;
        switch (kind) {
            case 0 -> activity.startActivity(new Intent(activity, AlbumPhotoActivity.class));
            // Any nonzero kind lands here; AdBannerClickListener passes 1 from its audio case.
            default -> {
                Intent intent = new Intent(activity, PermissionActivity.class);
                intent.putExtra("extra type click", 2);
                activity.startActivity(intent);
            }
        }
    }
}
