/*
 * Holds one static singleton plus a shared, mutable static ItemBinding slot.
 */
package app.shared;

import M4.ItemBinding;

public final class SharedHolder {

    public static final SharedHolder INSTANCE = new SharedHolder();
    /**
     * Null until some caller assigns it.
     */
    public static ItemBinding sharedConfig;
}
