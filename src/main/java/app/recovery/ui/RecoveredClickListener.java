/*
 * Handles clicks on the recovery result screen, with type choosing the action. Types 0 and 2 go
 * back through the activity's back dispatcher, 1 restarts at the main screen, and 3 opens the list
 * of recovered files. Any other value marks the app as rated and opens its store page. The
 * activity is held only to start intents and to reach its preference store.
 */
package app.recovery.ui;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.lanvatro.ralravio.ui.activity.FileRecoveredActivity;
import com.lanvatro.ralravio.ui.activity.MainActivity;
import com.lanvatro.ralravio.ui.activity.SuccessfulRecoveryActivity;

import app.recovery.export.PreferenceStore;

import kotlin.Lazy;
import kotlin.jvm.internal.Intrinsics;

public final class RecoveredClickListener implements View.OnClickListener {
    // Selects which button of the recovery result screen this listener serves
    public final int type;
    public final SuccessfulRecoveryActivity activity;

    public RecoveredClickListener(SuccessfulRecoveryActivity successfulRecoveryActivity, int type) {
        this.type = type;
        this.activity = successfulRecoveryActivity;
    }

    @Override
    public final void onClick(View view) {
        switch (this.type) {
            case 0: {
                SuccessfulRecoveryActivity successfulRecoveryActivity = this.activity;
                Intrinsics.checkNotNullParameter(successfulRecoveryActivity, "this$0");
                // Going through the dispatcher instead of calling finish lets any registered back
                // callback decide what happens, the same path the system back button takes.
                successfulRecoveryActivity.getOnBackPressedDispatcher().onBackPressed();
                return;
            }
            case 1: {
                SuccessfulRecoveryActivity successfulRecoveryActivity = this.activity;
                Intrinsics.checkNotNullParameter(successfulRecoveryActivity, "this$0");
                Intent intent = new Intent(successfulRecoveryActivity, MainActivity.class);
                // CLEAR_TASK together with NEW_TASK removes every activity in the task, so the new
                // main screen becomes the task's only entry.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                successfulRecoveryActivity.startActivity(intent);
                return;
            }
            case 2: {
                SuccessfulRecoveryActivity successfulRecoveryActivity = this.activity;
                Intrinsics.checkNotNullParameter(successfulRecoveryActivity, "this$0");
                successfulRecoveryActivity.getOnBackPressedDispatcher().onBackPressed();
                return;
            }
            case 3: {
                SuccessfulRecoveryActivity successfulRecoveryActivity = this.activity;
                Intrinsics.checkNotNullParameter(successfulRecoveryActivity, "this$0");
                successfulRecoveryActivity.startActivity(new Intent(successfulRecoveryActivity, FileRecoveredActivity.class));
                return;
            }
            default: {
                SuccessfulRecoveryActivity successfulRecoveryActivity = this.activity;
                Intrinsics.checkNotNullParameter(successfulRecoveryActivity, "this$0");
                // The flag is saved before the launch is tried, so it stays set even when no store
                // app can open the page.
                PreferenceStore preferenceStore = (PreferenceStore) ((Lazy) successfulRecoveryActivity.preferencesLazy).getValue();
                preferenceStore.saveBoolean("is rated", true);
                try {
                    Intent intent = new Intent("android.intent.action.VIEW");
                    intent.setData(Uri.parse("https://play.google.com/store/apps/details?id=" + successfulRecoveryActivity.getPackageName()));
                    // Limiting the intent to the Play Store package makes startActivity throw when
                    // that app is missing, and the catch turns that into a silent no-op.
                    intent.setPackage("com.android.vending");
                    successfulRecoveryActivity.startActivity(intent);
                    return;
                } catch (Exception ignored) {
                    return;
                }
            }
        }
    }
}
