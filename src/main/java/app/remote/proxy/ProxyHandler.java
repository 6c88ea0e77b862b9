/*
 * Handler bound to a given Looper whose variant number picks how messages are dispatched: variant
 * 3 routes each message through deliverMessage, and any other value goes straight to the standard
 * Handler dispatch.
 */
package app.remote.proxy;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

public class ProxyHandler extends Handler {
    public final int variant;

    @Override
    public void dispatchMessage(Message message) {
        switch (this.variant) {
            case 3:
                deliverMessage(message);
                return;
            default:
                super.dispatchMessage(message);
                return;
        }
    }

    /**
     * Overridable hook that by default does the standard dispatch, so variant 3 behaves like the
     * others unless a subclass overrides it.
     */
    public void deliverMessage(Message message) {
        super.dispatchMessage(message);
    }

    public ProxyHandler(Looper looper, Handler.Callback callback, int i) {
        super(looper, callback);
        this.variant = i;
    }

    public ProxyHandler(Looper looper, int i) {
        super(looper);
        this.variant = i;
        switch (i) {
            case 1:
                Looper.getMainLooper();
                return;
            case 2:
                return;
            default:
                Looper.getMainLooper();
                return;
        }
    }
}
