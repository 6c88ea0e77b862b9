package widgets;

import android.widget.ProgressBar;

import androidx.viewbinding.ViewBinding;

/** Binding of the loading spinner included in the list screens (the include's root is the ProgressBar). */
public final class ViewWrapper implements ViewBinding {
    public final ProgressBar progressBar;

    public ViewWrapper(ProgressBar progressBar) {
        this.progressBar = progressBar;
    }

    @Override
    public ProgressBar getRoot() {
        return progressBar;
    }
}
