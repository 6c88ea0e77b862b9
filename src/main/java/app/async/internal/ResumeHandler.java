/*
 * Invoked with a Throwable, releases the shared mutex and returns the unit value j6.k_2.a.
 * ContinuationDelegate creates it with stateIndex 1 from h and 0 from i, and stateIndex decides
 * whether the owner is cleared before unlocking.
 */
package app.async.internal;

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

import t6.l_2;

public final class ResumeHandler extends u6.j_2 implements l_2 {
    /**
     * 0 only unlocks; any other value, not just 1, takes the default branch, which clears the
     * owner first.
     */
    public final int stateIndex;
    public final Mutex mutex;
    public final ContinuationDelegate continuation;

    public ResumeHandler(Mutex mutex, ContinuationDelegate continuation, int stateIndex) {
        super(1);
        this.stateIndex = stateIndex;
        this.mutex = mutex;
        this.continuation = continuation;
    }

    @Override
    public final Object b(Object v) {
        // State 1 also clears the mutex owner before unlocking.
        switch (this.stateIndex) {
            case 0: {
                Throwable cause = (Throwable) v;
                // getClass throws NullPointerException if continuation is null; its result is
                // discarded.
                continuation.getClass();
                this.mutex.unlock();
                return j6.k_2.a;
            }
            default: {
                var cause = (Throwable) v;
                AtomicReferenceFieldUpdater updater = Mutex.ownerUpdater;
                continuation.getClass();
                var mutex = this.mutex;
                updater.set(mutex, null);
                mutex.unlock();
                return j6.k_2.a;
            }
        }
    }
}
