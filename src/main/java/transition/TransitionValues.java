/*
 * Holds one view together with a map of captured property values and a target list. Equality and
 * hashing use only the view's identity and the contents of the values map.
 */
package transition;

import android.view.View;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;

import l0.Q_2;

public final class TransitionValues
{
    public final HashMap values;
    
    public final ArrayList targets;
    
    public final View view;

    public TransitionValues(final View view) {
        this.values = new HashMap();
        this.targets = new ArrayList();
        this.view = view;
    }

    @Override
    public final boolean equals(final Object o) {
        if (o instanceof TransitionValues) {
            final TransitionValues transitionValues = (TransitionValues)o;
            // Views are compared by reference and the maps by content, while targets are ignored.
            // Two snapshots of the same view with equal values are therefore equal whatever their
            // targets.
            if (this.view == transitionValues.view && this.values.equals(transitionValues.values)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // This agrees with equals: the same view with an equal map always gives the same hash.
        return this.values.hashCode() + this.view.hashCode() * 31;
    }

    @Override
    public final String toString() {
        String string = w.e_2.c("TransitionValues@"+Integer.toHexString(this.hashCode())+":\n", "    view = ").append(this.view).append("\n").toString();
        String s = Q_2.h(string, "    values:");
        final HashMap values = this.values;
        final Iterator iterator = values.keySet().iterator();
        // Each key is cast to String, so a non-string key in values throws ClassCastException
        // here. Each entry adds four spaces, the key, a colon, the value and a newline.
        while (iterator.hasNext()) {
            final Object next = iterator.next();
            final String key = (String)next;
            s = s + "    " + key + ": " + values.get(key) + "\n";
        }
        return s;
    }
}
