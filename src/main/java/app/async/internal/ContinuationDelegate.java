/*
 * Wraps a delegate so resumptions bound to a Mutex also release it. The methods a, g and l forward
 * straight to the delegate, and the context is the delegate's e field. h and i each attach a
 * ResumeHandler that unlocks the mutex, differing in when the owner is cleared.
 */
package app.async.internal;

import B6.u0_2;

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

import t6.l_2;

public final class ContinuationDelegate implements B6.j_2, u0_2 {
    public final Mutex mutex;
    public final B6.k_2 delegate;

    public ContinuationDelegate(Mutex mutex, B6.k_2 delegate) {
        super();
        this.mutex = mutex;
        this.delegate = delegate;
    }

    @Override
    public final void a(SegmentNode offender, int index) {
        delegate.a(offender, index);
    }

    @Override
    public final void g(Object result) {
        delegate.g(result);
    }

    @Override
    public final l6.i getContext() {
        return delegate.e;
    }

    @Override
    public final B5.b_2 h(UiCallback onCancellation) {
        j6.k_2 unit = j6.k_2.a;
        // When invoked, state 1 clears the owner and then unlocks.
        var resumeHandler = new ResumeHandler(mutex, this, /* stateIndex= */ 1);
        Mutex mutex = this.mutex;
        B5.b_2 cause = delegate.F(unit, resumeHandler);
        // Only a non-null result from F resets the owner at once; a null result leaves the owner
        // as it is.
        if (cause != null) {
            Mutex.ownerUpdater.set(mutex, null);
        }
        return cause;
    }

    @Override
    public final void i(l_2 onCancellation) {
        AtomicReferenceFieldUpdater updater = Mutex.ownerUpdater;
        Mutex mutex = this.mutex;
        // The owner is cleared before the delegate receives the handler, because state 0 only
        // unlocks.
        updater.set(mutex, null);
        var resumeHandler = new ResumeHandler(mutex, this, /* stateIndex= */ 0);
        delegate.i(resumeHandler);
    }

    @Override
    public final void l(Object value) {
        delegate.l(value);
    }
}
