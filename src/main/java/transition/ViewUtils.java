/*
 * Picks one platform-specific helper by SDK level when the class loads and forwards view bounds
 * and transition-visibility calls to it.
 */
package transition;

import android.graphics.Rect;
import android.os.Build;
import android.view.View;

public abstract class ViewUtils
{
    public static final PropertyCompat TRANSLATION_ALPHA;
    
    public static U5.e_2 impl;

    static {
        // The checks run from the newest level down. For example, SDK 26 fails the 29 check and
        // gets ViewUtilsApi23, SDK 22 gets ViewUtilsApi22, and anything below 22 gets the base
        // U5.e_2.
        if (Build.VERSION.SDK_INT >= 29) {
            ViewUtils.impl = new ViewUtilsApi29(21);
        }
        else if (Build.VERSION.SDK_INT >= 23) {
            ViewUtils.impl = new ViewUtilsApi23(21);
        }
        else if (Build.VERSION.SDK_INT >= 22) {
            ViewUtils.impl = new ViewUtilsApi22(21);
        }
        else {
            ViewUtils.impl = new U5.e_2(21);
        }
    
        TRANSLATION_ALPHA = new PropertyCompat(5, Float.class, "translationAlpha");
        new PropertyCompat(6, Rect.class, "clipBounds");
    }

    public static void setLeftTopRightBottom(final View view, final int left, final int top, final int right, final int bottom) {
        // Bounds and visibility both go through the impl chosen at class load, so the same call
        // can behave differently on different SDK levels.
        ViewUtils.impl.A(view, left, top, right, bottom);
    }

    public static void setTransitionVisibility(final View view, final int visibility) {
        ViewUtils.impl.D(view, visibility);
    }
}
