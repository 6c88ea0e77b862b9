package widgets;

import android.widget.ProgressBar;

import androidx.viewbinding.ViewBinding;

/** Binding of the loading spinner included in the list screens (the include's root is the ProgressBar). */
public final class ViewWrapper implements ViewBinding {
    public final ProgressBar progressBar;
    /** The same view: some callers hide the include's root under this name. */
    public final ProgressBar wrapperParent;

    public ViewWrapper(ProgressBar progressBar) {
        this.progressBar = progressBar;
        this.wrapperParent = progressBar;
    }

    @Override
    public ProgressBar getRoot() {
        return progressBar;
    }
}
