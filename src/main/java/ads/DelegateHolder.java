/*
 * Wraps a single ItemBinding in an immutable holder object.
 */
package ads;

import M4.ItemBinding;

public final class DelegateHolder {
    public final ItemBinding delegate;

    public DelegateHolder(ItemBinding delegate) {
        this.delegate = delegate;
    }
}
