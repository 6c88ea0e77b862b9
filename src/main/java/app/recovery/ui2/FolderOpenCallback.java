package app.recovery.ui2;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import app.ads.AdCompleteListener;

import base.BaseBindingActivity;

import ui.bindings.ActivityAlbumAudioBinding;

/**
 * Runs after the ad that follows an album pick on the four album screens: shows the picked
 * folder's list (the screen's folder fragment) in place of the album list, on the back stack so
 * back returns to the albums.
 */
public final class FolderOpenCallback implements AdCompleteListener {
    public final BaseBindingActivity activity;
    public final String folderName;
    public final Fragment folderFragment;

    public FolderOpenCallback(BaseBindingActivity activity, String folderName, Fragment folderFragment) {
        this.activity = activity;
        this.folderName = folderName;
        this.folderFragment = folderFragment;
    }

    @Override
    public void onComplete() {
        Bundle args = new Bundle();
        args.putString("extra folder name", folderName);
        folderFragment.setArguments(args);
        int containerId = ((ActivityAlbumAudioBinding) activity.getBinding()).flContainer.getId();
        activity.getSupportFragmentManager().beginTransaction().replace(containerId, folderFragment).addToBackStack(null).commit();
    }
}
