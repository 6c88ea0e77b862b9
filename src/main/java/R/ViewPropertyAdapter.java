/*
 * Describes one view property in one of three kinds: kinds 0 and 2 carry Boolean values, and kind
 * 1 carries a CharSequence. The kind picks which H_2 call b and c make for reading and writing a
 * view. e returns true when two values differ under that kind's comparison. Any kind other than 0
 * or 1 takes the default branch, the same as kind 2.
 */
package R;

import android.text.TextUtils;
import android.view.View;

public final class ViewPropertyAdapter extends A_2 {
    public final int kind;

    public ViewPropertyAdapter(int id, Class type, int index, int flags, int kind) {
        // super(0) runs first, then id, flags, index and type are stored into the inherited fields
        // a, b, c and d.
        super(0);
        this.kind = kind;
        this.a = id;
        this.d = type;
        this.c = index;
        this.b = flags;
    }

    @Override
    public final Object b(View view) {
        switch (this.kind) {
            case 0:
                return H_2.c(view);
            case 1:
                return H_2.a(view);
            default:
                return H_2.b(view);
        }
    }

    @Override
    public final void c(View view, Object args) {
        switch (this.kind) {
            case 0:
                // The cast throws ClassCastException when args is not a Boolean, and the same
                // holds for each typed branch here.
                H_2.f(view, (Boolean) args);
                return;
            case 1:
                H_2.e(view, (CharSequence) args);
                return;
            default:
                H_2.d(view, (Boolean) args);
                return;
        }
    }

    @Override
    public final boolean e(Object args, Object id) {
        // Returns true when the values differ. In kind 1 TextUtils.equals treats two nulls as
        // equal, so e(null, null) is false.
        switch (this.kind) {
            case 0:
                Boolean bool = (Boolean) args;
                Boolean bool2 = (Boolean) id;
                // A null value counts as false
                return !(((bool == null || !bool.booleanValue()) ? 0 : 1) == ((bool2 == null || !bool2.booleanValue()) ? 0 : 1));
            case 1:
                return !TextUtils.equals((CharSequence) args, (CharSequence) id);
            default:
                Boolean bool3 = (Boolean) args;
                Boolean bool4 = (Boolean) id;
                // Same rule as kind 0: null and false compare equal, so e(null, false) returns
                // false and e(null, true) returns true.
                return !(((bool3 == null || !bool3.booleanValue()) ? 0 : 1) == ((bool4 == null || !bool4.booleanValue()) ? 0 : 1));
        }
    }
}
