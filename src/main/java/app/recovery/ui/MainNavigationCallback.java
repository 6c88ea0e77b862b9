/*
 * Main-screen callback for both ad steps and ad completion. The two step hooks each hide one view
 * in the activity's binding, and completion starts either the audio album or the permission
 * screen.
 */
package app.recovery.ui;

import android.content.Intent;
import android.view.View;

import com.lanvatro.ralravio.ui.activity.MainActivity;
import com.lanvatro.ralravio.ui.activity.PermissionActivity;
import com.lanvatro.ralravio.ui.activity.audio.AlbumAudioActivity;

import app.ads.AdCompleteListener;
import app.ads.StepListener;
import ui.bindings.ActivityMainBinding;

public final class MainNavigationCallback
        implements StepListener, AdCompleteListener {
    public final int kind;
    public final MainActivity activity;

    public MainNavigationCallback(MainActivity activity,int kind) {
        this.kind    = kind;
        this.activity = activity;
    }
    /**
     * Both step hooks ignore kind and set their view to GONE, which also removes it from layout.
     */
    @Override public void onStepBegin() {
        MainActivity activity = this.activity;
        ((ActivityMainBinding)activity.getBinding()).loadingView.setVisibility(View.GONE);

    }
    @Override public void onStepEnd() {
        MainActivity activity = this.activity;
        ((ActivityMainBinding)activity.getBinding()).adPlaceholder.setVisibility(View.GONE);

    }

    @Override
    public void onComplete() {
        MainActivity activity = this.activity;
        switch (kind) {
            case 1 ->  activity.startActivity(new Intent(activity, AlbumAudioActivity.class));
            // Every kind but 1 lands here, including 2 from the recovered-files tile; extra 4
            // matches that tile's case number in AdBannerClickListener.
            default -> {
                Intent intent = new Intent(activity, PermissionActivity.class);
                intent.putExtra("extra type click", 4);
                activity.startActivity(intent);
            }
        }
    }
}
