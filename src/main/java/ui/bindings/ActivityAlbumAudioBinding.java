package ui.bindings;

import android.view.LayoutInflater;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import P1.a_2;

import com.lanvatro.ralravio.R;

/**
 * Binding of activity_album_audio, the layout of all four album screens. The screens name the
 * fragment container flContainer or fragmentContainer and the ad container flAdContainer or
 * adContainer; both names hold the same view.
 */
public final class ActivityAlbumAudioBinding implements a_2 {
    public final ConstraintLayout root;
    public final FrameLayout flContainer;
    public final FrameLayout fragmentContainer;
    public final FrameLayout flAdContainer;
    public final FrameLayout adContainer;

    private ActivityAlbumAudioBinding(ConstraintLayout root) {
        this.root = root;
        this.flContainer = root.findViewById(R.id.flContainer);
        this.fragmentContainer = flContainer;
        this.flAdContainer = root.findViewById(R.id.flAdContainer);
        this.adContainer = flAdContainer;
    }

    public static ActivityAlbumAudioBinding inflate(LayoutInflater inflater) {
        return new ActivityAlbumAudioBinding((ConstraintLayout) inflater.inflate(R.layout.activity_album_audio, null, false));
    }

    @Override
    public ConstraintLayout getRoot() {
        return root;
    }
}
