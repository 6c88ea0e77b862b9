/*
 * Inflates one detail screen layout and collects typed references to its preview image, recover
 * and recovered panels, ad container, action icons, and the text views for name, path, date,
 * duration and resolution. The static inflate method looks up twenty-four child views by id in a
 * fixed order, each lookup nested inside the previous success. Only when every lookup succeeds
 * does it build the binding. Sixteen of those views, plus the root, go to the constructor and are
 * kept in public final fields. If any lookup returns null, the id of the first missing view is
 * turned into its resource name and thrown in a NullPointerException, so inflate never returns a
 * partial binding.
 */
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
 * Every field is public and final and is set once by the constructor, so a binding's view
 * references never change after it is built.
 */
public final class ItemDetailBinding implements ViewBinding {
    /**
     * The inflated root itself; inflate fills it by casting the whole inflated view to
     * ConstraintLayout, and getRoot hands it back.
     */
    public final ConstraintLayout rootLayout;

    public final ShapeableImageView previewImage;

    /**
     * Both recoveredLayout and recoverLayout are required by inflate and come from different ids,
     * so the two panels are separate views that a caller can address independently.
     */
    public final ConstraintLayout recoveredLayout;

    public final FrameLayout adContainer;

    /**
     * Of the five info rows inflate requires, only this one and resolutionRow are kept, so they
     * are the only rows a caller can reach as a whole; the date, name and path rows are reachable
     * only through their text views.
     */
    public final LinearLayout durationRow;

    public final ConstraintLayout recoverLayout;

    public final AppCompatTextView dateText;

    public final AppCompatTextView durationText;

    public final AppCompatImageView backIcon;

    public final AppCompatImageView deleteIcon;

    public final AppCompatImageView playIcon;

    public final AppCompatImageView recoverIcon;

    public final AppCompatImageView moreIcon;

    public final AppCompatTextView nameText;

    public final AppCompatTextView pathText;

    public final AppCompatTextView resolutionText;

    // The resolution row, which the photo screen shows.
    public final LinearLayout resolutionRow;

    /**
     * The parameter order differs from the field declaration order: the two panels come first,
     * then the ad container, the image views, durationRow, the texts, and resolutionRow last.
     * Callers must follow this order, because many adjacent parameters share a type (for example
     * recoverLayout and recoveredLayout, or the five text views) and a swap still compiles.
     */
    public ItemDetailBinding(ConstraintLayout rootLayout,
            ConstraintLayout recoverLayout, ConstraintLayout recoveredLayout,
            FrameLayout adContainer,
            ShapeableImageView previewImage, AppCompatImageView backIcon,
            AppCompatImageView deleteIcon, AppCompatImageView playIcon,
            AppCompatImageView recoverIcon, AppCompatImageView moreIcon,
            LinearLayout durationRow,
            AppCompatTextView dateText, AppCompatTextView durationText,
            AppCompatTextView nameText, AppCompatTextView pathText,
            AppCompatTextView resolutionText, LinearLayout resolutionRow) {
        // Each argument is stored exactly as given with no null check here, so only inflate
        // guarantees that every field refers to a real view.
        this.rootLayout = rootLayout;
        this.recoverLayout = recoverLayout;
        this.recoveredLayout = recoveredLayout;
        this.adContainer = adContainer;
        this.previewImage = previewImage;
        this.backIcon = backIcon;
        this.deleteIcon = deleteIcon;
        this.playIcon = playIcon;
        this.recoverIcon = recoverIcon;
        this.moreIcon = moreIcon;
        this.durationRow = durationRow;
        this.dateText = dateText;
        this.durationText = durationText;
        this.nameText = nameText;
        this.pathText = pathText;
        this.resolutionText = resolutionText;
        this.resolutionRow = resolutionRow;
    }

    /**
     * Returns the same ConstraintLayout passed in as rootLayout, which for a binding made by
     * inflate is the inflated view itself.
     */
    @Override
    public View getRoot() {
        return rootLayout;
    }

