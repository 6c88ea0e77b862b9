/*
 * Keeps one list of items and reads it in two ways. applyTo treats the items as t_2 entries and
 * passes three scaled values from each to w2.g_2.a along with the path. findAdapter treats the
 * items as TypeAdapterPair and returns the first matching adapter.
 */
package app.registry;

import A2.l_2;

import K4.g_2;

import android.graphics.Path;

import java.util.ArrayList;

import m2.t_2;

public final class TrimPathList {

    public final ArrayList items;

    public TrimPathList(int i) {
        // Both branches create the same empty list, so the argument has no effect.
        switch (i) {
            case 1:
                this.items = new ArrayList();
                return;
            default:
                this.items = new ArrayList();
                return;
        }
    }

    public void applyTo(Path path) {
        ArrayList entries = this.items;
        // Walks from the last entry to the first, skipping null entries and those whose a flag is
        // set. The first two values are divided by 100 and the third by 360, so 50 becomes 0.5 and
        // 90 becomes 0.25.
        for (int i = entries.size() - 1; i >= 0; i--) {
            t_2 entry = (t_2) entries.get(i);
            g_2 util = w2.g_2.a;
            if (entry != null && !entry.a) {
                w2.g_2.a(path, entry.d.k() / 100.0f, entry.e.k() / 100.0f, entry.f.k() / 360.0f);
            }
        }
    }

    // Returns the adapter of the first entry whose type accepts the given class
    public synchronized l_2 findAdapter(Class target) {
        ArrayList entries = this.items;
        int size = entries.size();
        int i = 0;
        while (i < size) {
            TypeAdapterPair candidate = (TypeAdapterPair) entries.get(i);
            // isAssignableFrom matches the class itself or any subclass, so order matters: an
            // earlier Object entry wins over a later exact match.
            if (candidate.type.isAssignableFrom(target)) {
                return candidate.adapter;
            }
            i++;
        }
        // Null when no entry's type accepts the class, including when the list is empty.
        return null;
    }
}
