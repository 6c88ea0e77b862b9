/*
 * Works in one of two roles chosen by the constructor. Given a target, it runs that transition's
 * animators when the observed transition ends. Built with no arguments, it tracks a
 * TransitionSet's children, starting the set on the first child start and ending it when the last
 * child finishes. onTransitionEnd removes the listener from whichever transition fired it.
 */
package transition;

public final class ModeTransitionListener extends TransitionListener {

    public Transition target;

    public final int mode;

    /**
     * Mode 1 leaves target null, so a TransitionSet must be assigned before any callback, or the
     * cast and field access fail.
     */
    public ModeTransitionListener() {
        this.mode = 1;
    }

    public ModeTransitionListener(final Transition target) {
        this.mode = 0;
        this.target = target;
    }

    @Override
    public final void onTransitionEnd(final Transition m) {
        switch (this.mode) {
            case 0: {
                this.target.runAnimators();
                m.removeListener((TransitionListener)this);
                return;
            }
            default: {
                final TransitionSet target = (TransitionSet)this.target;
                // Example: with runningCount 2, the first child end leaves 1, and the second
                // reaches 0, which clears started and ends the set.
                if (--target.runningCount == 0) {
                    target.started = false;
                    target.end();
                }
                m.removeListener((TransitionListener)this);
                return;
            }
        }
    }

    @Override
    public void onTransitionStart(final Transition m) {
        switch (this.mode) {
            case 1: {
                final TransitionSet target = (TransitionSet)this.target;
                // The started flag makes only the first child start call start() on the set. Later
                // starts are ignored until an end clears the flag.
                if (!target.started) {
                    target.start();
                    target.started = true;
                }
                return;
            }
            default:
                return;
        }
    }
}
