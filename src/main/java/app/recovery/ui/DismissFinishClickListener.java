/*
 * Closes a dialog and finishes its activity when a view is clicked. Both fields are set once in
 * the constructor; kind selects a switch branch, but every branch runs the same steps.
 */
package app.recovery.ui;

import android.app.Activity;
import android.view.View;

import com.lanvatro.ralravio.ui.activity.FeedbackActivity;

import androidx.appcompat.app.AppCompatDialog;

import kotlin.jvm.internal.Intrinsics;

public final class DismissFinishClickListener implements View.OnClickListener {
    public final int kind;
    public final AppCompatDialog dialog;
    public final FeedbackActivity activity;

    public DismissFinishClickListener(AppCompatDialog dialog, FeedbackActivity activity, int kind) {
        this.kind = kind;
        this.dialog = dialog;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        Activity activity = this.activity;
        AppCompatDialog dialog = this.dialog;
        // Each branch throws if the dialog or activity is null, then dismisses the dialog before
        // finishing the activity, so the dialog is not left showing on an activity that is going
        // away.
        switch (kind) {
            case 0:
                Intrinsics.checkNotNullParameter(dialog, "$feedbackDialog");
                Intrinsics.checkNotNullParameter(activity, "this$0");
                dialog.dismiss();
                activity.finish();
                return;
            default:
                Intrinsics.checkNotNullParameter(dialog, "$feedbackDialog");
                Intrinsics.checkNotNullParameter(activity, "this$0");
                dialog.dismiss();
                activity.finish();
                return;
        }
    }
}
