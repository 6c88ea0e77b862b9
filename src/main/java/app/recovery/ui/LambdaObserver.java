/*
 * Adapts a Kotlin one-argument function to the LiveData Observer interface: onChanged forwards
 * each value to the function, and getFunctionDelegate exposes that function so equals and hashCode
 * can compare wrappers by it. Because equals asks the other side for its delegate through
 * FunctionAdapter, a LambdaObserver and a FunctionObserver around equal functions are equal in
 * both directions. A null function makes onChanged, equals and hashCode throw
 * NullPointerException, since each calls it without a check.
 */
package app.recovery.ui;

import androidx.lifecycle.Observer;

import kotlin.Function;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionAdapter;

/**
 * Wraps a Function1 as a LiveData Observer. Every kind, 0 through 12 and beyond, runs
 * identical code. The kind is stored but changes no behaviour.
 */
public final class LambdaObserver implements Observer, FunctionAdapter {
    /**
     * kind is read only by the switches below, and every branch of each switch runs the same
     * statement, so any int, negatives included, is accepted.
     */
    public final int kind;
    /**
     * The wrapped callback; it is both the target of onChanged and the identity used by equals and
     * hashCode.
     */
    public final Function1 function;

    /**
     * Kind 0 and kinds above 12 take the default branch, which does the same thing.
     */
    public LambdaObserver(Function1 function, int kind) {
        // kind is stored before the switch so later methods can branch on it; its value never
        // alters what is stored in function.
        this.kind = kind;
        // Every branch, the default included, assigns the final field before returning; Java needs
        // a definite assignment on every path, so a branch that returned without it would not
        // compile.
        switch (kind) {
            case 1:
                this.function = function;
                return;
            case 2:
                this.function = function;
                return;
            case 3:
                this.function = function;
                return;
            case 4:
                this.function = function;
                return;
            case 5:
                this.function = function;
                return;
            case 6:
                this.function = function;
                return;
            case 7:
                this.function = function;
                return;
            case 8:
                this.function = function;
                return;
            case 9:
                this.function = function;
                return;
            case 10:
                this.function = function;
                return;
            case 11:
                this.function = function;
                return;
            case 12:
                this.function = function;
                return;
            default:
                this.function = function;
                return;
        }
    }

    /**
     * FunctionAdapter requires this delegate; the equals of this class and of other
     * FunctionAdapter observers read it to decide equality.
     */
    @Override
    public final Function getFunctionDelegate() {
        // Kinds 12 and above fall into default here, which returns the same function as the
        // labelled cases.
        switch (kind) {
            case 0:
                return this.function;
            case 1:
                return this.function;
            case 2:
                return this.function;
            case 3:
                return this.function;
            case 4:
                return this.function;
            case 5:
                return this.function;
            case 6:
                return this.function;
            case 7:
                return this.function;
            case 8:
                return this.function;
            case 9:
                return this.function;
            case 10:
                return this.function;
            case 11:
                return this.function;
            default:
                return this.function;
        }
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        // The value from LiveData, which may be null, is passed unchanged and unchecked to the raw
        // Function1, and the function's return value is dropped.
        switch (kind) {
            case 0:
                this.function.invoke(obj);
                return;
            case 1:
                this.function.invoke(obj);
                return;
            case 2:
                this.function.invoke(obj);
                return;
            case 3:
                this.function.invoke(obj);
                return;
            case 4:
                this.function.invoke(obj);
                return;
            case 5:
                this.function.invoke(obj);
                return;
            case 6:
                this.function.invoke(obj);
                return;
            case 7:
                this.function.invoke(obj);
                return;
            case 8:
                this.function.invoke(obj);
                return;
            case 9:
                this.function.invoke(obj);
                return;
            case 10:
                this.function.invoke(obj);
                return;
            case 11:
                this.function.invoke(obj);
                return;
            default:
                this.function.invoke(obj);
                return;
        }
    }

