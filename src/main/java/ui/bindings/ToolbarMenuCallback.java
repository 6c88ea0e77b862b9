package ui.bindings;

import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

/**
 * Uses a bare Toolbar as its own root.
 */
public final class ToolbarMenuCallback implements ViewBinding {
    public final Toolbar toolbar;

    public ToolbarMenuCallback(Toolbar toolbar) {
        this.toolbar = toolbar;
    }

    @Override
    public View getRoot() {
        return toolbar;
    }
}