    /**
     * Takes only an inflater and no parent, so the returned root is not attached anywhere and the
     * caller must place it itself. The layout's root element must be a ConstraintLayout, or the
     * cast at construction throws ClassCastException.
     */
    public static ItemDetailBinding inflate(LayoutInflater inflater) {
        // With a null parent and attachToRoot false, inflate returns the layout's own root, not a
        // container, which is what the ConstraintLayout cast further down relies on.
        View view = inflater.inflate(2131558436, null, false);
        // Each lookup records its id so that a missing view can be reported below.
        int i = 2131361951;
        // findChildViewById searches the descendants of view for the id and returns null when none
        // matches. A match of a different class makes the cast throw ClassCastException rather
        // than reaching the missing-view report below.
        ConstraintLayout recoverLayout = (ConstraintLayout) ViewBindings.findChildViewById(view, 2131361951);
        // Each success opens the next nested block, so the chain stops at the first missing view
        // with i still holding that view's id. For example, if playIcon is absent, i keeps the id
        // set just before its lookup, and recoverIcon and every later view are never searched.
        if (recoverLayout != null) {
            i = 2131361953;
            ConstraintLayout recoveredLayout = (ConstraintLayout) ViewBindings.findChildViewById(view, 2131361953);
            if (recoveredLayout != null) {
                i = 2131362105;
                FrameLayout adContainer = (FrameLayout) ViewBindings.findChildViewById(view, 2131362105);
                if (adContainer != null) {
                    i = 2131362157;
                    ShapeableImageView previewImage = (ShapeableImageView) ViewBindings.findChildViewById(view, 2131362157);
                    if (previewImage != null) {
                        i = 2131362163;
                        AppCompatImageView backIcon = (AppCompatImageView) ViewBindings.findChildViewById(view, 2131362163);
                        if (backIcon != null) {
                            i = 2131362169;
                            AppCompatImageView deleteIcon = (AppCompatImageView) ViewBindings.findChildViewById(view, 2131362169);
                            if (deleteIcon != null) {
                                i = 2131362179;
                                AppCompatImageView playIcon = (AppCompatImageView) ViewBindings.findChildViewById(view, 2131362179);
                                if (playIcon != null) {
                                    i = 2131362181;
                                    // previewBackground, recoveredIcon, dateRow, nameRow,
                                    // pathRow, toolbar, subTitleText and infoTitleText are
                                    // looked up only to require that they exist.
                                    // None of them is passed to the binding.
                                    AppCompatImageView previewBackground = (AppCompatImageView) ViewBindings.findChildViewById(view, 2131362181);
                                    if (previewBackground != null) {
                                        i = 2131362184;
                                        // recoverIcon is kept in the binding, while recoveredIcon,
                                        // looked up right after it, is only required to exist.
                                        AppCompatImageView recoverIcon = (AppCompatImageView) ViewBindings.findChildViewById(view, 2131362184);
                                        if (recoverIcon != null) {
                                            i = 2131362185;
                                            AppCompatImageView recoveredIcon = (AppCompatImageView) ViewBindings.findChildViewById(view, 2131362185);
                                            if (recoveredIcon != null) {
                                                i = 2131362187;
                                                AppCompatImageView moreIcon = (AppCompatImageView) ViewBindings.findChildViewById(view, 2131362187);
                                                if (moreIcon != null) {
                                                    i = 2131362211;
                                                    LinearLayout dateRow = (LinearLayout) ViewBindings.findChildViewById(view, 2131362211);
                                                    if (dateRow != null) {
                                                        i = 2131362212;
                                                        // durationRow sits between dateRow and nameRow in
                                                        // the lookup order but, unlike them, is passed on to
                                                        // the constructor.
                                                        LinearLayout durationRow = (LinearLayout) ViewBindings.findChildViewById(view, 2131362212);
                                                        if (durationRow != null) {
                                                            i = 2131362213;
                                                            LinearLayout nameRow = (LinearLayout) ViewBindings.findChildViewById(view, 2131362213);
                                                            if (nameRow != null) {
                                                                i = 2131362214;
                                                                LinearLayout pathRow = (LinearLayout) ViewBindings.findChildViewById(view, 2131362214);
                                                                if (pathRow != null) {
                                                                    i = 2131362216;
                                                                    // The last row is searched before any text view, so
                                                                    // a layout missing both resolutionRow and dateText
                                                                    // reports resolutionRow.
                                                                    LinearLayout resolutionRow = (LinearLayout) ViewBindings.findChildViewById(view, 2131362216);
                                                                    if (resolutionRow != null) {
                                                                        i = 2131362459;
                                                                        Toolbar toolbar = (Toolbar) ViewBindings.findChildViewById(view, 2131362459);
                                                                        if (toolbar != null) {
                                                                            i = 2131362514;
                                                                            AppCompatTextView dateText = (AppCompatTextView) ViewBindings.findChildViewById(view, 2131362514);
                                                                            if (dateText != null) {
                                                                                i = 2131362518;
                                                                                AppCompatTextView durationText = (AppCompatTextView) ViewBindings.findChildViewById(view, 2131362518);
                                                                                if (durationText != null) {
                                                                                    i = 2131362528;
                                                                                    AppCompatTextView nameText = (AppCompatTextView) ViewBindings.findChildViewById(view, 2131362528);
                                                                                    if (nameText != null) {
                                                                                        i = 2131362534;
                                                                                        AppCompatTextView pathText = (AppCompatTextView) ViewBindings.findChildViewById(view, 2131362534);
                                                                                        if (pathText != null) {
                                                                                            i = 2131362540;
                                                                                            AppCompatTextView subTitleText = (AppCompatTextView) ViewBindings.findChildViewById(view, 2131362540);
                                                                                            if (subTitleText != null) {
                                                                                                i = 2131362541;
                                                                                                AppCompatTextView resolutionText = (AppCompatTextView) ViewBindings.findChildViewById(view, 2131362541);
                                                                                                if (resolutionText != null) {
                                                                                                    i = 2131362542;
                                                                                                    AppCompatTextView infoTitleText = (AppCompatTextView) ViewBindings.findChildViewById(view, 2131362542);
                                                                                                    if (infoTitleText != null) {
                                                                                                        // Reached only when all twenty-four lookups
                                                                                                        // succeeded. The arguments follow the constructor's
                                                                                                        // parameter order, not the lookup order: durationRow
                                                                                                        // comes before dateText, and resolutionRow is last
                                                                                                        // even though it was found before every text view.
                                                                                                        return new ItemDetailBinding(
                                                                                                                (ConstraintLayout) view,
                                                                                                                recoverLayout,
                                                                                                                recoveredLayout,
                                                                                                                adContainer,
                                                                                                                previewImage,
                                                                                                                backIcon,
                                                                                                                deleteIcon,
                                                                                                                playIcon,
                                                                                                                recoverIcon,
                                                                                                                moreIcon,
                                                                                                                durationRow,
                                                                                                                dateText,
                                                                                                                durationText,
                                                                                                                nameText,
                                                                                                                pathText,
                                                                                                                resolutionText,
                                                                                                                resolutionRow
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
        // Reached only by falling out of the nesting at some failed check. getResourceName turns
        // the recorded id into its package:type/entry name, so the message names the view rather
        // than showing a bare number.
        String id = view.getResources().getResourceName(i);
        // Throwing instead of returning null means callers never get a binding with absent views;
        // the tree inflated above is simply dropped.
        throw new NullPointerException("Missing required view with ID: ".concat(id));
    }
}
