/*
 * Inflates a list screen with a header, two ad containers, a back button, an included progress
 * bar, a shimmer placeholder, a RecyclerView, and title and subtitle texts, and keeps references
 * to them. The static inflate searches ten ids in a fixed nested order. Nine of the found views,
 * the progress one wrapped in a ViewWrapper, go to the constructor with the ConstraintLayout root.
 * Any missing view stops the search, and its id is reported by resource name in a
 * NullPointerException.
 */
package ui.bindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.shimmer.ShimmerFrameLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import widgets.ViewWrapper;

/**
 * Fields are public and final and set once, so the held views stay the same for the life of the
 * binding.
 */
public final class ShimmerListBinding implements ViewBinding {
    public final ConstraintLayout rootLayout;

    public final ConstraintLayout headerLayout;

    public final FrameLayout adContainer;

    /**
     * adContainer and nativeAdContainer are separate views found under different ids, and both
     * must exist for inflate to succeed.
     */
    public final FrameLayout nativeAdContainer;

    public final AppCompatImageView backButton;

    /**
     * Holds the included progress view only through its ViewWrapper; the ProgressBar itself has no
     * field of its own here.
     */
    public final ViewWrapper progressWrapper;

    public final RecyclerView recyclerView;

    public final ShimmerFrameLayout shimmerLayout;

    public final AppCompatTextView titleText;

    public final AppCompatTextView subtitleText;

    /**
     * adContainer and nativeAdContainer share the FrameLayout type, and titleText and subtitleText
     * share AppCompatTextView, so swapping either pair still compiles; callers must follow this
     * parameter order.
     */
    public ShimmerListBinding(ConstraintLayout rootLayout,
            ConstraintLayout headerLayout,
            FrameLayout adContainer, FrameLayout nativeAdContainer,
            AppCompatImageView backButton,
            ViewWrapper progressWrapper, RecyclerView recyclerView,
            ShimmerFrameLayout shimmerLayout,
            AppCompatTextView titleText, AppCompatTextView subtitleText) {
        // Arguments are kept without null checks, so only a binding built by inflate is sure to
        // hold real views.
        this.rootLayout = rootLayout;
        this.headerLayout = headerLayout;
        this.adContainer = adContainer;
        this.nativeAdContainer = nativeAdContainer;
        this.backButton = backButton;
        this.progressWrapper = progressWrapper;
        this.recyclerView = recyclerView;
        this.shimmerLayout = shimmerLayout;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }

    /**
     * Returns the ConstraintLayout passed as rootLayout, which inflate fills with the inflated
     * view.
     */
    @Override
    public View getRoot() {
        return rootLayout;
    }

    /**
     * parent supplies layout parameters only; the root stays unattached until the caller adds it,
     * and parent may be null.
     */
    public static ShimmerListBinding inflate(LayoutInflater inflater,
            ViewGroup parent) {
        // attachToRoot false makes inflate return the layout's own root, which the final
        // ConstraintLayout cast depends on.
        View view = inflater.inflate(2131558482, parent, false);
        // Each lookup records its id so that a missing view can be reported below.
        int i = 2131361935;
        // findChildViewById returns null when no descendant carries the id, sending control to the
        // error path. A view of another class throws ClassCastException at the cast instead.
        ConstraintLayout headerLayout = (ConstraintLayout) ViewBindings.findChildViewById(view, 2131361935);
        // Each success opens the next block, so i ends holding the first missing id. For example,
        // if shimmerLayout is absent, the toolbar, title and subtitle are never searched, and the
        // message names shimmerLayout.
        if (headerLayout != null) {
            i = 2131362105;
            FrameLayout adContainer = (FrameLayout) ViewBindings.findChildViewById(view, 2131362105);
            if (adContainer != null) {
                i = 2131362107;
                FrameLayout nativeAdContainer = (FrameLayout) ViewBindings.findChildViewById(view, 2131362107);
                if (nativeAdContainer != null) {
                    i = 2131362163;
                    AppCompatImageView backButton = (AppCompatImageView) ViewBindings.findChildViewById(view, 2131362163);
                    if (backButton != null) {
                        i = 2131362197;
                        // Kept as a plain View until the null check passes; only then is it cast
                        // to ProgressBar and wrapped.
                        View progressWrapperView = ViewBindings.findChildViewById(view, 2131362197);
                        if (progressWrapperView != null) {
                            // The included progress bar is held in its own wrapper.
                            ViewWrapper progressWrapper = new ViewWrapper((ProgressBar) progressWrapperView);
                            // The wrapper already exists at this point, so a missing RecyclerView
                            // or any later view discards it along with the inflated tree.
                            i = 2131362374;
                            RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(view, 2131362374);
                            if (recyclerView != null) {
                                i = 2131362399;
                                ShimmerFrameLayout shimmerLayout = (ShimmerFrameLayout) ViewBindings.findChildViewById(view, 2131362399);
                                if (shimmerLayout != null) {
                                    i = 2131362459;
                                    // The toolbar must be present for inflate to succeed, although
                                    // no field of the binding holds it.
                                    Toolbar toolbar = (Toolbar) ViewBindings.findChildViewById(view, 2131362459);
                                    if (toolbar != null) {
                                        i = 2131362498;
                                        AppCompatTextView titleText = (AppCompatTextView) ViewBindings.findChildViewById(view, 2131362498);
                                        if (titleText != null) {
                                            i = 2131362540;
                                            AppCompatTextView subtitleText = (AppCompatTextView) ViewBindings.findChildViewById(view, 2131362540);
                                            if (subtitleText != null) {
                                                // Reached only after all ten lookups succeeded; the
                                                // root and the nine kept views are passed in
                                                // constructor order.
                                                return new ShimmerListBinding(
                                                        (ConstraintLayout) view,
                                                        headerLayout,
                                                        adContainer,
                                                        nativeAdContainer,
                                                        backButton,
                                                        progressWrapper,
                                                        recyclerView,
                                                        shimmerLayout,
                                                        titleText,
                                                        subtitleText
                                                );
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached by falling out of the nesting at the first failed check; the id saved in i
        // becomes a readable resource name.
        String id = view.getResources()
                .getResourceName(i);
        // Throwing instead of returning null ensures callers never receive a binding with missing
        // views.
        throw new NullPointerException("Missing required view with ID: ".concat(id));
    }
}
