package app.recovery.ui;

import android.view.KeyEvent;

import androidx.viewpager2.widget.ViewPager2;

import com.lanvatro.ralravio.ui.activity.FileRecoveredActivity;

import u6.i;
import x5.c_2;
import x5.f;

/**
 * For kind 0 the target must be a FileRecoveredActivity; for any other kind it must be a
 * ViewPager2. Otherwise the casts in c throw.
 */
public final class TabSelectionListener implements c_2 {
    public final int kind;
    public final KeyEvent.Callback target;

    public TabSelectionListener(KeyEvent.Callback callback, int kind) {
        this.kind = kind;
        this.target = callback;
    }

    private final void skipTab(f tab) {}

    private final void skipTabQuietly(f tab) {}

    /**
     * Only kind 0 reacts here, and only by passing the tab to i.e.
     */
    @Override
    public final void a(f tab) {
        switch (kind) {
            case 0:
                i.e(tab, "tab");
                break;
        }
    }

    @Override
    public final void b(f tab) {
        switch (kind) {
            case 0:
                i.e(tab, "tab");
                return;
        }
    }

    @Override
    public final void c(f tab) {
        switch (kind) {
            case 0:
                i.e(tab, "tab");
                // tab.b is passed on as the position to select.
                int position0 = tab.b;
                FileRecoveredActivity.selectTab((FileRecoveredActivity) this.target, position0);
                return;
            default:
                int position = tab.b;
                ViewPager2 viewPager2 = (ViewPager2) this.target;
                Object adapter = viewPager2.n.a;
                viewPager2.b(position);
                return;
        }
    }
}
