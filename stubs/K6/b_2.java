package K6;

import android.view.View;

import androidx.viewbinding.ViewBindings;

/**
 * Stand-in for androidx.viewbinding.ViewBindings under the obfuscated name the decompiled bindings
 * use: i finds a child view by id, or null.
 */
public final class b_2 {
    private b_2() {
    }

    public static <T extends View> T i(View rootView, int id) {
        return ViewBindings.findChildViewById(rootView, id);
    }
}
