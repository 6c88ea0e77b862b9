/*
 * A seek bar that paints coloured segments under its thumb. Each ProgressItem supplies a colour
 * resource and a percentage of the view width. Segments are placed left to right, with rounded
 * outer ends on the first and last, and the normal seek bar is drawn on top. With an empty list
 * onDraw draws nothing, not even the seek bar itself.
 */
package com.lanvatro.ralravio.custom;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.util.AttributeSet;

import com.lanvatro.ralravio.R;
import com.lanvatro.ralravio.model.ProgressItem;

import java.util.ArrayList;

import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.core.content.ContextCompat;

public final class CustomProgressBar extends AppCompatSeekBar {
    /**
     * Read on each draw, so changes appear the next time the view draws.
     */
    public ArrayList<ProgressItem> progressItems = new ArrayList();

    public CustomProgressBar(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
    }

    @Override
    public final void onDraw(Canvas canvas) {
        if (!progressItems.isEmpty()) {
            int totalWidth = getWidth();
            int height = getHeight();

            int thumbOffset = getThumbOffset();
            final float rectCorners = getResources().getDimension(R.dimen._5ssp);

            int lastProgressX = 0;
            for (int i = 0; i < progressItems.size(); i++) {
                ProgressItem progressItem = progressItems.get(i);
                Paint progressPaint = new Paint();

                // set the color
                progressPaint.setColor(ContextCompat.getColor(getContext(), progressItem.getColor()));

                // Calculate the fraction width
                int progRectX = (int) (progressItem.getProgressItemPercentage() * totalWidth / 100);

                int progItemRight = lastProgressX + progRectX;

                // the last item always reaches the right edge
                if (i == progressItems.size() - 1 && progItemRight != totalWidth)
                    progItemRight = totalWidth;

                Rect progressRect_middle = new Rect();
                RectF progressRect_full = new RectF();
                Rect progressRect_left = new Rect();
                Rect progressRect_right = new Rect();

                // The bar is inset by half the thumb offset at top and bottom so the thumb can
                // extend past it.
                progressRect_middle.set(lastProgressX,
                        thumbOffset / 2,
                        progItemRight,
                        height - (thumbOffset / 2));
                progressRect_full.set(lastProgressX,
                        (float) thumbOffset / 2,
                        progItemRight,
                        height - ((float) thumbOffset / 2));
                // A square block from 40% into the segment to its right end hides the rounding of
                // the full rect's right corners. For a segment from 0 to 100 it covers 40 to 100,
                // so only the left end looks rounded.
                progressRect_left.set(lastProgressX + (int) (progRectX * .4),
                        thumbOffset / 2,
                        progItemRight,
                        height - (thumbOffset / 2));
                // The mirror of the left rect: it covers the left half with square corners,
                // leaving only the right end rounded. For a segment from 300 to 400 it covers 300
                // to 350.
                progressRect_right.set(lastProgressX,
                        thumbOffset / 2,
                        progItemRight - (progRectX / 2),
                        height - (thumbOffset / 2));

                // With a single item this branch wins, so that segment gets a rounded left end
                // only.
                if (i == 0) {
                    // first item rectangle
                    canvas.drawRect(progressRect_left, progressPaint);
                    canvas.drawRoundRect(progressRect_full, rectCorners, rectCorners, progressPaint);
                } else if (i == progressItems.size() - 1) {
                    // last item rectangle
                    canvas.drawRect(progressRect_right, progressPaint);
                    canvas.drawRoundRect(progressRect_full, rectCorners, rectCorners, progressPaint);
                } else {
                    // middle  item rectangle
                    canvas.drawRect(progressRect_middle, progressPaint);
                }

                lastProgressX = progItemRight;
            }
            // Drawn after the segments so the track and thumb sit on top of them.
            super.onDraw(canvas);
        }
    }

    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }
}
