package com.lanvatro.ralravio.ui.activity;

import base.BaseBindingActivity;

import app.dispatch.DispatchListener;

import ui.bindings.ActivitySettingBinding;

import kotlin.LazyKt;

import app.recovery.ui.ViewModelSupplier;
import app.recovery.ui.SettingClickListener;
import app.recovery.ui.ObserverHolder;

import androidx.viewbinding.ViewBindings;

import kotlin.Unit;

import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.lanvatro.ralravio.R;
import com.google.android.material.card.MaterialCardView;

import androidx.activity.result.contract.ActivityResultContracts;

import androidx.activity.result.ActivityResultLauncher;

import kotlin.LazyThreadSafetyMode;
import kotlin.Lazy;

import app.ads.NativeAdHelper;

import app.recovery.export.PreferenceStore;

import androidx.viewbinding.ViewBinding;

/**
 * Settings screen. Each option card and the back icon share one click-listener class, and an
 * integer picks the action. It also loads a native ad and consumes the language-changed flag.
 */
public final class SettingActivity extends BaseBindingActivity{

    public boolean isLanguageChanged;
    /**
     * Synchronized lazy holder for the preference store. It is created on first use in setupViews,
     * and both reads there go through this one instance.
     */
    public final Object preferencesLazy = LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED,new ViewModelSupplier(3, this));

    public final ActivityResultLauncher activityLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(),new DispatchListener(3, this));
    public float scrollPosition;

    /**
     * Looks up each required view in a fixed order. Before each lookup, `id` is set to that view's
     * ID, so the exception below names the first view that is missing. The toolbar and title are
     * required to exist even though the binding does not keep them.
     */
    @Override
    public final ViewBinding inflateViewBinding() {
        // The layout is inflated with no parent and not attached. Its root is cast to
        // ConstraintLayout below, so the layout root must stay a ConstraintLayout.
        final View inflate = getLayoutInflater().inflate(R.layout.activity_setting, null, false);
        int id = R.id.clBanner;
        ConstraintLayout layout = (ConstraintLayout) ViewBindings.findChildViewById(inflate, R.id.clBanner);
        ConstraintLayout clMain = (ConstraintLayout) inflate;
        if (layout != null) {
            id = R.id.crdDataRecovery;
            MaterialCardView view = (MaterialCardView) ViewBindings.findChildViewById(inflate, R.id.crdDataRecovery);
            if (view != null) {
                id = R.id.crdHowToRecover;
                MaterialCardView view2 = (MaterialCardView) ViewBindings.findChildViewById(inflate, R.id.crdHowToRecover);
                if (view2 != null) {
                    id = R.id.crdLanguage;
                    MaterialCardView view3 = (MaterialCardView) ViewBindings.findChildViewById(inflate, R.id.crdLanguage);
                    if (view3 != null) {
                        id = R.id.crdPrivacyPolicy;
                        MaterialCardView view4 = (MaterialCardView) ViewBindings.findChildViewById(inflate, R.id.crdPrivacyPolicy);
                        if (view4 != null) {
                            id = R.id.crdTermOfUse;
                            MaterialCardView view5 = (MaterialCardView) ViewBindings.findChildViewById(inflate, R.id.crdTermOfUse);
                            if (view5 != null) {
                                id = R.id.crdShareApp;
                                MaterialCardView view6 = (MaterialCardView) ViewBindings.findChildViewById(inflate, R.id.crdShareApp);
                                if (view6 != null) {
                                    id = R.id.flNative;
                                    FrameLayout layout2 = (FrameLayout) ViewBindings.findChildViewById(inflate, R.id.flNative);
                                    if (layout2 != null) {
                                        id = R.id.ivBack;
                                        AppCompatImageView bgImage = (AppCompatImageView) ViewBindings.findChildViewById(inflate, R.id.ivBack);
                                        if (bgImage != null) {
                                            id = R.id.shimBanner;
                                            ShimmerFrameLayout shimBanner = (ShimmerFrameLayout) ViewBindings.findChildViewById(inflate, R.id.shimBanner);
                                            if (shimBanner != null) {
                                                id = R.id.toolbar;
                                                Toolbar toolbar = (Toolbar) ViewBindings.findChildViewById(inflate, R.id.toolbar);
                                                if (toolbar != null) {
                                                    id = R.id.tvToolbarTitle;
                                                    AppCompatTextView settingText = (AppCompatTextView) ViewBindings.findChildViewById(inflate, R.id.tvToolbarTitle);
                                                    if (settingText != null) {
                                                        return new ActivitySettingBinding(clMain, layout, view, view2, view3, view4, view5, view6, layout2, bgImage, shimBanner);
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
        // Reached only when a lookup returned null. The message resolves `id` to its resource
        // name, for example "…:id/crdLanguage".
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(id)));
    }

    @Override
    public final void setupViews() {
        // The flag is read and then reset to false at once, so a language change is seen by
        // exactly one setup. The next setup reads false unless something sets the flag again.
        isLanguageChanged = ((PreferenceStore)(((Lazy) preferencesLazy).getValue())).prefs.getBoolean("is change language", false);
        ((PreferenceStore)(((Lazy) preferencesLazy).getValue())).saveBoolean("is change language", false);

        // The native ad is placed into flNative. The observer receives this activity to react to
        // the load result.
        new NativeAdHelper().loadNativeAd(
                this,
                ((ActivitySettingBinding)getBinding()).flNative,
                adViewHolder -> Unit.INSTANCE
        );

        final ActivitySettingBinding binding = (ActivitySettingBinding) (this.getBinding());

        // The second argument selects the action the shared listener runs. Values 0 to 6 are each
        // bound to exactly one view, so changing a number changes what that view does.
        binding.crdLanguage.setOnClickListener(new SettingClickListener(this, 0));
        binding.crdHowToRecover.setOnClickListener(new SettingClickListener(this, 1));
        binding.crdTermOfUse.setOnClickListener(new SettingClickListener(this, 2));
        binding.crdShareApp.setOnClickListener(new SettingClickListener(this, 3));
        binding.crdPrivacyPolicy.setOnClickListener(new SettingClickListener(this, 4));
        binding.crdDataRecovery.setOnClickListener(new SettingClickListener(this, 5));
        binding.ivBack.setOnClickListener(new SettingClickListener(this, 6));
        // Back presses go to the same callback type used elsewhere, with mode 0.
        getOnBackPressedDispatcher().addCallback(this, new ObserverHolder(this,0));

    }

    public static final int DEFAULT_VALUE = 0;
}
