/*
 * Runs each submitted task in a way picked by a mode fixed at construction: inline on the caller's
 * thread, posted through n_2.f(), or on a fresh thread.
 */
package analytics;

import W2.n_2;

import java.util.concurrent.Executor;

public final class DispatchExecutor implements Executor {

    public final int mode;

    public DispatchExecutor(int i) {
        this.mode = i;
    }

    @Override
    public final void execute(Runnable runnable) {
        // Modes 0, 2 and 3 behave the same. Any value outside 0 to 3 starts a new, unpooled thread
        // for every task.
        switch (this.mode) {
            case 0:
                runnable.run();
                return;
            case 1:
                n_2.f().post(runnable);
                return;
            case 2:
                runnable.run();
                return;
            case 3:
                runnable.run();
                return;
            default:
                new Thread(runnable).start();
                return;
        }
    }
}
