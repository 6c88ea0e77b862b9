/*
 * Stores twelve views of the successful-recovery screen exactly as the caller passed them, with no
 * lookup or checking here. They include a continue button, a congratulations block, three text
 * views, a native ad frame with a Shimmer banner placeholder, and a plain View named viewLane.
 */
package ui.bindings;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.facebook.shimmer.ShimmerFrameLayout;

/** Binding of activity_successful_recovery; SuccessfulRecoveryActivity finds the views and passes them in. */
public final class ActivitySuccessfulRecoveryBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final AppCompatButton btnContinue;
    public final ConstraintLayout clBanner;
    public final FrameLayout flNative;
    public final AppCompatImageView ivBack;
    public final AppCompatImageView ivRecoverConfirm;
    public final LinearLayout llCongratulations;
    public final ShimmerFrameLayout shimBanner;
    public final AppCompatTextView tvResultSelected;
    public final AppCompatTextView tvTitle;
    public final AppCompatTextView tvAction;
    public final View viewLane;

    /**
     * Three AppCompatTextView parameters come together near the end (tvResultSelected, tvTitle and
     * tvAction), so a swap among them still compiles and puts text into the wrong view. viewLane
     * is taken as a plain View, so any view type fits it.
     */
    public ActivitySuccessfulRecoveryBinding(ConstraintLayout root, AppCompatButton btnContinue, ConstraintLayout clBanner,
            FrameLayout flNative, AppCompatImageView ivBack, AppCompatImageView ivRecoverConfirm, LinearLayout llCongratulations,
            ShimmerFrameLayout shimBanner, AppCompatTextView tvResultSelected, AppCompatTextView tvTitle, AppCompatTextView tvAction,
            View viewLane) {
        this.root = root;
        this.btnContinue = btnContinue;
        this.clBanner = clBanner;
        this.flNative = flNative;
        this.ivBack = ivBack;
        this.ivRecoverConfirm = ivRecoverConfirm;
        this.llCongratulations = llCongratulations;
        this.shimBanner = shimBanner;
        this.tvResultSelected = tvResultSelected;
        this.tvTitle = tvTitle;
        this.tvAction = tvAction;
        this.viewLane = viewLane;
    }

    /**
     * Hands back the first constructor argument as a ConstraintLayout.
     */
    @Override
    public ConstraintLayout getRoot() {
        return root;
    }
}
