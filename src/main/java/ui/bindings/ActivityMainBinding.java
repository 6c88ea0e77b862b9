/*
 * Inflates activity_main without a parent and resolves ten child views once in the constructor.
 * The main screen then works through typed fields: a CustomProgressBar for storage, one card per
 * section, the settings icon, and the ad frame with a ProgressBar and a placeholder view.
 */
package ui.bindings;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.card.MaterialCardView;
import com.lanvatro.ralravio.R;
import com.lanvatro.ralravio.custom.CustomProgressBar;

/**
 * Views of the main screen (layout activity_main): the storage bar, the five entry cards, the
 * settings button and the ad frame with its loading views.
 */
public final class ActivityMainBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final CustomProgressBar storageBar;
    public final FrameLayout adContainer;
    public final ProgressBar loadingView;
    public final View adPlaceholder;
    public final MaterialCardView crdPhoto;
    public final MaterialCardView crdVideo;
    public final MaterialCardView crdAudio;
    public final MaterialCardView crdDocument;
    public final MaterialCardView crdRecovered;
    public final AppCompatImageView ivSetting;

    /**
     * Each lookup searches the whole tree under root. An id missing from activity_main leaves its
     * field null, and a view of another class than the field's type fails with ClassCastException
     * at this point.
     */
    private ActivityMainBinding(ConstraintLayout root) {
        this.root = root;
        storageBar = root.findViewById(R.id.storageBar);
        adContainer = root.findViewById(R.id.adContainer);
        loadingView = root.findViewById(R.id.loadingView);
        adPlaceholder = root.findViewById(R.id.adPlaceholder);
        crdPhoto = root.findViewById(R.id.crdPhoto);
        crdVideo = root.findViewById(R.id.crdVideo);
        crdAudio = root.findViewById(R.id.crdAudio);
        crdDocument = root.findViewById(R.id.crdDocument);
        crdRecovered = root.findViewById(R.id.crdRecovered);
        ivSetting = root.findViewById(R.id.ivSetting);
    }

    public static ActivityMainBinding inflate(LayoutInflater inflater) {
        return new ActivityMainBinding((ConstraintLayout) inflater.inflate(R.layout.activity_main, null, false));
    }

    /**
     * Declared as View, so callers that need the ConstraintLayout read the root field directly.
     */
    @Override
    public View getRoot() {
        return root;
    }
}
