/*
 * A coroutine body with no suspension points: when run it calls the stored CompletionCallback once
 * and completes with Unit. Each start goes through create, which builds a fresh instance bound to
 * the new continuation.
 */
package app.recovery.export;

import androidx.annotation.Nullable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import app.picker.CompletionCallback;
import kotlin.ResultKt;

public final class CacheCleanupTask extends SuspendLambda implements Function2<Object, Object, Object> {

    public final CompletionCallback target;

    public CacheCleanupTask(CompletionCallback callback, Continuation continuation) {
        super(2, continuation);

        this.target = callback;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new CacheCleanupTask(target, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        // The scope argument is ignored, and throwOnFailure in invokeSuspend rethrows a failed
        // resume result, so in that case the callback does not run.
        return ((CacheCleanupTask) this.create(scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Nullable
    public final Object invokeSuspend(@Nullable Object result) {
        ResultKt.throwOnFailure(result);
        CompletionCallback callback = this.target;
        callback.invoke();
        return Unit.INSTANCE;
    }
}
