package menu;

import com.lanvatro.ralravio.ui.activity.SplashScreenActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Runs once the splash's app-open ad is closed: the app goes on to its next screen. Kind 10 is the
 * only kind the code makes.
 */
public final class ToolbarMenuListener implements Function0<Unit> {
    public final SplashScreenActivity activity;

    public ToolbarMenuListener(int kind, SplashScreenActivity activity) {
        this.activity = activity;
    }

    @Override
    public Unit invoke() {
        SplashScreenActivity.navigateNext(activity);
        return Unit.INSTANCE;
    }
}
