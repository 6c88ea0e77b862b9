package app.photo.ui;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import app.ads.AdCompleteListener;
import app.video.ui.VideoFolderFragment;

import base.BaseBindingActivity;

import com.lanvatro.ralravio.ui.activity.photo.AlbumPhotoActivity;

import ui.bindings.ActivityAlbumAudioBinding;

/**
 * Runs after the ad that follows an album pick on the photo and video album screens: opens the
 * album's folder list in place of the albums, on the back stack, so Back returns to them.
 */
public final class OpenFolderCallback implements AdCompleteListener {
    public final BaseBindingActivity activity;
    public final String folderName;

    public OpenFolderCallback(BaseBindingActivity activity, String folderName) {
        this.activity = activity;
        this.folderName = folderName;
    }

    @Override
    public void onComplete() {
        Fragment fragment = activity instanceof AlbumPhotoActivity ? new PhotoListFragment() : new VideoFolderFragment();
        Bundle arguments = new Bundle();
        arguments.putString("extra folder name", folderName);
        fragment.setArguments(arguments);
        activity.getSupportFragmentManager().beginTransaction()
                .replace(((ActivityAlbumAudioBinding) activity.getBinding()).fragmentContainer.getId(), fragment)
                .addToBackStack(null)
                .commit();
    }
}
