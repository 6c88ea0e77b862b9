/*
 * RecyclerView calls getItemOffsets for each child during layout, and every cell gets the same
 * four margins. When lastExtra is set, the final adapter position also gets lastBottom added under
 * its bottom margin.
 */
package decoration;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/** Equal spacing around list cells; optionally extra room under the last one (clear of a bottom bar). */
public final class SpacingItemDecoration extends RecyclerView.ItemDecoration {
    private final int left;
    private final int top;
    private final int right;
    private final int bottom;
    private final boolean lastExtra;
    private final int lastBottom;

    public SpacingItemDecoration(int left, int top, int right, int bottom) {
        // The four-argument form switches the extra last-row room off.
        this(left, top, right, bottom, false, 0);
    }

    public SpacingItemDecoration(int left, int top, int right, int bottom, boolean lastExtra, int lastBottom) {
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
        this.lastExtra = lastExtra;
        this.lastBottom = lastBottom;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        outRect.set(left, top, right, bottom);
        // Example: with bottom 8, lastBottom 80 and 20 items, position 19 equals 20 - 1 and gets
        // 88 below it, while every other cell gets 8.
        if (lastExtra && parent.getChildAdapterPosition(view) == state.getItemCount() - 1) {
            outRect.bottom += lastBottom;
        }
    }
}
