package P1;

import androidx.viewbinding.ViewBinding;

/**
 * Stand-in for androidx.viewbinding.ViewBinding under the obfuscated name the decompiled Java uses
 * for a binding's type; the app's bindings implement it.
 */
public interface a_2 extends ViewBinding {
}
