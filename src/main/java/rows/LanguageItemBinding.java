/*
 * Holds views that the caller has already found. Nothing is inflated or looked up here, so each
 * field is exactly the reference passed in, null included.
 */
package rows;

import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/** Binding of an attached-image cell on the feedback screen (layout language_item). */
public final class LanguageItemBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final ImageView ivHeader;
    public final ImageView ivLanguage;

    public LanguageItemBinding(ConstraintLayout root, ImageView ivHeader, ImageView ivLanguage) {
        this.root = root;
        this.ivHeader = ivHeader;
        this.ivLanguage = ivLanguage;
    }

    /**
     * The covariant return type lets callers get the ConstraintLayout without a cast.
     */
    @Override
    public ConstraintLayout getRoot() {
        return root;
    }
}
