/*
 * Inflates a list screen layout made of a loading panel, back and close buttons, title and info
 * texts, album and file counters, scan path and count texts, a NestedScrollView and a
 * RecyclerView, and keeps typed references to them. The static inflate looks up eighteen child
 * views by id, each check nested inside the previous one. Only when all of them exist does it pass
 * twelve of them, with the root, to the constructor. A missing view ends the chain, and its
 * recorded id is reported by resource name in a NullPointerException.
 */
package ui.bindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * All fields are public and final and are assigned once, so code holding the binding reads the
 * same view objects for the binding's whole life.
 */
public final class ListScreenBinding implements ViewBinding {
    /**
     * Filled by casting the whole inflated view, so the layout's root element has to be a
     * ConstraintLayout.
     */
    public final ConstraintLayout rootLayout;

    public final ConstraintLayout loadingLayout;

    public final AppCompatImageView backButton;

    public final AppCompatImageView closeButton;

    public final NestedScrollView scrollView;

    public final RecyclerView recyclerView;

    public final AppCompatTextView titleText;

    public final AppCompatTextView subtitleText;

    public final AppCompatTextView infoText;

    /**
     * albumCountText and fileCountText are the counter values a caller can set; the rows that
     * enclose them must exist for inflate but are not held here.
     */
    public final AppCompatTextView albumCountText;

    public final AppCompatTextView fileCountText;

    public final AppCompatTextView scanPathText;

    public final AppCompatTextView scanCountText;

    /**
     * Parameters follow the same order as the field declarations. Seven AppCompatTextView
     * parameters appear in a row, so passing, say, fileCountText where albumCountText belongs
     * compiles and silently mislabels the counters.
     */
    public ListScreenBinding(ConstraintLayout rootLayout,
            ConstraintLayout loadingLayout,
            AppCompatImageView backButton, AppCompatImageView closeButton,
            NestedScrollView scrollView,
            RecyclerView recyclerView, AppCompatTextView titleText,
            AppCompatTextView subtitleText, AppCompatTextView infoText,
            AppCompatTextView albumCountText, AppCompatTextView fileCountText,
            AppCompatTextView scanPathText, AppCompatTextView scanCountText) {
        // Values are stored as given without null checks; inflate is what guarantees each one is a
        // real view.
        this.rootLayout = rootLayout;
        this.loadingLayout = loadingLayout;
        this.backButton = backButton;
        this.closeButton = closeButton;
        this.scrollView = scrollView;
        this.recyclerView = recyclerView;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.infoText = infoText;
        this.albumCountText = albumCountText;
        this.fileCountText = fileCountText;
        this.scanPathText = scanPathText;
        this.scanCountText = scanCountText;
    }

    /**
     * Returns the ConstraintLayout given as rootLayout, the inflated view itself when the binding
     * comes from inflate.
     */
    @Override
    public View getRoot() {
        return rootLayout;
    }

