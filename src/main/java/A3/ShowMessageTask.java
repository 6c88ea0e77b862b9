/*
 * Suspends the calling coroutine, shows the stored text as a short toast on the main dispatcher,
 * and resumes the caller with Unit once the toast has been shown.
 */
package A3;

import android.app.Activity;
import android.widget.Toast;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Dispatchers;

/** Coroutine body that shows message as a short toast; it switches to the main thread for that. */
public final class ShowMessageTask implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    private final String message;
    private final Activity activity;

    public ShowMessageTask(String message, Activity activity) {
        this.message = message;
        this.activity = activity;
    }

    @Override
    public Object invoke(CoroutineScope scope, Continuation<? super Unit> continuation) {
        // withContext runs the lambda on the main thread and returns to the caller afterwards;
        // Toast needs a thread with a Looper, and the main dispatcher provides one.
        return BuildersKt.withContext(Dispatchers.getMain(), (CoroutineScope main, Continuation<? super Unit> c) -> {
            Toast.makeText(activity, message, Toast.LENGTH_SHORT).show();
            return Unit.INSTANCE;
        }, continuation);
    }
}
