/*
 * Inflates item_photo and looks up its thumbnail and selection icon once, so a list cell reuses
 * these references instead of searching the tree on each bind.
 */
package rows;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.lanvatro.ralravio.R;

/** Binding of a photo cell (layout item_photo). */
public final class PhotoItemBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final ShapeableImageView imgThumbnail;
    public final AppCompatImageView imgSelect;

    /**
     * findViewById returns null for an id that is not in the layout. A renamed id therefore shows
     * up later as a null field, not as an error here.
     */
    private PhotoItemBinding(ConstraintLayout root) {
        this.root = root;
        this.imgThumbnail = root.findViewById(R.id.imgThumbnail);
        this.imgSelect = root.findViewById(R.id.imgSelect);
    }

    public static PhotoItemBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        return new PhotoItemBinding((ConstraintLayout) inflater.inflate(R.layout.item_photo, parent, false));
    }

    @Override
    public ConstraintLayout getRoot() {
        return root;
    }
}
