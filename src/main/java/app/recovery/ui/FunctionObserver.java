package app.recovery.ui;

import androidx.lifecycle.Observer;

import app.async.internal.UiCallback;

import t6.l_2;
import u6.f;
import u6.j_2;

/**
 * Wraps a UiCallback as a LiveData Observer. Every kind runs the same code.
 */
public final class FunctionObserver implements Observer, f {
    public final int kind;
    public final j_2 function;

    /**
     * Any j_2 is accepted here, but every method casts it to UiCallback, so a wrong type fails
     * only on first use.
     */
    public FunctionObserver(j_2 j_2Var, int kind) {
        this.kind = kind;
        this.function = j_2Var;
    }

    @Override // u6.f
    public final l_2 a() {
        switch (kind) {
            case 0:
                return (UiCallback) this.function;
            case 1:
                return (UiCallback) this.function;
            default:
                return (UiCallback) this.function;
        }
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        switch (kind) {
            case 0:
                ((UiCallback) this.function).b(obj);
                return;
            case 1:
                ((UiCallback) this.function).b(obj);
                return;
            default:
                ((UiCallback) this.function).b(obj);
                return;
        }
    }

    /**
     * Equal to any Observer that also implements f and wraps an equal function. LiveData finds
     * observers by equals, so a new wrapper around the same callback matches the one already
     * registered.
     */
    public final boolean equals(Object obj) {
        switch (kind) {
            case 0:
                if ((obj instanceof Observer) && (obj instanceof f)) {
                    return ((UiCallback) this.function).equals(((f) obj).a());
                }
                return false;
            case 1:
                if ((obj instanceof Observer) && (obj instanceof f)) {
                    return ((UiCallback) this.function).equals(((f) obj).a());
                }
                return false;
            default:
                if ((obj instanceof Observer) && (obj instanceof f)) {
                    return ((UiCallback) this.function).equals(((f) obj).a());
                }
                return false;
        }
    }

    /**
     * Hashes only the wrapped function, so equal wrappers hash alike.
     */
    public final int hashCode() {
        switch (kind) {
            case 0:
                return ((UiCallback) this.function).hashCode();
            case 1:
                return ((UiCallback) this.function).hashCode();
            default:
                return ((UiCallback) this.function).hashCode();
        }
    }
}
