/*
 * Runs the stored CompletionCallback once when the coroutine starts and completes with Unit; it
 * has no suspension point.
 */
package app.recovery.export;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import app.picker.CompletionCallback;
import kotlin.ResultKt;

public final class TempCleanupTask extends SuspendLambda implements Function2<Object, Object, Object> {

    public final CompletionCallback target;

    public TempCleanupTask(CompletionCallback callback, Continuation continuation) {
        super(2, continuation);
        this.target = callback;
    }

    public final Continuation create(Object value, Continuation completion) {
        // The value argument is ignored; each start gets a new instance bound to the given
        // continuation.
        return new TempCleanupTask(target, completion);
    }

    public final Object invoke(Object p1, Object p2) {
        return ((TempCleanupTask) this.create(p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
    }

    public final Object invokeSuspend(Object result) {
        // A failed resume result is rethrown here, before the callback runs.
        ResultKt.throwOnFailure(result);
        CompletionCallback callback = this.target;
        callback.invoke();
        return Unit.INSTANCE;
    }
}
