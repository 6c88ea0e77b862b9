/*
 * Keeps the three views of one inflated layout so callers reach them directly instead of looking
 * each one up. getRoot returns the stored root, as ViewBinding requires.
 */
package app.picker;

import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

/** Binding of ScanProgressDialog's layout (fragment_scan_progress): the spinner and the "i/N" text. */
public final class ItemBinding implements ViewBinding {
    public final RelativeLayout root;
    public final AppCompatImageView imageView;
    public final AppCompatTextView textView;

    /**
     * Stores the given references as they are, with no null checks.
     */
    public ItemBinding(RelativeLayout root, AppCompatImageView imageView, AppCompatTextView textView) {
        this.root = root;
        this.imageView = imageView;
        this.textView = textView;
    }

    @Override
    public RelativeLayout getRoot() {
        return root;
    }
}
