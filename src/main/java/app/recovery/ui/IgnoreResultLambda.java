package app.recovery.ui;

import j6.k_2;
import t6.l_2;
import u6.j_2;

/**
 * Holds no state, so one shared INSTANCE serves every caller.
 */
public final class IgnoreResultLambda extends j_2 implements l_2 {
    public static final IgnoreResultLambda INSTANCE = new IgnoreResultLambda(1);

    public IgnoreResultLambda(int i) {
        super(i);
    }

    @Override // t6.l_2
    public final Object b(Object obj) {
        // The argument must be a Number even though its value is unused.
        int intValue = ((Number) obj).intValue();
        return k_2.a;
    }
}
