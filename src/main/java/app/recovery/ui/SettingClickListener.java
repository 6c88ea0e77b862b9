/*
 * Routes every click on the settings screen to one action chosen by type: language selection
 * through the activity's result launcher, the feedback screen, an in-place rating dialog, a share
 * sheet, a web page, the publisher's store listing, and going back. The rating dialog takes the
 * most steps. It resets the activity's rating, checks the inflated layout view by view, then wires
 * a SettingRatingListener plus the dismiss and submit listeners before showing the dialog. Intents
 * that depend on other apps are wrapped in try blocks whose failures are dropped without notice.
 */
package app.recovery.ui;

import binding.FeedbackHolder;

import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.view.Window;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatRatingBar;
import androidx.viewbinding.ViewBindings;

import app.recovery.export.DialogDismissListener;
import app.recovery.export.SelectionClickListener;

import com.airbnb.lottie.LottieAnimationView;
import com.lanvatro.ralravio.R;
import com.lanvatro.ralravio.ui.activity.FeedbackActivity;
import com.lanvatro.ralravio.ui.activity.SelectLanguageActivity;
import com.lanvatro.ralravio.ui.activity.SettingActivity;

import kotlin.jvm.internal.Intrinsics;

public final class SettingClickListener implements View.OnClickListener {
    // Selects which entry of the settings screen this listener serves
    public final int type;
    public final SettingActivity activity;

    public SettingClickListener(SettingActivity settingActivity, int type) {
        this.type = type;
        this.activity = settingActivity;
    }

