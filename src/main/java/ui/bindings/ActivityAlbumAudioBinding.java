/*
 * Inflates the shared album layout with no parent and keeps its two frame containers, so one
 * binding class serves every album screen.
 */
package ui.bindings;

import android.view.LayoutInflater;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.lanvatro.ralravio.R;

/**
 * Binding of activity_album_audio, the layout of all four album screens: the fragment container
 * flContainer and the ad container flAdContainer.
 */
public final class ActivityAlbumAudioBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final FrameLayout flContainer;
    public final FrameLayout flAdContainer;

    private ActivityAlbumAudioBinding(ConstraintLayout root) {
        this.root = root;
        this.flContainer = root.findViewById(R.id.flContainer);
        this.flAdContainer = root.findViewById(R.id.flAdContainer);
    }

    /**
     * With no parent, the root's own layout_* attributes are not resolved until the caller
     * attaches it. The cast assumes the layout's root is a ConstraintLayout.
     */
    public static ActivityAlbumAudioBinding inflate(LayoutInflater inflater) {
        return new ActivityAlbumAudioBinding((ConstraintLayout) inflater.inflate(R.layout.activity_album_audio, null, false));
    }

    @Override
    public ConstraintLayout getRoot() {
        return root;
    }
}
