/*
 * Holds eleven views of the settings screen: the root, six entry cards, a back icon, a native ad
 * frame, and a banner container with a Shimmer placeholder. The class only stores what its public
 * constructor receives, so which view ends up in each field depends wholly on the caller's
 * lookups.
 */
package ui.bindings;

import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.card.MaterialCardView;

/** Views of the settings screen (layout activity_setting); SettingActivity looks them up. */
public final class ActivitySettingBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final ConstraintLayout clBanner;
    public final MaterialCardView crdDataRecovery;
    public final MaterialCardView crdHowToRecover;
    public final MaterialCardView crdLanguage;
    public final MaterialCardView crdPrivacyPolicy;
    public final MaterialCardView crdTermOfUse;
    public final MaterialCardView crdShareApp;
    public final FrameLayout flNative;
    public final AppCompatImageView ivBack;
    public final ShimmerFrameLayout shimBanner;

    /**
     * Six MaterialCardView parameters sit side by side, so their order must match the fields they
     * are meant for. The compiler cannot tell crdPrivacyPolicy from crdTermOfUse.
     */
    public ActivitySettingBinding(ConstraintLayout root, ConstraintLayout clBanner, MaterialCardView crdDataRecovery,
            MaterialCardView crdHowToRecover, MaterialCardView crdLanguage, MaterialCardView crdPrivacyPolicy,
            MaterialCardView crdTermOfUse, MaterialCardView crdShareApp, FrameLayout flNative, AppCompatImageView ivBack,
            ShimmerFrameLayout shimBanner) {
        this.root = root;
        this.clBanner = clBanner;
        this.crdDataRecovery = crdDataRecovery;
        this.crdHowToRecover = crdHowToRecover;
        this.crdLanguage = crdLanguage;
        this.crdPrivacyPolicy = crdPrivacyPolicy;
        this.crdTermOfUse = crdTermOfUse;
        this.crdShareApp = crdShareApp;
        this.flNative = flNative;
        this.ivBack = ivBack;
        this.shimBanner = shimBanner;
    }

    /**
     * Returns the same root that was passed in, typed as View.
     */
    @Override
    public View getRoot() {
        return root;
    }
}
