/*
 * Holds the rating dialog's views in final fields. The constructor stores each view as it is
 * given, without checks, and getRoot returns the RelativeLayout, so the holder can serve as a
 * ViewBinding.
 */
package binding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatRatingBar;
import androidx.viewbinding.ViewBinding;

/** Views of the settings' rating dialog (layout dialog_feedback). */
public final class FeedbackHolder implements ViewBinding {
    /**
     * The outermost layout of the dialog; it is what getRoot returns.
     */
    public final RelativeLayout root;
    public final AppCompatEditText input;
    public final AppCompatImageView closeIcon;
    public final AppCompatRatingBar ratingBar;
    public final TextView neverTryAgain;
    public final TextView submit;

    /**
     * Takes views that have already been inflated; it only stores them.
     */
    public FeedbackHolder(RelativeLayout root, AppCompatEditText input, AppCompatImageView closeIcon,
            AppCompatRatingBar ratingBar, TextView neverTryAgain, TextView submit) {
        this.root = root;
        this.input = input;
        this.closeIcon = closeIcon;
        this.ratingBar = ratingBar;
        this.neverTryAgain = neverTryAgain;
        this.submit = submit;
    }

    @Override
    public View getRoot() {
        return root;
    }
}
