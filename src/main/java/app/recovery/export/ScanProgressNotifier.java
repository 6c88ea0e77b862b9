/*
 * Turns a zero-based index and a list into a progress text and hands it to the stored function
 * when the coroutine runs, finishing with Unit and never suspending.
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

public final class ScanProgressNotifier extends SuspendLambda implements Function2<Object, Object, Object> {

    public final int index;

    public final List items;

    public final Function1 owner;

    public ScanProgressNotifier(Function1 progress, int index, List items, Continuation continuation) {
        super(2, continuation);
        this.owner = progress;
        this.index = index;
        this.items = items;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new ScanProgressNotifier(this.owner, this.index, this.items, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        // Each start copies owner, index and items into a new instance bound to the given
        // continuation; the scope is not used.
        return new ScanProgressNotifier(this.owner, this.index, this.items, (Continuation) completion).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    @Nullable
    public final Object invokeSuspend(@Nullable Object result) {
        ResultKt.throwOnFailure(result);
        int i = index + 1;
        // The list size is read when the body runs, so the total reflects the list at that moment;
        // index 2 of 3 items gives 3/3.
        String progress = i + "/" + items.size();
        owner.invoke(progress);
        return Unit.INSTANCE;
    }
}
