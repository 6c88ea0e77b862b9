/*
 * Acts as a coroutine exception-handler element registered under HandlerKey.KEY. On API 26 and 27
 * it finds Thread's static getUncaughtExceptionPreHandler by reflection, caches the result and
 * passes each exception to the returned handler with the current thread. On other API levels it
 * does nothing.
 */
package app.handler;

import coroutines.HandlerKey;

import android.os.Build;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;

import contexts.ContextElement;
import contexts.CoroutineContext;
import contexts.InputContentInfoInterface;

public final class UncaughtPreHandler extends ContextElement implements InputContentInfoInterface {

    /**
     * Holding this means the lookup has not run yet; afterwards it holds the Method or null. Being
     * volatile, the cached result is visible to other threads, and a race only repeats the same
     * lookup.
     */
    private volatile Object preHandler = this;

    public UncaughtPreHandler() {
        super(HandlerKey.KEY);
    }

    @Override
    public void handleException(CoroutineContext coroutineContext, Throwable e) throws IllegalAccessException, InvocationTargetException {
        int sdk = Build.VERSION.SDK_INT;
        // Only API levels 26 and 27 take this path.
        if (26 <= sdk && sdk < 28) {
            Method preHandler0;
            Object preHandler$this = this.preHandler;
            if (preHandler$this != this) {
                preHandler0 = (Method) preHandler$this;
            } else {
                try {
                    preHandler0 = Thread.class.getDeclaredMethod("getUncaughtExceptionPreHandler");
                    // A method that is not both public and static is treated as absent, because it
                    // is invoked without a receiver.
                    if (!Modifier.isPublic(preHandler0.getModifiers()) || !Modifier.isStatic(preHandler0.getModifiers())) {
                        preHandler0 = null;
                    }
                } catch (Throwable t) {
                    preHandler0 = null;
                }
                this.preHandler = preHandler0;
            }
            // A null receiver is used because the method is static; any non-handler return is
            // ignored.
            Object handler = preHandler0 != null ? preHandler0.invoke(null) : null;
            Thread.UncaughtExceptionHandler ueh = handler instanceof Thread.UncaughtExceptionHandler ? (Thread.UncaughtExceptionHandler) handler : null;
            if (ueh != null) {
                ueh.uncaughtException(Thread.currentThread(), e);
            }
        }
    }
}
