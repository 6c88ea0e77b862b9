package app.recovery.ui;

import ads.L_2;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Library-only parts split out of the merged class ObserverHolder (androidx.activity's OnBackPressedCallback fields and FragmentManager's own callback); the real class does this work.
 * Left out of the compile (pom, permanent block): kept as they were.
 */
final class ObserverHolderLibraryKinds {
public final class ObserverHolder {
    public boolean fillBuffer;
    public u6.h_2 listener;
    public final CopyOnWriteArrayList listeners;
     * Activity variant: keeps the given action tag and sets fillBuffer to true.
        this(true);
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
