/*
 * Handles two clicks on the feedback screen, chosen by kind: kind 0 opens the system settings page
 * for this app through the activity's shareLauncher, and any other kind sends the text typed into
 * the feedback input. The send path builds a FeedbackDataCoroutine from the activity and the text,
 * wraps it in a SelectionCoroutine and launches it on the main dispatcher.
 */
package app.recovery.ui;

import app.recovery.task.SelectionCoroutine;
import ui.bindings.FeedbackBinding;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.lanvatro.ralravio.ui.activity.FeedbackActivity;

import kotlin.ResultKt;
import kotlin.coroutines.EmptyCoroutineContext;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

import kotlin.jvm.internal.Intrinsics;

public final class FeedbackClickListener implements View.OnClickListener {
    public final int kind;
    public final FeedbackActivity activity;

    public FeedbackClickListener(FeedbackActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        FeedbackActivity feedbackActivity = this.activity;
        switch (kind) {
            case 0:
                Intrinsics.checkNotNullParameter(feedbackActivity, "this$0");
                // The data URI is the package scheme with this app's own package name, so the
                // details page opened is the one for this app.
                Intent intent = new Intent("android.settings.APPLICATION_DETAILS_SETTINGS", Uri.fromParts("package", feedbackActivity.getPackageName(), null));
                intent.addCategory("android.intent.category.DEFAULT");
                // The flags start settings in a new task, keep it out of the back stack once the
                // user leaves it, and hide it from the recents list.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                intent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY);
                intent.addFlags(Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS);
                feedbackActivity.shareLauncher.launch(intent);
                return;
            default:
                Intrinsics.checkNotNullParameter(feedbackActivity, "this$0");
                // String.valueOf turns the input text into a plain String; if getText returned
                // null the message would be the four-letter text null.
                String message = String.valueOf(((FeedbackBinding) feedbackActivity.getBinding()).feedbackInput.getText());
                // Anything thrown while building or launching the send task, Errors included, goes
                // to createFailure, so the click itself never throws.
                try {
                    FeedbackDataCoroutine inputConnection = new FeedbackDataCoroutine(feedbackActivity, message, 0);
                    // A fresh scope on the main dispatcher is built for each click, and DEFAULT
                    // start schedules the task for dispatch at once.
                    BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getMain()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SelectionCoroutine(inputConnection));
                } catch (Throwable th) {
                    ResultKt.createFailure(th);
                }
                return;
        }
    }
}
