/*
 * Inflates a layout holding a Lottie animation, an included progress bar and a RecyclerView, and
 * exposes all three along with the ConstraintLayout root. inflate checks the three ids in order
 * and wraps the progress view in a ViewWrapper. It throws a NullPointerException naming the first
 * missing id, so it never returns a binding with an absent view.
 */
package ui.bindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import widgets.ViewWrapper;

public final class LottieListBinding implements ViewBinding {
    public final ConstraintLayout rootLayout;

    public final LottieAnimationView lottieView;

    public final ViewWrapper progressWrapper;

    public final RecyclerView recyclerView;

    public LottieListBinding(ConstraintLayout rootLayout,
            LottieAnimationView lottieView,
            ViewWrapper progressWrapper, RecyclerView recyclerView) {
        this.rootLayout = rootLayout;
        this.lottieView = lottieView;
        this.progressWrapper = progressWrapper;
        this.recyclerView = recyclerView;
    }

    @Override
    public View getRoot() {
        return rootLayout;
    }

    /**
     * parent only supplies layout parameters, since the root is inflated unattached and must be
     * added by the caller.
     */
    public static LottieListBinding inflate(LayoutInflater inflater,
            ViewGroup parent) {
        View view = inflater.inflate(2131558483, parent, false);
        // Each lookup records its id so that a missing view can be reported below.
        int i = 2131362191;
        LottieAnimationView lottieView = (LottieAnimationView) ViewBindings.findChildViewById(view, 2131362191);
        if (lottieView != null) {
            i = 2131362197;
            // Fetched as a plain View and cast only after the null check, so a missing view
            // reaches the error path, while a view that is not a ProgressBar throws
            // ClassCastException instead.
            View progressWrapperView = ViewBindings.findChildViewById(view, 2131362197);
            if (progressWrapperView != null) {
                // The included progress bar is held in its own wrapper.
                ViewWrapper progressWrapper = new ViewWrapper((ProgressBar) progressWrapperView);
                // The wrapper is built before the RecyclerView check, so if that last lookup fails
                // the wrapper is discarded along with the tree.
                i = 2131362374;
                RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(view, 2131362374);
                if (recyclerView != null) {
                    return new LottieListBinding(
                            (ConstraintLayout) view,
                            lottieView,
                            progressWrapper,
                            recyclerView
                    );
                }
            }
        }
        // Reached only when a lookup returned null; i holds that view's id, which is turned into
        // its resource name for the message.
        String id = view.getResources()
                .getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(id));
    }
}
