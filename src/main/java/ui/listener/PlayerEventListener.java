/*
 * Reports playback failures from a media3 Player to the user through ShowMessageTask. The int type
 * given at construction decides how activity is cast: 0 treats it as an AudioRecoveryActivity, and
 * any other value treats it as a VideoReviewActivity. In either case the playback_error string is
 * read from the activity and the task is launched as a coroutine on the IO dispatcher.
 */
package ui.listener;

import A3.ShowMessageTask;

import androidx.media3.common.PlaybackException;
import androidx.media3.common.Player;

import base.BaseBindingActivity;

import com.lanvatro.ralravio.R;
import com.lanvatro.ralravio.ui.activity.audio.AudioRecoveryActivity;
import com.lanvatro.ralravio.ui.activity.video.VideoReviewActivity;

import kotlin.coroutines.EmptyCoroutineContext;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

/**
 * Only onPlayerError reacts; every other player event is ignored.
 */
public final class PlayerEventListener implements Player.Listener {
    // Selects which activity type is being served.
    public final int type;
    /**
     * This must be an AudioRecoveryActivity when type is 0 and a VideoReviewActivity otherwise, or
     * the cast in onPlayerError throws ClassCastException.
     */
    public final BaseBindingActivity activity;

    public PlayerEventListener(BaseBindingActivity baseBindingActivity, int type) {
        this.type = type;
        this.activity = baseBindingActivity;
    }

    /**
     * The PlaybackException itself is not inspected, so every error produces the same message.
     */
    @Override
    public final void onPlayerError(PlaybackException error) {
        BaseBindingActivity baseBindingActivity = this.activity;
        int kind = this.type;
        switch (kind) {
            case 0:
                AudioRecoveryActivity audioRecoveryActivity = (AudioRecoveryActivity) baseBindingActivity;
                String audioMessage = audioRecoveryActivity.getString(R.string.playback_error);
                // A new scope on the IO dispatcher is created for every call, and the message task
                // runs in it with the activity as host.
                BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getIO()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ShowMessageTask(audioMessage, audioRecoveryActivity));
                return;
            default:
                VideoReviewActivity videoReviewActivity = (VideoReviewActivity) baseBindingActivity;
                // Same steps as the audio branch; only the cast differs.
                String videoMessage = videoReviewActivity.getString(R.string.playback_error);
                BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getIO()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ShowMessageTask(videoMessage, videoReviewActivity));
                return;
        }
    }
}
