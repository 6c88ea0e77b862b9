package ui.bindings;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.imageview.ShapeableImageView;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

/**
 * Holds the views of one inflated layout as final fields, so callers reach them without further
 * lookups. Instances returned by inflate have every field non-null.
 */
public final class ItemDetailBinding implements ViewBinding {
    public final ConstraintLayout rootLayout;

    public final ShapeableImageView avatarImage;

    public final ConstraintLayout contentLayout;

    public final FrameLayout frameLayout;

    public final LinearLayout actionsLayout;

    public final ConstraintLayout headerLayout;

    public final AppCompatTextView titleText;

    public final AppCompatTextView subtitleText;

    public final AppCompatImageView closeImage;

    public final AppCompatImageView backImage;

    public final AppCompatImageView shareImage;

    public final AppCompatImageView favoriteImage;

    public final AppCompatImageView moreImage;

    public final AppCompatTextView bodyText;

    public final AppCompatTextView footerText;

    public final AppCompatTextView captionText;

    // The resolution row, which the photo screen shows.
    public final LinearLayout resolutionRow;

    // The same views under the names the photo screen reads them by.
    public final ConstraintLayout recoverLayout;
    public final ConstraintLayout recoveredLayout;
    public final FrameLayout adContainer;
    public final ShapeableImageView photoImage;
    public final AppCompatImageView backIcon;
    public final AppCompatImageView deleteIcon;
    public final AppCompatImageView recoverIcon;
    public final LinearLayout extraInfoRow;
    public final AppCompatTextView dateText;
    public final AppCompatTextView nameText;
    public final AppCompatTextView pathText;
    public final AppCompatTextView resolutionText;

    /**
     * Stores the views exactly as given and checks nothing, so a direct caller must supply
     * non-null views itself. Many parameters share the same type, so swapped arguments still
     * compile; match them by name. The parameter order also differs from the field order.
     */
    public ItemDetailBinding(ConstraintLayout rootLayout,
            ConstraintLayout headerLayout, ConstraintLayout contentLayout,
            FrameLayout frameLayout,
            ShapeableImageView avatarImage, AppCompatImageView closeImage,
            AppCompatImageView backImage, AppCompatImageView shareImage,
            AppCompatImageView favoriteImage, AppCompatImageView moreImage,
            LinearLayout actionsLayout,
            AppCompatTextView titleText, AppCompatTextView subtitleText,
            AppCompatTextView bodyText, AppCompatTextView footerText,
            AppCompatTextView captionText, LinearLayout resolutionRow) {
        this.rootLayout = rootLayout;
        this.headerLayout = headerLayout;
        this.contentLayout = contentLayout;
        this.frameLayout = frameLayout;
        this.avatarImage = avatarImage;
        this.closeImage = closeImage;
        this.backImage = backImage;
        this.shareImage = shareImage;
        this.favoriteImage = favoriteImage;
        this.moreImage = moreImage;
        this.actionsLayout = actionsLayout;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.bodyText = bodyText;
        this.footerText = footerText;
        this.captionText = captionText;
        this.resolutionRow = resolutionRow;
        this.recoverLayout = headerLayout;
        this.recoveredLayout = contentLayout;
        this.adContainer = frameLayout;
        this.photoImage = avatarImage;
        this.backIcon = closeImage;
        this.deleteIcon = backImage;
        this.recoverIcon = favoriteImage;
        this.extraInfoRow = actionsLayout;
        this.dateText = titleText;
        this.nameText = bodyText;
        this.pathText = footerText;
        this.resolutionText = captionText;
    }

    /**
     * This is the layout's top-level view, the one the caller attaches to a window or a parent.
     */
    @Override
    public View getRoot() {
        return rootLayout;
    }

