package ui.bindings;

import android.view.MenuItem;
import ads.FragmentManagerHolder;
import listeners.ToolbarMenuListener;
import menu.OptionsMenu;
import menu.MenuPresenterCallback;
import actionmenu.OverflowMenuController;
import binding.ActivityViewBinding;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Library-only half split out of the merged class ToolbarMenuCallback (appcompat Toolbar's menu callback); no job reaches it.
 * Left out of the compile (pom, permanent block): kept as they were.
 */
final class ToolbarMenuCallbackLibraryKinds {
 * Uses a bare Toolbar as its own root and also receives menu callbacks for that toolbar.
public final class ToolbarMenuCallback implements ActivityViewBinding, MenuPresenterCallback {
    @Override
    public boolean onMenuItemClick(OptionsMenu menu, MenuItem item) {
        // The listener is read, but item clicks are never consumed here.
        ToolbarMenuListener listener = toolbar.u0;
        return false;
    }
    @Override
    public void onMenuChanged(OptionsMenu menu) {
        Toolbar toolbar = this.toolbar;
        OverflowMenuController overflowMenu = toolbar.a.W;
        // Holders prepare the menu only when there is no overflow controller or its overflow menu
        // is not showing.
        if (overflowMenu == null || !overflowMenu.isOverflowMenuShowing()) {
            // Iterating a CopyOnWriteArrayList walks a snapshot. Holders added or removed during
            // prepareMenu therefore do not disturb this loop.
            for (FragmentManagerHolder fragmentHolder : (CopyOnWriteArrayList<FragmentManagerHolder>) toolbar.m0.c) {
                fragmentHolder.fragmentManager.prepareMenu();
            }
        }
        // The listener is notified whether or not preparation ran, and only when one is set.
        ToolbarMenuListener listener = toolbar.u0;
        if (listener != null) {
            listener.onMenuChanged(menu);
        }
    }
}
