package app.recovery.ui;

import base.BaseBindingActivity;
import ads.L_2;

import java.util.concurrent.CopyOnWriteArrayList;

public final class ObserverHolder {
    // Variant tag and the object it was created for
    public int action;
    public boolean fillBuffer;
    public u6.h_2 listener;
    public final CopyOnWriteArrayList listeners;
    public Object scanEntry;

    /**
     * Activity variant: keeps the given action tag and sets fillBuffer to true.
     */
    public ObserverHolder(BaseBindingActivity baseBindingActivity, int action) {
        this(true);
        this.action = action;
        this.scanEntry = baseBindingActivity;
    }

    /**
     * The CopyOnWriteArrayList can be iterated while listeners are added or removed.
     */
    public ObserverHolder(boolean fillBuffer) {
        this.fillBuffer = fillBuffer;
        this.listeners = new CopyOnWriteArrayList();
    }

    /**
     * Variant for an L_2 owner: action is always 5 and fillBuffer is false.
     */
    public ObserverHolder(L_2 owner) {
        this(false);
        this.action = 5;
        this.scanEntry = owner;
    }
}
