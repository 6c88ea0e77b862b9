/*
 * Builds a bottom-sheet dialog with camera, gallery and close buttons for FeedbackActivity.
 * onCreateDialog inflates the layout and checks five required child views in turn. It stores them
 * in a FragmentImageSourceBinding and gives the three buttons ImageSourceClickListeners with kinds
 * 0, 1 and 2. The caller must set feedbackActivity before a button is pressed, or the camera and
 * gallery buttons only close the dialog.
 */
package app.picker;

import android.app.Dialog;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;

import base.BaseDialogFragment;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.lanvatro.ralravio.ui.activity.FeedbackActivity;

import databinding.FragmentImageSourceBinding;

import kotlin.jvm.internal.Intrinsics;

import androidx.viewbinding.ViewBindings;

public final class ImageSourceDialog extends BaseDialogFragment {
    public FragmentImageSourceBinding binding;
    /**
     * Read by ImageSourceClickListener at click time; while it is null, the camera and gallery
     * actions do nothing except dismiss.
     */
    public FeedbackActivity feedbackActivity;

    @Override
    public final int getTheme() {
        return 2131951952;
    }

    @Override
    public final Dialog onCreateDialog(Bundle savedInstanceState) {
        // The cast needs super.onCreateDialog to return a BottomSheetDialog; any other dialog type
        // throws ClassCastException here.
        BottomSheetDialog dialog = (BottomSheetDialog) super.onCreateDialog(savedInstanceState);
        View view = getLayoutInflater().inflate(2131558480, null, false);
        // Id reported when a required child view is missing
        int missingId = 2131361904;
        // Each lookup sets missingId first, so the exception at the end names the first absent
        // view; for example, if the second button is missing, missingId already holds its id when
        // the chain falls through.
        AppCompatButton button = (AppCompatButton) ViewBindings.findChildViewById(view, 2131361904);
        if (button != null) {
            missingId = 2131361906;
            AppCompatButton secondButton = (AppCompatButton) ViewBindings.findChildViewById(view, 2131361906);
            if (secondButton != null) {
                missingId = 2131361911;
                AppCompatButton thirdButton = (AppCompatButton) ViewBindings.findChildViewById(view, 2131361911);
                if (thirdButton != null) {
                    missingId = 2131361930;
                    // This view must exist but is not kept in the binding.
                    if ((ConstraintLayout) ViewBindings.findChildViewById(view, 2131361930) != null) {
                        missingId = 2131362557;
                        View childView = ViewBindings.findChildViewById(view, 2131362557);
                        if (childView != null) {
                            // The inflated root itself becomes the content; the cast requires the
                            // layout's root to be a ConstraintLayout.
                            ConstraintLayout layout = (ConstraintLayout) view;
                            this.binding = new FragmentImageSourceBinding(layout, button, secondButton, thirdButton, childView, 1);
                            dialog.setContentView(layout);
                            FragmentImageSourceBinding imageSourceBinding = this.binding;
                            if (imageSourceBinding == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            ((AppCompatButton) imageSourceBinding.cameraButton).setOnClickListener(new ImageSourceClickListener(this, 0));
                            ((AppCompatButton) imageSourceBinding.galleryButton).setOnClickListener(new ImageSourceClickListener(this, 1));
                            ((AppCompatButton) imageSourceBinding.closeButton).setOnClickListener(new ImageSourceClickListener(this, 2));
                            return dialog;
                        }
                    }
                }
            }
        }
        // Reached from any failed lookup; getResourceName turns the id into its resource name for
        // the message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }
}