    /**
     * Equality rests only on the wrapped function, not on kind, so two wrappers around the same
     * function are equal even with different kinds. Anything that is not both an Observer and a FunctionAdapter
     * is never equal. Because LiveData finds observers by equals, removing with a fresh wrapper
     * removes the registered one. Adding an equal wrapper under the same owner is ignored, and
     * adding one under a different owner throws.
     */
    public final boolean equals(Object obj) {
        // For example, two LambdaObservers built with kinds 3 and 7 around one function instance
        // compare equal, because both branches call function.equals on the same delegate; a plain
        // Observer lambda that does not implement FunctionAdapter returns false even if it calls
        // that function.
        switch (kind) {
            case 0:
                if ((obj instanceof Observer) && (obj instanceof FunctionAdapter)) {
                    // Comparison uses the function's own equals, so for a function class that does
                    // not override it this is identity: two separately created lambdas with the
                    // same body are not equal.
                    return this.function.equals(((FunctionAdapter) obj).getFunctionDelegate());
                }
                return false;
            case 1:
                if ((obj instanceof Observer) && (obj instanceof FunctionAdapter)) {
                    return this.function.equals(((FunctionAdapter) obj).getFunctionDelegate());
                }
                return false;
            case 2:
                if ((obj instanceof Observer) && (obj instanceof FunctionAdapter)) {
                    return this.function.equals(((FunctionAdapter) obj).getFunctionDelegate());
                }
                return false;
            case 3:
                if ((obj instanceof Observer) && (obj instanceof FunctionAdapter)) {
                    return this.function.equals(((FunctionAdapter) obj).getFunctionDelegate());
                }
                return false;
            case 4:
                if ((obj instanceof Observer) && (obj instanceof FunctionAdapter)) {
                    return this.function.equals(((FunctionAdapter) obj).getFunctionDelegate());
                }
                return false;
            case 5:
                if ((obj instanceof Observer) && (obj instanceof FunctionAdapter)) {
                    return this.function.equals(((FunctionAdapter) obj).getFunctionDelegate());
                }
                return false;
            case 6:
                if ((obj instanceof Observer) && (obj instanceof FunctionAdapter)) {
                    return this.function.equals(((FunctionAdapter) obj).getFunctionDelegate());
                }
                return false;
            case 7:
                if ((obj instanceof Observer) && (obj instanceof FunctionAdapter)) {
                    return this.function.equals(((FunctionAdapter) obj).getFunctionDelegate());
                }
                return false;
            case 8:
                if ((obj instanceof Observer) && (obj instanceof FunctionAdapter)) {
                    return this.function.equals(((FunctionAdapter) obj).getFunctionDelegate());
                }
                return false;
            case 9:
                if ((obj instanceof Observer) && (obj instanceof FunctionAdapter)) {
                    return this.function.equals(((FunctionAdapter) obj).getFunctionDelegate());
                }
                return false;
            case 10:
                if ((obj instanceof Observer) && (obj instanceof FunctionAdapter)) {
                    return this.function.equals(((FunctionAdapter) obj).getFunctionDelegate());
                }
                return false;
            case 11:
                if ((obj instanceof Observer) && (obj instanceof FunctionAdapter)) {
                    return this.function.equals(((FunctionAdapter) obj).getFunctionDelegate());
                }
                return false;
            default:
                // A null obj fails both instanceof tests, so it returns false instead of throwing.
                if ((obj instanceof Observer) && (obj instanceof FunctionAdapter)) {
                    return this.function.equals(((FunctionAdapter) obj).getFunctionDelegate());
                }
                return false;
        }
    }

    /**
     * hashCode uses only the function, matching equals, so equal wrappers hash the same in any
     * hash-based collection whatever their kinds.
     */
    public final int hashCode() {
        switch (kind) {
            case 0:
                return this.function.hashCode();
            case 1:
                return this.function.hashCode();
            case 2:
                return this.function.hashCode();
            case 3:
                return this.function.hashCode();
            case 4:
                return this.function.hashCode();
            case 5:
                return this.function.hashCode();
            case 6:
                return this.function.hashCode();
            case 7:
                return this.function.hashCode();
            case 8:
                return this.function.hashCode();
            case 9:
                return this.function.hashCode();
            case 10:
                return this.function.hashCode();
            case 11:
                return this.function.hashCode();
            // Kinds 12 and above, and negative kinds, reach default, which gives the same hash as
            // every other branch.
            default:
                return this.function.hashCode();
        }
    }
}
