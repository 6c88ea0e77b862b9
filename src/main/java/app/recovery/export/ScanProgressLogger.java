/*
 * A coroutine body that reports one step of progress. When run, it formats the one-based position
 * of index within items as text such as 1/5, passes it to the stored function and completes with
 * Unit.
 */
package app.recovery.export;

import androidx.annotation.Nullable;

import java.util.List;

import kotlin.ResultKt;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ScanProgressLogger extends SuspendLambda implements Function2<Object, Object, Object> {

    public final int index;

    public final List items;

    public final Function1 owner;

    public ScanProgressLogger(Function1 progress, int index, List items, Continuation continuation) {
        super(2, continuation);
        this.owner = progress;
        this.index = index;
        this.items = items;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new ScanProgressLogger(this.owner, this.index, this.items, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        // Builds a fresh instance on the given continuation, ignoring the scope, and runs it at
        // once.
        return new ScanProgressLogger(this.owner, this.index, this.items, (Continuation) completion).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    @Nullable
    public final Object invokeSuspend(@Nullable Object result) {
        ResultKt.throwOnFailure(result);
        // Adding one makes the first item count as 1: index 0 of 5 items gives 1/5, and index 4
        // gives 5/5.
        int i = index + 1;
        String progress = i + "/" + items.size();
        owner.invoke(progress);
        return Unit.INSTANCE;
    }
}
