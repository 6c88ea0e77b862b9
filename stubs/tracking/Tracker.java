package tracking;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

/**
 * Stand-in for the app's Remote Config fetch listener. The app reads no Remote Config value, so
 * there is nothing to do when the fetch ends.
 */
public final class Tracker implements OnCompleteListener<Boolean> {
    @Override
    public void onComplete(Task<Boolean> task) {
    }
}
