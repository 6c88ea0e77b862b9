/*
 * Keeps four views of the video review screen in final fields that the constructor sets once.
 * getRoot returns the ConstraintLayout, the view that a screen shows as its content.
 */
package bindings;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.media3.ui.PlayerView;
import androidx.viewbinding.ViewBinding;

/** The views of the video review screen that VideoReviewActivity keeps; it builds this itself. */
public final class VideoReviewBinding implements ViewBinding {
    public final ConstraintLayout rootLayout;
    public final AppCompatImageView backIcon;
    public final AppCompatImageView actionIcon;
    /**
     * The Media3 view in which the screen's playback is shown.
     */
    public final PlayerView playerView;

    /**
     * Stores the views as it is given them and looks nothing up.
     */
    public VideoReviewBinding(ConstraintLayout rootLayout, AppCompatImageView backIcon, AppCompatImageView actionIcon,
            PlayerView playerView) {
        this.rootLayout = rootLayout;
        this.backIcon = backIcon;
        this.actionIcon = actionIcon;
        this.playerView = playerView;
    }

    @Override
    public View getRoot() {
        return rootLayout;
    }
}
