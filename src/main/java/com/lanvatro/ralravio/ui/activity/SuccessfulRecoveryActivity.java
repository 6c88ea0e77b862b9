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

import java.util.Arrays;

import app.ads.NativeAdHelper;

import ui.bindings.ActivitySuccessfulRecoveryBinding;

import androidx.viewbinding.ViewBinding;

import app.recovery.export.PreferenceStore;

/**
 * Shown after a recovery finishes. It reports how many items of which media type were recovered,
 * offers a rating prompt until the user has rated, and wires the result actions.
 */
public final class SuccessfulRecoveryActivity extends BaseBindingActivity{

    /**
     * Defaults to 1 and is replaced in setupViews from the intent extra, whose own default is also
     * 1.
     */
    public int recoveredItemCount  =  1;
    /**
     * Synchronized lazy holder for the preference store. It is read once in setupViews to check
     * the rated flag.
     */
    public final Object preferencesLazy = LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED,new ViewModelSupplier(5, this));

    /**
     * Finds each required view in order, keeping `id` on the current lookup so the exception names
     * the first missing one. The Lottie views, both tvRecovered texts, the toolbar, title and
     * message are required but not passed to the binding.
     */
    @Override
    public final ViewBinding inflateViewBinding() {
        final View inflate = getLayoutInflater().inflate(R.layout.activity_successful_recovery, null, false);
        int id = R.id.btnContinue;
        AppCompatButton btnContinue = (AppCompatButton) ViewBindings.findChildViewById(inflate, R.id.btnContinue);
        if (btnContinue != null) {
            id = R.id.clBanner;
            ConstraintLayout layout = (ConstraintLayout) ViewBindings.findChildViewById(inflate, R.id.clBanner);
            if (layout != null) {
                id = R.id.constraintLayout;
                ConstraintLayout mainLayout = (ConstraintLayout) ViewBindings.findChildViewById(inflate, R.id.constraintLayout);
                if (mainLayout != null) {
                    id = R.id.flNative;
                    FrameLayout layout2 = (FrameLayout) ViewBindings.findChildViewById(inflate, R.id.flNative);
                    if (layout2 != null) {
                        id = R.id.ivBack;
                        AppCompatImageView ivBg = (AppCompatImageView) ViewBindings.findChildViewById(inflate, R.id.ivBack);
                        if (ivBg != null) {
                            id = R.id.ivRecoverConfirm;
                            AppCompatImageView view3 = (AppCompatImageView) ViewBindings.findChildViewById(inflate, R.id.ivRecoverConfirm);
                            if (view3 != null) {
                                id = R.id.lct_confirm;
                                LottieAnimationView lctConfirm = (LottieAnimationView) ViewBindings.findChildViewById(inflate, R.id.lct_confirm);
                                if (lctConfirm != null) {
                                    id = R.id.lct_confirm_blow;
                                    LottieAnimationView view5 = (LottieAnimationView) ViewBindings.findChildViewById(inflate, R.id.lct_confirm_blow);
                                    if (view5 != null) {
                                        id = R.id.llCongratulations;
                                        LinearLayout llCongratulations = (LinearLayout) ViewBindings.findChildViewById(inflate, R.id.llCongratulations);
                                        if (llCongratulations != null) {
                                            id = R.id.shimBanner;
                                            ShimmerFrameLayout shimBanner = (ShimmerFrameLayout) ViewBindings.findChildViewById(inflate, R.id.shimBanner);
                                            if (shimBanner != null) {
                                                id = R.id.toolbar;
                                                Toolbar toolbarConfirm = (Toolbar) ViewBindings.findChildViewById(inflate, R.id.toolbar);
                                                if (toolbarConfirm != null) {
                                                    id = R.id.tvToolbarTitle;
                                                    AppCompatTextView confirmText = (AppCompatTextView) ViewBindings.findChildViewById(inflate, R.id.tvToolbarTitle);
                                                    if (confirmText != null) {
                                                        id = R.id.tvRecovered;
                                                        TextView recoveredText = (TextView) ViewBindings.findChildViewById(inflate, R.id.tvRecovered);
                                                        if (recoveredText != null) {
                                                            id = R.id.tvRecovered1;
                                                            TextView recoveredText1 = (TextView) ViewBindings.findChildViewById(inflate, R.id.tvRecovered1);
                                                            if (recoveredText1 != null) {
                                                                id = R.id.tvResultSelected;
                                                                AppCompatTextView tvResultSelected = (AppCompatTextView) ViewBindings.findChildViewById(inflate, R.id.tvResultSelected);
                                                                if (tvResultSelected != null) {
                                                                    id = R.id.tvTitle;
                                                                    AppCompatTextView tvTitle = (AppCompatTextView) ViewBindings.findChildViewById(inflate, R.id.tvTitle);
                                                                    if (tvTitle != null) {
                                                                        id = R.id.tvMessage;
                                                                        AppCompatTextView tvMessage = (AppCompatTextView) ViewBindings.findChildViewById(inflate, R.id.tvMessage);
                                                                        if (tvMessage != null) {
                                                                            id = R.id.tvAction;
                                                                            AppCompatTextView tvAction = (AppCompatTextView) ViewBindings.findChildViewById(inflate, R.id.tvAction);
                                                                            if (tvAction != null) {
                                                                                id = R.id.viewLane;
                                                                                View viewLane = ViewBindings.findChildViewById(inflate, R.id.viewLane);
                                                                                if (viewLane != null) {
                                                                                    // The inflated root is cast to ConstraintLayout, so
                                                                                    // the layout root must remain one.
                                                                                    return new ActivitySuccessfulRecoveryBinding((ConstraintLayout) inflate, btnContinue, layout, layout2, ivBg, view3, llCongratulations, shimBanner, tvResultSelected, tvTitle, tvAction, viewLane);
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
        // Thrown with the resource name of the first view not found.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(id)));
    }

    @Override
    public final void setupViews() {
        new NativeAdHelper()
                .loadNativeAd(
                   this,
                   ((ActivitySuccessfulRecoveryBinding)getBinding()).flNative,
                ad -> Unit.INSTANCE
                );

        // A missing extra gives 1, the same value as the field default.
        recoveredItemCount = getIntent().getIntExtra("extra number item model recovered", 1);
        // Type codes are 0 image, 1 video, 2 audio, 3 document. A missing extra, or any other
        // value, keeps the image label.
        int type = getIntent().getIntExtra("extra type recovered", 0);
        int string_res_id = R.string.lbl_recovered_image;
        if (type != 0) {
            if (type == 1) {
                string_res_id = R.string.lbl_recovered_video;
            } else if (type == 2) {
                string_res_id = R.string.lbl_recovered_audio;
            } else if (type == 3) {
                string_res_id = R.string.lbl_recovered_document;
            }
        }

        ActivitySuccessfulRecoveryBinding binding = ((ActivitySuccessfulRecoveryBinding)getBinding());
        // The count is passed to the label as a string argument. For example, count 5 with the
        // audio label inserts "5" into that resource's placeholder.
        String data =  getString(string_res_id,String.valueOf(recoveredItemCount));
        // The already resolved text is formatted again with an empty argument array. The resolved
        // label must therefore contain no bare '%', or the second formatting fails.
        binding.tvTitle.setText(String.format(data, Arrays.copyOf(new Object[0], 0)));

        // The congratulations block is hidden once "is rated" is true and shown while it is false
        // or unset.
        boolean rated = ((PreferenceStore)(((Lazy) preferencesLazy).getValue())).prefs.getBoolean("is rated", false);
        binding.llCongratulations.setVisibility(rated ? View.GONE : View.VISIBLE);
        ActivitySuccessfulRecoveryBinding binding2 = ((ActivitySuccessfulRecoveryBinding)getBinding());
        // The integer selects the action in the shared listener. Values 0 to 4 map one each to
        // back, confirm icon, result text, action text and continue.
        binding2.ivBack.setOnClickListener(new RecoveredClickListener(this, 0));

                    binding2.ivRecoverConfirm.setOnClickListener(new RecoveredClickListener(this, 1));
                    binding2.tvResultSelected.setOnClickListener(new RecoveredClickListener(this, 2));
                    binding2.tvAction.setOnClickListener(new RecoveredClickListener(this, 3));
                    binding2.btnContinue.setOnClickListener(new RecoveredClickListener(this, 4));
    }

    public static final int DEFAULT_VALUE = 0;
}
