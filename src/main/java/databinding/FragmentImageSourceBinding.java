package databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * Views of the image-source dialog (layout fragment_image_source): camera, gallery and close
 * buttons. kind is the layout's number among the merged bindings; the dialog passes 1.
 */
public final class FragmentImageSourceBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final View cameraButton;
    public final View galleryButton;
    public final View closeButton;
    public final View viewLane;

    public FragmentImageSourceBinding(ConstraintLayout root, View cameraButton, View galleryButton, View closeButton, View viewLane, int kind) {
        this.root = root;
        this.cameraButton = cameraButton;
        this.galleryButton = galleryButton;
        this.closeButton = closeButton;
        this.viewLane = viewLane;
    }

    @Override
    public View getRoot() {
        return root;
    }
}
