package app.recovery.ui2;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import app.ads.AdCompleteListener;
import app.audio.ui.FolderAudioFragment;

import base.BaseBindingActivity;

import ui.bindings.ActivityAlbumAudioBinding;

/**
 * Runs after the ad that follows an album pick: shows the picked folder's list in place of the
 * album list, on the back stack so back returns to the albums. kind 17 is the audio screen, 18
 * the document screen.
 */
public final class FolderOpenCallback implements AdCompleteListener {
    public final BaseBindingActivity activity;
    public final String folderName;
    public final int kind;

    public FolderOpenCallback(BaseBindingActivity activity, String folderName, int kind) {
        this.activity = activity;
        this.folderName = folderName;
        this.kind = kind;
    }

    @Override
    public void onComplete() {
        Fragment fragment = kind == 17 ? new FolderAudioFragment() : new FolderDocumentFragment();
        Bundle args = new Bundle();
        args.putString("extra folder name", folderName);
        fragment.setArguments(args);
        int containerId = ((ActivityAlbumAudioBinding) activity.getBinding()).flContainer.getId();
        activity.getSupportFragmentManager().beginTransaction().replace(containerId, fragment).addToBackStack(null).commit();
    }
}
