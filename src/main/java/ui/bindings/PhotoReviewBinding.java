/*
 * Holds four photo review views, the root, a ZoomImageView and the back and delete icons, as final
 * fields filled straight from the constructor.
 */
package ui.bindings;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.lanvatro.ralravio.custom.ZoomImageView;
import androidx.viewbinding.ViewBinding;

/** The views of the photo review screen that PhotoReviewActivity keeps; it builds this itself. */
public final class PhotoReviewBinding implements ViewBinding {
    public final ConstraintLayout rootLayout;
    public final ZoomImageView zoomImage;
    public final AppCompatImageView backIcon;
    public final AppCompatImageView deleteIcon;

    public PhotoReviewBinding(ConstraintLayout rootLayout, ZoomImageView zoomImage, AppCompatImageView backIcon,
            AppCompatImageView deleteIcon) {
        this.rootLayout = rootLayout;
        this.zoomImage = zoomImage;
        this.backIcon = backIcon;
        this.deleteIcon = deleteIcon;
    }

    /**
     * The root field is named rootLayout here, so getRoot is how generic ViewBinding callers reach
     * it.
     */
    @Override
    public View getRoot() {
        return rootLayout;
    }
}
