package app.recovery.ui;

import android.app.Activity;

import androidx.activity.OnBackPressedCallback;
import androidx.fragment.app.FragmentManager;

import app.ads.AdLoader;
import app.async.internal.UiCallback;
import base.BaseBindingActivity;

import com.lanvatro.ralravio.ui.activity.SettingActivity;

public final class ObserverHolder extends OnBackPressedCallback {
    // Variant tag and the object it was created for
    public int action;
    public Object host;

    /**
     * Activity variant: keeps the given action tag. 0 is the settings screen; 1 to 4 are the
     * audio, document, photo and video album screens.
     */
    public ObserverHolder(BaseBindingActivity baseBindingActivity, int action) {
        super(true);
        this.action = action;
        this.host = baseBindingActivity;
    }

    @Override
    public void handleOnBackPressed() {
        BaseBindingActivity activity = (BaseBindingActivity) host;
        if (action == 0) {
            // A language changed here reaches main as RESULT_OK, and main recreates.
            SettingActivity settingActivity = (SettingActivity) activity;
            if (settingActivity.isLanguageChanged) {
                settingActivity.setResult(Activity.RESULT_OK);
            }
            settingActivity.finish();
            return;
        }
        // A folder list or result shown over the albums goes first; then the interstitial, then finish.
        FragmentManager fragmentManager = activity.getSupportFragmentManager();
        if (fragmentManager.getBackStackEntryCount() > 0) {
            fragmentManager.popBackStack();
            return;
        }
        UiCallback finish = new UiCallback(action == 1 ? 4 : action == 2 ? 6 : action == 3 ? 8 : 11, activity);
        new AdLoader().loadAd(activity, () -> finish.invoke(true), null);
    }
}
