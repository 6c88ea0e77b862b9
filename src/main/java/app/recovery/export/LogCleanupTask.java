/*
 * A coroutine body that, once started, calls the stored CompletionCallback and completes with Unit
 * without suspending.
 */
package app.recovery.export;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import app.picker.CompletionCallback;
import kotlin.ResultKt;

public final class LogCleanupTask extends SuspendLambda implements Function2<Object, Object, Object> {

    public final CompletionCallback target;
    public LogCleanupTask(CompletionCallback callback, Continuation continuation) {
        super(2, continuation);
        this.target = callback;
    }

    public final Object invokeSuspend(Object result) {
        // throwOnFailure rethrows when the resume result holds a failure, so the callback runs
        // only after a successful resume.
        ResultKt.throwOnFailure(result);
        CompletionCallback target = this.target;
        target.invoke();
        return Unit.INSTANCE;
    }

    public final Continuation create(Object value, Continuation completion) {
        return new LogCleanupTask(target, completion);
    }

    public final Object invoke(Object p1, Object p2) {
        // Starting goes through create, which ignores the scope and returns a new instance bound
        // to the given continuation.
        return ((LogCleanupTask) this.create(p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
    }
}
