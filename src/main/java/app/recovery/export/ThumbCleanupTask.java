/*
 * A coroutine body whose only work is to call the stored CompletionCallback and complete with
 * Unit, without suspending.
 */
package app.recovery.export;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import app.picker.CompletionCallback;
import kotlin.ResultKt;

public final class ThumbCleanupTask extends SuspendLambda implements Function2<Object, Object, Object> {

    public final CompletionCallback target;
    public ThumbCleanupTask(CompletionCallback callback, Continuation continuation) {
        super(2, continuation);
        this.target = callback;
    }

    public final Object invokeSuspend(Object result) {
        // throwOnFailure rethrows a failure carried by the resume result, so in that case the
        // callback is skipped.
        ResultKt.throwOnFailure(result);
        CompletionCallback callback = this.target;
        callback.invoke();
        return Unit.INSTANCE;
    }

    public final Continuation create(Object value, Continuation completion) {
        return new ThumbCleanupTask(target, completion);
    }

    public final Object invoke(Object p1, Object p2) {
        // Starts through create, which drops the scope and binds a new instance to the given
        // continuation.
        return ((ThumbCleanupTask) this.create(p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
    }
}
