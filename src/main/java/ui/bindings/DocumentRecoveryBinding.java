/*
 * Groups the document recovery screen's fourteen views: a recover button, two ConstraintLayout
 * sections named recoverLayout and recoveredLayout, an ad frame, an icon image, three action icons
 * and five text views. Nothing is inflated or looked up, so each field keeps the reference the
 * caller hands in.
 */
package ui.bindings;

import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.imageview.ShapeableImageView;

/** Binding of activity_document_recovery; DocumentRecoveryActivity finds the views and passes them in. */
public final class DocumentRecoveryBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final AppCompatButton recoverButton;
    public final ConstraintLayout recoverLayout;
    public final ConstraintLayout recoveredLayout;
    public final FrameLayout adContainer;
    public final ShapeableImageView iconImage;
    public final AppCompatImageView backIcon;
    public final AppCompatImageView deleteIcon;
    public final AppCompatImageView recoverIcon;
    public final AppCompatTextView dateText;
    public final AppCompatTextView nameText;
    public final AppCompatTextView pathText;
    public final AppCompatTextView sizeText;
    public final AppCompatTextView typeText;

    /**
     * root, recoverLayout and recoveredLayout share the ConstraintLayout type, three icons share
     * AppCompatImageView and five texts share AppCompatTextView. Only argument order ties each
     * view to its field, and recoverLayout and recoveredLayout are the easiest to mix up, since
     * their names differ by two letters.
     */
    public DocumentRecoveryBinding(ConstraintLayout root, AppCompatButton recoverButton, ConstraintLayout recoverLayout,
            ConstraintLayout recoveredLayout, FrameLayout adContainer, ShapeableImageView iconImage, AppCompatImageView backIcon,
            AppCompatImageView deleteIcon, AppCompatImageView recoverIcon, AppCompatTextView dateText, AppCompatTextView nameText,
            AppCompatTextView pathText, AppCompatTextView sizeText, AppCompatTextView typeText) {
        this.root = root;
        this.recoverButton = recoverButton;
        this.recoverLayout = recoverLayout;
        this.recoveredLayout = recoveredLayout;
        this.adContainer = adContainer;
        this.iconImage = iconImage;
        this.backIcon = backIcon;
        this.deleteIcon = deleteIcon;
        this.recoverIcon = recoverIcon;
        this.dateText = dateText;
        this.nameText = nameText;
        this.pathText = pathText;
        this.sizeText = sizeText;
        this.typeText = typeText;
    }

    /**
     * Returns the first argument, the screen's root.
     */
    @Override
    public ConstraintLayout getRoot() {
        return root;
    }
}
