/*
 * Wraps one inflated item_audio row and keeps its thumbnail, two text lines and selection icon as
 * final fields. The constructor is private, so inflate is the only way to build one.
 */
package rows;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.lanvatro.ralravio.R;

/** Binding of an audio or document row (layout item_audio). */
public final class AudioItemBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final ShapeableImageView imgThumbnail;
    public final AppCompatTextView tvName;
    public final AppCompatTextView tvInfo;
    public final AppCompatImageView imgSelect;

    private AudioItemBinding(ConstraintLayout root) {
        this.root = root;
        this.imgThumbnail = root.findViewById(R.id.imgThumbnail);
        this.tvName = root.findViewById(R.id.tvName);
        this.tvInfo = root.findViewById(R.id.tvInfo);
        this.imgSelect = root.findViewById(R.id.imgSelect);
    }

    /**
     * The parent only supplies layout params. With attachToRoot false, the inflated root comes
     * back unattached for the caller to add, and the cast needs item_audio's root to be a
     * ConstraintLayout.
     */
    public static AudioItemBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        return new AudioItemBinding((ConstraintLayout) inflater.inflate(R.layout.item_audio, parent, false));
    }

    @Override
    public ConstraintLayout getRoot() {
        return root;
    }
}
