/*
 * Keeps the recovered-files screen's views: a back area, a container, a native ad frame with a
 * Shimmer placeholder, two icons, a tab bar and a ViewPager2 for the pages. All come from the
 * constructor, which has nine parameters for ten fields because the tab bar is stored twice.
 */
package ui.bindings;

import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.tabs.TabLayout;

/**
 * Binding of activity_file_recovered; FileRecoveredActivity finds the views and passes them in. The
 * tab bar is read as tabLayouts by the activity and as tabLayout by its listeners: one view.
 */
public final class FileRecoveredBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final ConstraintLayout clBack;
    public final ConstraintLayout container;
    public final FrameLayout flNative;
    public final AppCompatImageView icSave;
    public final AppCompatImageView imageBackground;
    public final ShimmerFrameLayout includeNative;
    public final TabLayout tabLayouts;
    public final TabLayout tabLayout;
    public final ViewPager2 viewPager;

    public FileRecoveredBinding(ConstraintLayout root, ConstraintLayout clBack, ConstraintLayout container, FrameLayout flNative,
            AppCompatImageView icSave, AppCompatImageView imageBackground, ShimmerFrameLayout includeNative, TabLayout tabLayouts,
            ViewPager2 viewPager) {
        this.root = root;
        this.clBack = clBack;
        this.container = container;
        this.flNative = flNative;
        this.icSave = icSave;
        this.imageBackground = imageBackground;
        this.includeNative = includeNative;
        this.tabLayouts = tabLayouts;
        // Assigned from the same parameter as tabLayouts, so both fields are one object and a tab
        // set through either shows in both. Giving tabLayout its own argument would let the
        // activity and its listeners end up with different tab bars.
        this.tabLayout = tabLayouts;
        this.viewPager = viewPager;
    }

    @Override
    public ConstraintLayout getRoot() {
        return root;
    }
}
