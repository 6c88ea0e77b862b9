/*
 * Reports progress for one item: the coroutine body builds the text position/total from index plus
 * one and the size of items, passes it to the stored function and completes with Unit.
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

public final class ScanProgressUpdater extends SuspendLambda implements Function2<Object, Object, Object> {

    public final int index;

    public final List items;

    public final Function1 owner;

    public ScanProgressUpdater(Function1 progress, int index, List items, Continuation continuation) {
        super(2, continuation);
        this.owner = progress;
        this.index = index;
        this.items = items;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new ScanProgressUpdater(this.owner, this.index, this.items, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        // Every start makes a new instance on the given continuation with the same owner, index
        // and items and runs its body immediately.
        return new ScanProgressUpdater(this.owner, this.index, this.items, (Continuation) completion).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    @Nullable
    public final Object invokeSuspend(@Nullable Object result) {
        // Rethrows a failed resume result before anything is reported.
        ResultKt.throwOnFailure(result);
        // The position is one-based, so index 0 with 4 items gives 1/4.
        int i = index + 1;
        String progress = i + "/" + items.size();
        owner.invoke(progress);
        return Unit.INSTANCE;
    }
}
