/*
 * Ad-completion callback whose kind picks the navigation from the main screen. Kind 0 opens
 * PermissionActivity with click type 0, which is the photo tile's path without permission, and any
 * other kind opens AlbumDocumentActivity.
 */
package app.recovery.ui;

import android.content.Intent;

import com.lanvatro.ralravio.ui.activity.MainActivity;
import com.lanvatro.ralravio.ui.activity.PermissionActivity;
import com.lanvatro.ralravio.ui.activity.document.AlbumDocumentActivity;

import app.ads.AdCompleteListener;

public final class DocumentAlbumCallback implements AdCompleteListener {
    public final int           kind;
    public final MainActivity  activity;

    public DocumentAlbumCallback(MainActivity activity, int kind) {
        this.kind     = kind;
        this.activity = activity;
    }

    @Override
    public void onComplete() {
        MainActivity activity = this.activity;           // capture the outer reference
        switch (kind) {
            case 0 -> {
                Intent intent = new Intent(activity, PermissionActivity.class);
                intent.putExtra("extra type click", 0);
                activity.startActivity(intent);
            }
            // Any nonzero kind lands here; AdBannerClickListener passes 1 from its document case.
            default -> activity.startActivity(new Intent(activity, AlbumDocumentActivity.class));
        }
    }
}