    /**
     * parent is used only to supply layout parameters; the root is not attached, so the caller
     * decides when to add it. parent may be null, in which case the root has no parent-derived
     * layout parameters.
     */
    public static ListScreenBinding inflate(LayoutInflater inflater,
            ViewGroup parent) {
        // attachToRoot is false. If it were true, inflate would return parent instead of the
        // layout's own root, and the ConstraintLayout cast at construction would fail or bind the
        // wrong view.
        View view = inflater.inflate(2131558481, parent, false);
        // Each lookup records its id so that a missing view can be reported below.
        int i = 2131361940;
        // findChildViewById returns null when no descendant has the id. A descendant of a
        // different class throws ClassCastException at the cast instead of being reported as
        // missing.
        ConstraintLayout loadingLayout = (ConstraintLayout) ViewBindings.findChildViewById(view, 2131361940);
        // Every lookup runs only if the previous one succeeded, so i ends holding the id of the
        // first missing view. For example, if scrollView is absent, progressBar, recyclerView and
        // every text view are never searched.
        if (loadingLayout != null) {
            i = 2131361945;
            // summaryLayout, loadingAnimation, albumCountRow, fileCountRow, progressBar and toolbar
            // must exist for inflation to succeed, but they are not stored in the binding.
            ConstraintLayout summaryLayout = (ConstraintLayout) ViewBindings.findChildViewById(view, 2131361945);
            if (summaryLayout != null) {
                i = 2131362163;
                AppCompatImageView backButton = (AppCompatImageView) ViewBindings.findChildViewById(view, 2131362163);
                if (backButton != null) {
                    i = 2131362178;
                    AppCompatImageView closeButton = (AppCompatImageView) ViewBindings.findChildViewById(view, 2131362178);
                    if (closeButton != null) {
                        i = 2131362192;
                        LottieAnimationView loadingAnimation = (LottieAnimationView) ViewBindings.findChildViewById(view, 2131362192);
                        if (loadingAnimation != null) {
                            i = 2131362221;
                            LinearLayout albumCountRow = (LinearLayout) ViewBindings.findChildViewById(view, 2131362221);
                            if (albumCountRow != null) {
                                i = 2131362222;
                                LinearLayout fileCountRow = (LinearLayout) ViewBindings.findChildViewById(view, 2131362222);
                                if (fileCountRow != null) {
                                    i = 2131362311;
                                    NestedScrollView scrollView = (NestedScrollView) ViewBindings.findChildViewById(view, 2131362311);
                                    if (scrollView != null) {
                                        i = 2131362345;
                                        ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(view, 2131362345);
                                        if (progressBar != null) {
                                            i = 2131362374;
                                            // The list view is checked after the scroll view, so a
                                            // layout missing both reports scrollView.
                                            RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(view, 2131362374);
                                            if (recyclerView != null) {
                                                i = 2131362459;
                                                Toolbar toolbar = (Toolbar) ViewBindings.findChildViewById(view, 2131362459);
                                                if (toolbar != null) {
                                                    i = 2131362498;
                                                    AppCompatTextView titleText = (AppCompatTextView) ViewBindings.findChildViewById(view, 2131362498);
                                                    if (titleText != null) {
                                                        i = 2131362521;
                                                        AppCompatTextView subtitleText = (AppCompatTextView) ViewBindings.findChildViewById(view, 2131362521);
                                                        if (subtitleText != null) {
                                                            i = 2131362524;
                                                            AppCompatTextView infoText = (AppCompatTextView) ViewBindings.findChildViewById(view, 2131362524);
                                                            if (infoText != null) {
                                                                i = 2131362531;
                                                                AppCompatTextView albumCountText = (AppCompatTextView) ViewBindings.findChildViewById(view, 2131362531);
                                                                if (albumCountText != null) {
                                                                    i = 2131362532;
                                                                    AppCompatTextView fileCountText = (AppCompatTextView) ViewBindings.findChildViewById(view, 2131362532);
                                                                    if (fileCountText != null) {
                                                                        i = 2131362535;
                                                                        AppCompatTextView scanPathText = (AppCompatTextView) ViewBindings.findChildViewById(view, 2131362535);
                                                                        if (scanPathText != null) {
                                                                            i = 2131362538;
                                                                            AppCompatTextView scanCountText = (AppCompatTextView) ViewBindings.findChildViewById(view, 2131362538);
                                                                            if (scanCountText != null) {
                                                                                // Reached only after all eighteen lookups found a
                                                                                // view; the twelve kept views plus the root are
                                                                                // passed in constructor order.
                                                                                return new ListScreenBinding(
                                                                                        (ConstraintLayout) view,
                                                                                        loadingLayout,
                                                                                        backButton,
                                                                                        closeButton,
                                                                                        scrollView,
                                                                                        recyclerView,
                                                                                        titleText,
                                                                                        subtitleText,
                                                                                        infoText,
                                                                                        albumCountText,
                                                                                        fileCountText,
                                                                                        scanPathText,
                                                                                        scanCountText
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
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when some check failed; the recorded id is converted to its resource name
        // for the message.
        String id = view.getResources()
                .getResourceName(i);
        // Throwing instead of returning null means callers never get a partly filled binding; the
        // inflated tree is dropped.
        throw new NullPointerException("Missing required view with ID: ".concat(id));
    }
}
