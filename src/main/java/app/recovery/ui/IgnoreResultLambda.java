/*
 * A shared one-argument function that reads its argument's int value and returns Unit, so the
 * value is dropped; a non-Number argument fails the cast.
 */
package app.recovery.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class IgnoreResultLambda extends Lambda implements Function1 {
    public static final IgnoreResultLambda INSTANCE = new IgnoreResultLambda(1);

    public IgnoreResultLambda(int i) {
        super(i);
    }

    @Override // Function1
    public final Object invoke(Object obj) {
        int intValue = ((Number) obj).intValue();
        return Unit.INSTANCE;
    }
}