    @Override
    public final void onClick(View view) {
        switch (this.type) {
            case 0: {
                SettingActivity settingActivity = this.activity;
                Intrinsics.checkNotNullParameter(settingActivity, "this$0");
                Intent intent = new Intent(settingActivity, SelectLanguageActivity.class);
                intent.putExtra("is first change language", false);
                // Launching through languageLauncher rather than startActivity lets the activity
                // receive the selection screen's result.
                settingActivity.languageLauncher.launch(intent);
                return;
            }
            case 1: {
                SettingActivity settingActivity = this.activity;
                Intrinsics.checkNotNullParameter(settingActivity, "this$0");
                settingActivity.startActivity(new Intent(settingActivity, FeedbackActivity.class));
                return;
            }
            case 2: {
                SettingActivity settingActivity = this.activity;
                Intrinsics.checkNotNullParameter(settingActivity, "this$0");
                // Clearing the rating first keeps a value from an earlier dialog from carrying
                // over when the bar is left untouched.
                settingActivity.rating = 0.0f;
                View dialogView = settingActivity.getLayoutInflater().inflate(R.layout.dialog_feedback, null, false);
                // Id of the view currently looked up, reported if it is missing
                int missingId = R.id.edtFeedback;
                AppCompatEditText feedbackInput = (AppCompatEditText) ViewBindings.findChildViewById(dialogView, R.id.edtFeedback);
                if (feedbackInput != null) {
                    missingId = R.id.iv_close_popup;
                    AppCompatImageView closeButton = (AppCompatImageView) ViewBindings.findChildViewById(dialogView, R.id.iv_close_popup);
                    if (closeButton != null) {
                        missingId = R.id.lottie_homeLottie;
                        // The animation, body and heading views are only checked for presence and
                        // are not kept.
                        if (((LottieAnimationView) ViewBindings.findChildViewById(dialogView, R.id.lottie_homeLottie)) != null) {
                            missingId = R.id.ratingBarHome;
                            AppCompatRatingBar ratingBar = (AppCompatRatingBar) ViewBindings.findChildViewById(dialogView, R.id.ratingBarHome);
                            if (ratingBar != null) {
                                missingId = R.id.tvDialogBody;
                                if (((TextView) ViewBindings.findChildViewById(dialogView, R.id.tvDialogBody)) != null) {
                                    missingId = R.id.tvDialogHeading;
                                    if (((TextView) ViewBindings.findChildViewById(dialogView, R.id.tvDialogHeading)) != null) {
                                        missingId = R.id.tvNeverTryAgain;
                                        TextView neverButton = (TextView) ViewBindings.findChildViewById(dialogView, R.id.tvNeverTryAgain);
                                        if (neverButton != null) {
                                            missingId = R.id.tvSubmit;
                                            TextView submitView = (TextView) ViewBindings.findChildViewById(dialogView, R.id.tvSubmit);
                                            if (submitView != null) {
                                                // The layout's root is cast to RelativeLayout, so
                                                // the dialog layout must keep that root type.
                                                RelativeLayout root = (RelativeLayout) dialogView;
                                                FeedbackHolder feedbackHolder = new FeedbackHolder(root, feedbackInput, closeButton, ratingBar, neverButton, submitView);
                                                Dialog dialog = new Dialog(settingActivity, R.style.TransparentDialog);
                                                Window window = dialog.getWindow();
                                                if (window != null) {
                                                    // A transparent window background lets the layout's
                                                    // own shape show instead of the default dialog
                                                    // frame.
                                                    window.setBackgroundDrawableResource(android.R.color.transparent);
                                                }
                                                SettingRatingListener settingRatingListener = new SettingRatingListener(settingActivity);
                                                dialog.setContentView(root);
                                                // Back presses and outside touches leave the dialog
                                                // open, so it closes only through code such as the
                                                // listeners wired below.
                                                dialog.setCancelable(false);
                                                // Each rating change is recorded in the activity's
                                                // rating.
                                                ratingBar.setOnRatingBarChangeListener(settingRatingListener);
                                                closeButton.setOnClickListener(new DialogDismissListener(dialog, 4));
                                                neverButton.setOnClickListener(new DialogDismissListener(dialog, 3));
                                                // The submit listener receives the activity, the
                                                // dialog and the bound views together in one holder.
                                                submitView.setOnClickListener(new SelectionClickListener(settingActivity, dialog, feedbackHolder));
                                                dialog.show();
                                                return;
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                // Reached only when one of the nested lookups returns null; getResourceName turns
                // the stored id into a readable resource name for the message.
                throw new NullPointerException("Missing required view with ID: ".concat(dialogView.getResources().getResourceName(missingId)));
            }
            case 3: {
                SettingActivity settingActivity = this.activity;
                Intrinsics.checkNotNullParameter(settingActivity, "this$0");
                try {
                    Intent intent = new Intent("android.intent.action.SEND");
                    intent.setType("text/plain");
                    // The subject is the app name, and the text is the promotion string followed
                    // by a store link built from this package name.
                    intent.putExtra("android.intent.extra.SUBJECT", settingActivity.getString(R.string.app_name));
                    String string = settingActivity.getString(R.string.free_download_the_fastest);
                    Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                    intent.putExtra("android.intent.extra.TEXT", string + "\nhttps://play.google.com/store/apps/details?id=" + settingActivity.getPackageName() + "\n\n");
                    // The chooser lets the user pick the target app; any failure in building or
                    // starting it is swallowed.
                    settingActivity.startActivity(Intent.createChooser(intent, settingActivity.getString(R.string.sharevia)));
                    return;
                } catch (Exception ignored) {
                    return;
                }
            }
            case 4: {
                SettingActivity settingActivity = this.activity;
                Intrinsics.checkNotNullParameter(settingActivity, "this$0");
                settingActivity.startActivity(new Intent("android.intent.action.VIEW", Uri.parse("https://developer.example/file_recovery/")));
                return;
            }
            case 5: {
                SettingActivity settingActivity = this.activity;
                Intrinsics.checkNotNullParameter(settingActivity, "this$0");
                try {
                    Intent intent = new Intent("android.intent.action.VIEW");
                    intent.setData(Uri.parse("https://play.google.com/store/search?q=pub:ExampleDeveloper"));
                    // Bound to the Play Store package, so a device without that app throws here
                    // and the catch ignores it.
                    intent.setPackage("com.android.vending");
                    settingActivity.startActivity(intent);
                    return;
                } catch (Exception ignored) {
                    return;
                }
            }
            default: {
                SettingActivity settingActivity = this.activity;
                Intrinsics.checkNotNullParameter(settingActivity, "this$0");
                // Back is routed through the dispatcher so registered callbacks run, as they do
                // for the system back button.
                settingActivity.getOnBackPressedDispatcher().onBackPressed();
                return;
            }
        }
    }
}
