/*
 * Builds the settings screen from its layout, checking that each required child view exists, then
 * wires the screen up in setupViews. setupViews first consumes a one-shot language-change flag
 * from the preference store. It then loads a native ad into flNative and gives every card and the
 * back icon a click listener. The preference store comes from preferencesLazy, and
 * languageLauncher is registered while the activity is constructed so it can later start an
 * activity for a result. setupViews reads getBinding(), so it needs the binding made by
 * inflateViewBinding to be in place.
 */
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

public final class SettingActivity extends BaseBindingActivity{

    /**
     * Holds the value the language-change flag had when setupViews ran; the stored flag itself is
     * set back to false right after it is read.
     */
    public boolean isLanguageChanged;
    /**
     * Synchronized lazy: the supplier runs at most once even if several threads ask at the same
     * time, and every getValue returns that one instance, which setupViews casts to
     * PreferenceStore.
     */
    public final Lazy preferencesLazy = LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED,new ViewModelSupplier(3, this));

    /**
     * Registered in a field initializer so that registration happens during construction; the
     * Activity Result API throws if registerForActivityResult is called once the activity has
     * started. Results go to DispatchListener, which is built with this activity.
     */
    public final ActivityResultLauncher languageLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(),new DispatchListener(3, this));
    public float rating;

    /**
     * Inflates the layout with no parent, then looks up each required child in a fixed order.
     * Before each lookup, id is set to the view being sought. When a lookup returns null, control
     * falls out of every enclosing if to the throw, and id still names that first missing view.
     * For example, if crdLanguage is absent, the earlier cards are found, id is R.id.crdLanguage,
     * and the message ends with that view's resource name.
     */
    @Override
    public final ViewBinding inflateViewBinding() {
        final View root = getLayoutInflater().inflate(R.layout.activity_setting, null, false);
        int id = R.id.clBanner;
        ConstraintLayout clBanner = (ConstraintLayout) ViewBindings.findChildViewById(root, R.id.clBanner);
        // The root is cast without a check, so the layout's top element must be a ConstraintLayout
        // or this line throws ClassCastException.
        ConstraintLayout clMain = (ConstraintLayout) root;
        if (clBanner != null) {
            id = R.id.crdDataRecovery;
            MaterialCardView crdDataRecovery = (MaterialCardView) ViewBindings.findChildViewById(root, R.id.crdDataRecovery);
            if (crdDataRecovery != null) {
                id = R.id.crdHowToRecover;
                MaterialCardView crdHowToRecover = (MaterialCardView) ViewBindings.findChildViewById(root, R.id.crdHowToRecover);
                if (crdHowToRecover != null) {
                    id = R.id.crdLanguage;
                    MaterialCardView crdLanguage = (MaterialCardView) ViewBindings.findChildViewById(root, R.id.crdLanguage);
                    if (crdLanguage != null) {
                        id = R.id.crdPrivacyPolicy;
                        MaterialCardView crdPrivacyPolicy = (MaterialCardView) ViewBindings.findChildViewById(root, R.id.crdPrivacyPolicy);
                        if (crdPrivacyPolicy != null) {
                            id = R.id.crdTermOfUse;
                            MaterialCardView crdTermOfUse = (MaterialCardView) ViewBindings.findChildViewById(root, R.id.crdTermOfUse);
                            if (crdTermOfUse != null) {
                                id = R.id.crdShareApp;
                                MaterialCardView crdShareApp = (MaterialCardView) ViewBindings.findChildViewById(root, R.id.crdShareApp);
                                if (crdShareApp != null) {
                                    id = R.id.flNative;
                                    FrameLayout flNative = (FrameLayout) ViewBindings.findChildViewById(root, R.id.flNative);
                                    if (flNative != null) {
                                        id = R.id.ivBack;
                                        AppCompatImageView ivBack = (AppCompatImageView) ViewBindings.findChildViewById(root, R.id.ivBack);
                                        if (ivBack != null) {
                                            id = R.id.shimBanner;
                                            ShimmerFrameLayout shimBanner = (ShimmerFrameLayout) ViewBindings.findChildViewById(root, R.id.shimBanner);
                                            if (shimBanner != null) {
                                                id = R.id.toolbar;
                                                Toolbar toolbar = (Toolbar) ViewBindings.findChildViewById(root, R.id.toolbar);
                                                if (toolbar != null) {
                                                    id = R.id.tvToolbarTitle;
                                                    AppCompatTextView tvToolbarTitle = (AppCompatTextView) ViewBindings.findChildViewById(root, R.id.tvToolbarTitle);
                                                    if (tvToolbarTitle != null) {
                                                        return new ActivitySettingBinding(clMain, clBanner, crdDataRecovery, crdHowToRecover, crdLanguage, crdPrivacyPolicy, crdTermOfUse, crdShareApp, flNative, ivBack, shimBanner);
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
        // getResourceName gives a name of the form package:type/entry, so the message says exactly
        // which view the layout lacks.
        throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
    }

    @Override
    public final void setupViews() {
        // The flag is read before false is saved under the same key, so isLanguageChanged keeps
        // the earlier value and the next visit starts from false unless the flag is set again.
        isLanguageChanged = ((PreferenceStore) preferencesLazy.getValue()).prefs.getBoolean("is change language", false);
        ((PreferenceStore) preferencesLazy.getValue()).saveBoolean("is change language", false);

        // The ad is placed in flNative; the callback ignores the holder it receives and just
        // returns Unit, so nothing here reacts to how the ad load turns out.
        new NativeAdHelper().loadNativeAd(
                this,
                ((ActivitySettingBinding)getBinding()).flNative,
                adViewHolder -> Unit.INSTANCE
        );

        final ActivitySettingBinding binding = (ActivitySettingBinding) (this.getBinding());

        // One listener class serves all seven controls; each instance gets this activity and its
        // own integer from 0 to 6, and that integer is the only thing that tells them apart.
        binding.crdLanguage.setOnClickListener(new SettingClickListener(this, 0));
        binding.crdHowToRecover.setOnClickListener(new SettingClickListener(this, 1));
        binding.crdTermOfUse.setOnClickListener(new SettingClickListener(this, 2));
        binding.crdShareApp.setOnClickListener(new SettingClickListener(this, 3));
        binding.crdPrivacyPolicy.setOnClickListener(new SettingClickListener(this, 4));
        binding.crdDataRecovery.setOnClickListener(new SettingClickListener(this, 5));
        binding.ivBack.setOnClickListener(new SettingClickListener(this, 6));
        // Registered with this activity as lifecycle owner, so the callback is enabled only while
        // the activity is at least started and is removed when the activity is destroyed.
        getOnBackPressedDispatcher().addCallback(this, new ObserverHolder(this,0));

    }
}
