package menu;

import android.view.View;
import android.widget.FrameLayout;

import androidx.viewbinding.ViewBinding;

import com.lanvatro.ralravio.ui.activity.SplashScreenActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Two merged uses, told apart by kind. Kind 10 runs once the splash's app-open ad is closed: the
 * app goes on to its next screen. Kind 4 is the splash screen's view binding (root only).
 */
public final class ToolbarMenuListener implements Function0<Unit>, ViewBinding {
    public final SplashScreenActivity activity;
    public final FrameLayout root;

    public ToolbarMenuListener(int kind, SplashScreenActivity activity) {
        this.activity = activity;
        this.root = null;
    }

    public ToolbarMenuListener(int kind, FrameLayout root) {
        this.activity = null;
        this.root = root;
    }

    @Override
    public Unit invoke() {
        SplashScreenActivity.navigateNext(activity);
        return Unit.INSTANCE;
    }

    @Override
    public View getRoot() {
        return root;
    }
}