    /**
     * Inflates the layout and binds its required children. It either returns a complete binding or
     * throws. A missing child raises NullPointerException with that child's resource name. A child
     * with an unexpected type fails its cast with ClassCastException instead.
     */
    public static ItemDetailBinding inflate(LayoutInflater inflater) {
        // With no parent, the root's own layout attributes are not turned into layout params.
        // Because attachToRoot is false, the caller attaches the returned root itself.
        View view = inflater.inflate(2131558436, null, false);
        // Each lookup records its id so that a missing view can be reported below.
        int i = 2131361951;
        // The lookups are nested, so each runs only if every earlier one succeeded. When control
        // falls through to the throw, i holds the id of the first missing view. Reordering the
        // lookups changes which id is reported, not whether inflation fails.
        ConstraintLayout headerLayout = (ConstraintLayout) ViewBindings.findChildViewById(view, 2131361951);
        if (headerLayout != null) {
            i = 2131361953;
            ConstraintLayout contentLayout = (ConstraintLayout) ViewBindings.findChildViewById(view, 2131361953);
            if (contentLayout != null) {
                i = 2131362105;
                FrameLayout frameLayout = (FrameLayout) ViewBindings.findChildViewById(view, 2131362105);
                if (frameLayout != null) {
                    i = 2131362157;
                    ShapeableImageView avatarImage = (ShapeableImageView) ViewBindings.findChildViewById(view, 2131362157);
                    if (avatarImage != null) {
                        i = 2131362163;
                        AppCompatImageView closeImage = (AppCompatImageView) ViewBindings.findChildViewById(view, 2131362163);
                        if (closeImage != null) {
                            i = 2131362169;
                            AppCompatImageView backImage = (AppCompatImageView) ViewBindings.findChildViewById(view, 2131362169);
                            if (backImage != null) {
                                i = 2131362179;
                                AppCompatImageView shareImage = (AppCompatImageView) ViewBindings.findChildViewById(view, 2131362179);
                                if (shareImage != null) {
                                    i = 2131362181;
                                    // backgroundImage, downloadImage, leadingLayout, modernLayout,
                                    // layoutTextImage, seekBarToolbar, labelText and bodyLink are
                                    // looked up only to require that they exist.
                                    // None of them is passed to the binding.
                                    AppCompatImageView backgroundImage = (AppCompatImageView) ViewBindings.findChildViewById(view, 2131362181);
                                    if (backgroundImage != null) {
                                        i = 2131362184;
                                        AppCompatImageView favoriteImage = (AppCompatImageView) ViewBindings.findChildViewById(view, 2131362184);
                                        if (favoriteImage != null) {
                                            i = 2131362185;
                                            AppCompatImageView downloadImage = (AppCompatImageView) ViewBindings.findChildViewById(view, 2131362185);
                                            if (downloadImage != null) {
                                                i = 2131362187;
                                                AppCompatImageView moreImage = (AppCompatImageView) ViewBindings.findChildViewById(view, 2131362187);
                                                if (moreImage != null) {
                                                    i = 2131362211;
                                                    LinearLayout leadingLayout = (LinearLayout) ViewBindings.findChildViewById(view, 2131362211);
                                                    if (leadingLayout != null) {
                                                        i = 2131362212;
                                                        LinearLayout actionsLayout = (LinearLayout) ViewBindings.findChildViewById(view, 2131362212);
                                                        if (actionsLayout != null) {
                                                            i = 2131362213;
                                                            LinearLayout modernLayout = (LinearLayout) ViewBindings.findChildViewById(view, 2131362213);
                                                            if (modernLayout != null) {
                                                                i = 2131362214;
                                                                LinearLayout layoutTextImage = (LinearLayout) ViewBindings.findChildViewById(view, 2131362214);
                                                                if (layoutTextImage != null) {
                                                                    i = 2131362216;
                                                                    LinearLayout linearLayout3 = (LinearLayout) ViewBindings.findChildViewById(view, 2131362216);
                                                                    if (linearLayout3 != null) {
                                                                        i = 2131362459;
                                                                        // A Toolbar must be present here, although the
                                                                        // binding exposes no toolbar field.
                                                                        Toolbar seekBarToolbar = (Toolbar) ViewBindings.findChildViewById(view, 2131362459);
                                                                        if (seekBarToolbar != null) {
                                                                            i = 2131362514;
                                                                            AppCompatTextView titleText = (AppCompatTextView) ViewBindings.findChildViewById(view, 2131362514);
                                                                            if (titleText != null) {
                                                                                i = 2131362518;
                                                                                AppCompatTextView subtitleText = (AppCompatTextView) ViewBindings.findChildViewById(view, 2131362518);
                                                                                if (subtitleText != null) {
                                                                                    i = 2131362528;
                                                                                    AppCompatTextView bodyText = (AppCompatTextView) ViewBindings.findChildViewById(view, 2131362528);
                                                                                    if (bodyText != null) {
                                                                                        i = 2131362534;
                                                                                        AppCompatTextView footerText = (AppCompatTextView) ViewBindings.findChildViewById(view, 2131362534);
                                                                                        if (footerText != null) {
                                                                                            i = 2131362540;
                                                                                            AppCompatTextView labelText = (AppCompatTextView) ViewBindings.findChildViewById(view, 2131362540);
                                                                                            if (labelText != null) {
                                                                                                i = 2131362541;
                                                                                                AppCompatTextView captionText = (AppCompatTextView) ViewBindings.findChildViewById(view, 2131362541);
                                                                                                if (captionText != null) {
                                                                                                    i = 2131362542;
                                                                                                    AppCompatTextView bodyLink = (AppCompatTextView) ViewBindings.findChildViewById(view, 2131362542);
                                                                                                    if (bodyLink != null) {
                                                                                                        // The root is cast rather than looked up. A layout
                                                                                                        // whose top-level view is not a ConstraintLayout
                                                                                                        // fails here with ClassCastException.
                                                                                                        return new ItemDetailBinding(
                                                                                                                (ConstraintLayout) view,
                                                                                                                headerLayout,
                                                                                                                contentLayout,
                                                                                                                frameLayout,
                                                                                                                avatarImage,
                                                                                                                closeImage,
                                                                                                                backImage,
                                                                                                                shareImage,
                                                                                                                favoriteImage,
                                                                                                                moreImage,
                                                                                                                actionsLayout,
                                                                                                                titleText,
                                                                                                                subtitleText,
                                                                                                                bodyText,
                                                                                                                footerText,
                                                                                                                captionText,
                                                                                                                linearLayout3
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
                            }
                        }
                    }
                }
            }
        }
        // Reached only after a lookup returned null. getResourceName turns the recorded id into
        // its package:type/entry name, so the message names the view instead of a bare number.
        String id = view.getResources().getResourceName(i);
        // No partly bound object ever escapes: every path either returns above or throws here.
        throw new NullPointerException("Missing required view with ID: ".concat(id));
    }
}
