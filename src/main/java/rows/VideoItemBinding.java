/*
 * Has the same shape as the photo cell plus tvDuration. inflate builds the row under a parent
 * without attaching it, and the private constructor resolves the three child views once.
 */
package rows;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.lanvatro.ralravio.R;

/** Binding of a video cell (layout item_video). */
public final class VideoItemBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final ShapeableImageView imgThumbnail;
    public final AppCompatImageView imgSelect;
    public final TextView tvDuration;

    private VideoItemBinding(ConstraintLayout root) {
        this.root = root;
        this.imgThumbnail = root.findViewById(R.id.imgThumbnail);
        this.imgSelect = root.findViewById(R.id.imgSelect);
        this.tvDuration = root.findViewById(R.id.tvDuration);
    }

    /**
     * Passing the parent with false for attachToRoot returns the row's own root, which the caller
     * attaches. The cast fails if item_video's root is not a ConstraintLayout.
     */
    public static VideoItemBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        return new VideoItemBinding((ConstraintLayout) inflater.inflate(R.layout.item_video, parent, false));
    }

    @Override
    public ConstraintLayout getRoot() {
        return root;
    }
}
