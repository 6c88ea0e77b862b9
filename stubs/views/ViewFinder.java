package views;

import android.view.View;

import androidx.viewbinding.ViewBindings;

/**
 * Stand-in for androidx.viewbinding.ViewBindings under the name the decompiled bindings use: finds
 * a child view by id, or null.
 */
public final class ViewFinder {
    private ViewFinder() {
    }

    public static <T extends View> T findView(View rootView, int id) {
        return ViewBindings.findChildViewById(rootView, id);
    }

    public static <T extends View> T findChildViewById(View rootView, int id) {
        return ViewBindings.findChildViewById(rootView, id);
    }
}
