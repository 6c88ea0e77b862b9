/*
 * Groups thirteen views of the audio recovery screen, including a media3 PlayerView, into final
 * fields. Unlike the inflate-based bindings it does no lookup, so the reference the caller passes
 * for each view is stored as is.
 */
package ui.bindings;

import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.media3.ui.PlayerView;
import androidx.viewbinding.ViewBinding;

/** Binding of activity_audio_recovery; AudioRecoveryActivity finds the views and passes them in. */
public final class ActivityAudioRecoveryBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final ConstraintLayout btnRecover;
    public final ConstraintLayout clRecover;
    public final FrameLayout flAdContainer;
    public final AppCompatImageView ivBack;
    public final AppCompatImageView ivShare;
    public final AppCompatImageView ivThumbnail2;
    public final PlayerView playerViewAudioRecovery;
    public final AppCompatTextView tvDate;
    public final AppCompatTextView tvDuration;
    public final AppCompatTextView tvName;
    public final AppCompatTextView tvPath;
    public final AppCompatTextView tvSize;

    /**
     * Parameters map one to one onto fields in declaration order. Each has the same type as its
     * field, so swapping two arguments of equal type, such as tvName and tvPath, still compiles
     * and binds the wrong text view.
     */
    public ActivityAudioRecoveryBinding(ConstraintLayout root, ConstraintLayout btnRecover, ConstraintLayout clRecover,
            FrameLayout flAdContainer, AppCompatImageView ivBack, AppCompatImageView ivShare, AppCompatImageView ivThumbnail2,
            PlayerView playerViewAudioRecovery, AppCompatTextView tvDate, AppCompatTextView tvDuration, AppCompatTextView tvName,
            AppCompatTextView tvPath, AppCompatTextView tvSize) {
        this.root = root;
        this.btnRecover = btnRecover;
        this.clRecover = clRecover;
        this.flAdContainer = flAdContainer;
        this.ivBack = ivBack;
        this.ivShare = ivShare;
        this.ivThumbnail2 = ivThumbnail2;
        this.playerViewAudioRecovery = playerViewAudioRecovery;
        this.tvDate = tvDate;
        this.tvDuration = tvDuration;
        this.tvName = tvName;
        this.tvPath = tvPath;
        this.tvSize = tvSize;
    }

    /**
     * Returns the first constructor argument, narrowed to ConstraintLayout for callers.
     */
    @Override
    public ConstraintLayout getRoot() {
        return root;
    }
}
