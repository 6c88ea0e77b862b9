/*
 * Shows the result screen after a recovery: it checks and binds the layout's views, loads a native
 * ad, and builds the title from the item count and file type passed in the launching Intent. The
 * type extra selects one of four label strings, and the count is inserted into the chosen label.
 * The count is also kept in the public recoveredItemCount field. The congratulations block is
 * hidden once the preference store holds a true rated flag. Five controls share one click listener
 * class and are told apart by an index.
 */
package com.lanvatro.ralravio.ui.activity;

import base.BaseBindingActivity;

import kotlin.LazyKt;

import app.recovery.ui.ViewModelSupplier;
import app.recovery.ui.RecoveredClickListener;

import androidx.viewbinding.ViewBindings;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.airbnb.lottie.LottieAnimationView;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.lanvatro.ralravio.R;

import kotlin.Unit;

import kotlin.LazyThreadSafetyMode;
import kotlin.Lazy;

import app.ads.NativeAdHelper;

import ui.bindings.ActivitySuccessfulRecoveryBinding;

import androidx.viewbinding.ViewBinding;

import app.recovery.export.PreferenceStore;

public final class SuccessfulRecoveryActivity extends BaseBindingActivity{

    /**
     * Starts at 1, the same default used when the Intent lacks the count extra, so the value is 1
     * until setupViews reads the Intent.
     */
    public int recoveredItemCount  =  1;
    /**
     * Synchronized lazy holder for the preference store; the supplier runs once, on the first
     * getValue, which here happens when setupViews reads the rated flag.
     */
    public final Lazy preferencesLazy = LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED,new ViewModelSupplier(5, this));

    /**
     * Uses the same find-or-throw pattern as the settings screen: id is set before each lookup, so
     * the first null result leads straight to the throw, which names that view. All nineteen
     * lookups must return a view before the binding is built, including views the binding
     * constructor does not receive.
     */
    @Override
    public final ViewBinding inflateViewBinding() {
        final View root = getLayoutInflater().inflate(R.layout.activity_successful_recovery, null, false);
        int id = R.id.btnContinue;
        AppCompatButton btnContinue = (AppCompatButton) ViewBindings.findChildViewById(root, R.id.btnContinue);
        if (btnContinue != null) {
            id = R.id.clBanner;
            ConstraintLayout clBanner = (ConstraintLayout) ViewBindings.findChildViewById(root, R.id.clBanner);
            if (clBanner != null) {
                id = R.id.constraintLayout;
                ConstraintLayout constraintLayout = (ConstraintLayout) ViewBindings.findChildViewById(root, R.id.constraintLayout);
                if (constraintLayout != null) {
                    id = R.id.flNative;
                    FrameLayout flNative = (FrameLayout) ViewBindings.findChildViewById(root, R.id.flNative);
                    if (flNative != null) {
                        id = R.id.ivBack;
                        AppCompatImageView ivBack = (AppCompatImageView) ViewBindings.findChildViewById(root, R.id.ivBack);
                        if (ivBack != null) {
                            id = R.id.ivRecoverConfirm;
                            AppCompatImageView ivRecoverConfirm = (AppCompatImageView) ViewBindings.findChildViewById(root, R.id.ivRecoverConfirm);
                            if (ivRecoverConfirm != null) {
                                id = R.id.lct_confirm;
                                LottieAnimationView lctConfirm = (LottieAnimationView) ViewBindings.findChildViewById(root, R.id.lct_confirm);
                                if (lctConfirm != null) {
                                    id = R.id.lct_confirm_blow;
                                    LottieAnimationView lctConfirmBlow = (LottieAnimationView) ViewBindings.findChildViewById(root, R.id.lct_confirm_blow);
                                    if (lctConfirmBlow != null) {
                                        id = R.id.llCongratulations;
                                        LinearLayout llCongratulations = (LinearLayout) ViewBindings.findChildViewById(root, R.id.llCongratulations);
                                        if (llCongratulations != null) {
                                            id = R.id.shimBanner;
                                            ShimmerFrameLayout shimBanner = (ShimmerFrameLayout) ViewBindings.findChildViewById(root, R.id.shimBanner);
                                            if (shimBanner != null) {
                                                id = R.id.toolbar;
                                                Toolbar toolbar = (Toolbar) ViewBindings.findChildViewById(root, R.id.toolbar);
                                                if (toolbar != null) {
                                                    id = R.id.tvToolbarTitle;
                                                    AppCompatTextView tvToolbarTitle = (AppCompatTextView) ViewBindings.findChildViewById(root, R.id.tvToolbarTitle);
                                                    if (tvToolbarTitle != null) {
                                                        id = R.id.tvRecovered;
                                                        TextView tvRecovered = (TextView) ViewBindings.findChildViewById(root, R.id.tvRecovered);
                                                        if (tvRecovered != null) {
                                                            id = R.id.tvRecovered1;
                                                            TextView tvRecovered1 = (TextView) ViewBindings.findChildViewById(root, R.id.tvRecovered1);
                                                            if (tvRecovered1 != null) {
                                                                id = R.id.tvResultSelected;
                                                                AppCompatTextView tvResultSelected = (AppCompatTextView) ViewBindings.findChildViewById(root, R.id.tvResultSelected);
                                                                if (tvResultSelected != null) {
                                                                    id = R.id.tvTitle;
                                                                    AppCompatTextView tvTitle = (AppCompatTextView) ViewBindings.findChildViewById(root, R.id.tvTitle);
                                                                    if (tvTitle != null) {
                                                                        id = R.id.tvMessage;
                                                                        AppCompatTextView tvMessage = (AppCompatTextView) ViewBindings.findChildViewById(root, R.id.tvMessage);
                                                                        if (tvMessage != null) {
                                                                            id = R.id.tvAction;
                                                                            AppCompatTextView tvAction = (AppCompatTextView) ViewBindings.findChildViewById(root, R.id.tvAction);
                                                                            if (tvAction != null) {
                                                                                id = R.id.viewLane;
                                                                                // The only lookup kept as a plain View, so a view of
                                                                                // any type with this id satisfies it.
                                                                                View viewLane = ViewBindings.findChildViewById(root, R.id.viewLane);
                                                                                if (viewLane != null) {
                                                                                    // The root is cast to ConstraintLayout here without
                                                                                    // a check, so the layout's top element must be one
                                                                                    // or a ClassCastException follows.
                                                                                    return new ActivitySuccessfulRecoveryBinding((ConstraintLayout) root, btnContinue, clBanner, flNative, ivBack, ivRecoverConfirm, llCongratulations, shimBanner, tvResultSelected, tvTitle, tvAction, viewLane);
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
        // The message carries the full resource name of the first missing view; for example, when
        // only the last view is absent it ends in id/viewLane.
        throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
    }

    @Override
    public final void setupViews() {
        // The ad goes into flNative, and the callback returns Unit without using the ad it is
        // given.
        new NativeAdHelper()
                .loadNativeAd(
                   this,
                   ((ActivitySuccessfulRecoveryBinding)getBinding()).flNative,
                ad -> Unit.INSTANCE
                );

        // Both extras fall back to defaults when absent: count 1 and type 0, and type 0 selects
        // the image label.
        recoveredItemCount = getIntent().getIntExtra("extra number item model recovered", 1);
        int type = getIntent().getIntExtra("extra type recovered", 0);
        // Maps the type to a label: 0 is image, 1 video, 2 audio and 3 document. Any other value,
        // such as 4 or -1, skips every branch and keeps the image label, so labelId is never left
        // without a string.
        int labelId = R.string.lbl_recovered_image;
        if (type != 0) {
            if (type == 1) {
                labelId = R.string.lbl_recovered_video;
            } else if (type == 2) {
                labelId = R.string.lbl_recovered_audio;
            } else if (type == 3) {
                labelId = R.string.lbl_recovered_document;
            }
        }

        ActivitySuccessfulRecoveryBinding binding = ((ActivitySuccessfulRecoveryBinding)getBinding());
        // The count is given to getString as a String format argument. For example, with 3 items
        // and type 1 the video label is formatted with "3" before it lands in tvTitle.
        String label =  getString(labelId,String.valueOf(recoveredItemCount));
        binding.tvTitle.setText(String.format(label));

        // A missing key reads as false, so the congratulations block shows until the flag is
        // stored as true. GONE also removes the block from layout instead of leaving an empty gap.
        boolean rated = ((PreferenceStore) preferencesLazy.getValue()).prefs.getBoolean("is rated", false);
        binding.llCongratulations.setVisibility(rated ? View.GONE : View.VISIBLE);
        // Five controls share RecoveredClickListener, each built with this activity and an index
        // from 0 to 4; the index is the only difference between the instances.
        binding.ivBack.setOnClickListener(new RecoveredClickListener(this, 0));

                    binding.ivRecoverConfirm.setOnClickListener(new RecoveredClickListener(this, 1));
                    binding.tvResultSelected.setOnClickListener(new RecoveredClickListener(this, 2));
                    binding.tvAction.setOnClickListener(new RecoveredClickListener(this, 3));
                    binding.btnContinue.setOnClickListener(new RecoveredClickListener(this, 4));
    }
}
