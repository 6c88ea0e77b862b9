/*
 * Builds Handlers whose messages can skip synchronization barriers, and at class load tries to
 * wrap one for the main looper in a dispatcher. From API 28 it calls Handler.createAsync through
 * reflection. On older releases it looks up the hidden constructor with an async flag and passes
 * true, or falls back to a plain Handler if that constructor is absent. Other reflection failures
 * leave createHandler unchecked through sneakyThrow.
 */
package app.handler;

import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.view.Choreographer;

import app.errors.ErrorLogger;
import app.result.FailureResult;

import java.lang.reflect.Constructor;

public abstract class MainThreadHandler {

    private static volatile Choreographer choreographer;

    static {
        // Build the main-thread dispatcher; a failure is wrapped instead of thrown.
        Object result;
        try {
            result = new DefaultDispatchers(createHandler(Looper.getMainLooper()));
        } catch (Throwable error) {
            result = ErrorLogger.wrapFailure(error);
        }
        // A wrapped failure becomes null here instead of failing the cast.
        DefaultDispatchers mainDispatcher = (DefaultDispatchers) (result instanceof FailureResult ? null : result);
    }

    public static final Handler createHandler(Looper looper) {
        try {
            if (Build.VERSION.SDK_INT >= 28) {
                Object objInvoke = Handler.class.getDeclaredMethod("createAsync", Looper.class).invoke(null, looper);
                return (Handler) objInvoke;
            }
            Constructor<Handler> declaredConstructor;
            try {
                // The lookup failing is the only case that yields an ordinary synchronous Handler.
                declaredConstructor = Handler.class.getDeclaredConstructor(Looper.class, Handler.Callback.class, Boolean.TYPE);
            } catch (NoSuchMethodException unused) {
                return new Handler(looper);
            }
            return declaredConstructor.newInstance(looper, null, Boolean.TRUE);
        } catch (Throwable thrown) {
            // Reflection errors such as InvocationTargetException leave unchanged, with no checked
            // declaration, because sneakyThrow rethrows the same object.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows any throwable, checked or not, without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Generic erasure turns this cast into a no-op, so the original throwable is thrown as is.
        throw (T) thrown;
    }
}
