/*
 * When started, sends the stored function a text of the form position/total, where the position is
 * index plus one and the total is the current size of items, then completes with Unit without
 * suspending.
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

public final class ScanProgressReporter extends SuspendLambda implements Function2<Object, Object, Object> {

    public final int index;

    public final List items;

    public final Function1 owner;

    public ScanProgressReporter(Function1 progress, int index, List items, Continuation continuation) {
        super(2, continuation);
        this.owner = progress;
        this.index = index;
        this.items = items;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new ScanProgressReporter(this.owner, this.index, this.items, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        // The scope is ignored; a new instance holding the same owner, index and items runs on the
        // given continuation.
        return new ScanProgressReporter(this.owner, this.index, this.items, (Continuation) completion).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    @Nullable
    public final Object invokeSuspend(@Nullable Object result) {
        // A failure carried by the resume result is rethrown here, so no progress is reported for
        // it.
        ResultKt.throwOnFailure(result);
        int i = this.index + 1;
        // For index 9 and a list of 10 items, the text is 10/10.
        String progress = i + "/" + this.items.size();

        this.owner.invoke(progress);
        return Unit.INSTANCE;
    }
}
