/*
 * Copies every rating change from the bar it is attached to into the activity's rating field.
 */
package app.recovery.ui;

import android.widget.RatingBar;

import com.lanvatro.ralravio.ui.activity.SettingActivity;

import kotlin.jvm.internal.Intrinsics;

public final class SettingRatingListener implements RatingBar.OnRatingBarChangeListener {
    public final SettingActivity activity;

    public SettingRatingListener(SettingActivity settingActivity) {
        this.activity = settingActivity;
    }

    @Override
    public final void onRatingChanged(RatingBar ratingBar, float rating, boolean fromUser) {
        SettingActivity settingActivity = this.activity;
        Intrinsics.checkNotNullParameter(settingActivity, "this$0");
        // fromUser is ignored, so changes made in code are stored as well.
        settingActivity.rating = rating;
    }
}
