package app.recovery.ui;

import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

import com.lanvatro.ralravio.ui.activity.FileRecoveredActivity;
import kotlin.jvm.internal.Intrinsics;


/**
 * For kind 0 the target must be a FileRecoveredActivity; for any other kind it must be a
 * ViewPager2. Otherwise the casts in onTabSelected throw.
 */
public final class TabSelectionListener implements TabLayout.OnTabSelectedListener {
    public final int kind;
    public final Object target;

    public TabSelectionListener(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * Only kind 0 reacts here, and only by checking the tab is not null.
     */
    @Override
    public final void onTabReselected(TabLayout.Tab tab) {
        switch (kind) {
            case 0:
                Intrinsics.checkNotNullParameter(tab, "tab");
                break;
        }
    }

    @Override
    public final void onTabUnselected(TabLayout.Tab tab) {
        switch (kind) {
            case 0:
                Intrinsics.checkNotNullParameter(tab, "tab");
                return;
        }
    }

    @Override
    public final void onTabSelected(TabLayout.Tab tab) {
        switch (kind) {
            case 0:
                Intrinsics.checkNotNullParameter(tab, "tab");
                // The tab's position is passed on as the position to select.
                int position0 = tab.getPosition();
                FileRecoveredActivity.selectTab((FileRecoveredActivity) this.target, position0);
                return;
            default:
                int position = tab.getPosition();
                ViewPager2 viewPager2 = (ViewPager2) this.target;
                viewPager2.setCurrentItem(position, true);
                return;
        }
    }
}
