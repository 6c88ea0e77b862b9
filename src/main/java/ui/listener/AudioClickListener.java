/*
 * Routes clicks on AudioRecoveryActivity controls by the type chosen at construction: 0 goes back,
 * 1 opens a ScanProgressDialog for the current audio, 2 and 3 share it, and any other value asks
 * to delete its file. Case 1 and the default read activity.audioModel at click time rather than at
 * construction, and they do nothing while it is null.
 */
package ui.listener;

import app.async.internal.UiCallback;

import app.picker.ScanProgressDialog;

import U5.DialogFactory;

import android.view.LayoutInflater;
import android.view.View;

import com.lanvatro.ralravio.model.AudioModel;
import com.lanvatro.ralravio.ui.activity.audio.AudioRecoveryActivity;

import java.io.File;

import kotlin.collections.CollectionsKt;

public final class AudioClickListener implements View.OnClickListener {
    public final AudioRecoveryActivity activity;
    // Selects which button of the activity this listener serves.
    public final int type;

    public AudioClickListener(AudioRecoveryActivity audioRecoveryActivity, int type) {
        this.type = type;
        this.activity = audioRecoveryActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.type) {
            case 0: {
                AudioRecoveryActivity host = this.activity;
                // Going through the dispatcher rather than finishing directly lets any registered
                // back callbacks handle the event first.
                host.getOnBackPressedDispatcher().onBackPressed();
                break;
            }
            case 1: {
                AudioRecoveryActivity host = this.activity;
                AudioModel audioModel = host.audioModel;
                if (audioModel != null) {
                    // The single current model is wrapped in a one-element list for the dialog.
                    ScanProgressDialog dialog = DialogFactory.create(null, null, CollectionsKt.listOf(new AudioModel[]{audioModel}), null, host);
                    dialog.show(host.getSupportFragmentManager(), dialog.dialogTag);
                    return;
                }
                return;
            }
            // Types 2 and 3 behave identically.
            case 2: {
                AudioRecoveryActivity host = this.activity;
                host.shareAudio();
                break;
            }
            case 3: {
                AudioRecoveryActivity host = this.activity;
                host.shareAudio();
                break;
            }
            default: {
                AudioRecoveryActivity host = this.activity;
                AudioModel audioModel = host.audioModel;
                if (audioModel != null) {
                    LayoutInflater layoutInflater = host.getLayoutInflater();
                    // Only a File is built from the stored path here. show receives it along with
                    // the activity, the activity's inflater and a UiCallback constructed with 5
                    // and the activity.
                    android.support.v4.media.session.DeleteConfirmDialog.show(host, layoutInflater, new File(audioModel.getPath()), new UiCallback(5, host));
                    return;
                }
                return;
            }
        }
    }
}
