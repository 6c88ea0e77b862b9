package P1;

import androidx.viewbinding.ViewBinding;

/**
 * Stand-in for androidx.viewbinding.ViewBinding under the name the app's Java uses
 * for a binding's type; the app's bindings implement it.
 */
public interface a_2 extends ViewBinding {
}
