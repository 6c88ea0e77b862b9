package com.lanvatro.ralravio.custom;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Matrix;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;

import androidx.appcompat.widget.AppCompatImageView;

import app.zoom.ZoomAnimationListener;

/**
 * Full-size photo view: the image starts fitted to the view, pinches zoom it (up to 5x the fitted
 * size), a drag moves a zoomed image and a double tap animates between fitted and 3x.
 */
public final class ZoomImageView extends AppCompatImageView {
    public final Matrix zoomMatrix = new Matrix();
    public final float[] matrixValues = new float[9];
    // Scale at which the image fits the view; zooming stays between it and 5 times it.
    private float fitScale = 1f;
    private final ScaleGestureDetector scaleDetector;
    private final GestureDetector gestureDetector;

    public ZoomImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setScaleType(ScaleType.MATRIX);
        scaleDetector = new ScaleGestureDetector(context, new ScaleGestureDetector.SimpleOnScaleGestureListener() {
            @Override
            public boolean onScale(ScaleGestureDetector detector) {
                zoomBy(detector.getScaleFactor(), detector.getFocusX(), detector.getFocusY());
                return true;
            }
        });
        gestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onScroll(MotionEvent first, MotionEvent event, float dx, float dy) {
                zoomMatrix.postTranslate(-dx, -dy);
                applyMatrix();
                return true;
            }

            @Override
            public boolean onDoubleTap(MotionEvent event) {
                zoomMatrix.getValues(matrixValues);
                float target = matrixValues[Matrix.MSCALE_X] > fitScale * 1.01f ? fitScale : fitScale * 3;
                ValueAnimator animator = ValueAnimator.ofFloat(matrixValues[Matrix.MSCALE_X], target);
                animator.addUpdateListener(new ZoomAnimationListener(ZoomImageView.this, event.getX(), event.getY()));
                animator.start();
                return true;
            }
        });
    }

    /** Scales by factor around (pivotX, pivotY), kept within the fitted and 5x scales. */
    public void zoomBy(float factor, float pivotX, float pivotY) {
        zoomMatrix.getValues(matrixValues);
        float scale = matrixValues[Matrix.MSCALE_X];
        float target = Math.max(fitScale, Math.min(scale * factor, fitScale * 5));
        zoomMatrix.postScale(target / scale, target / scale, pivotX, pivotY);
        applyMatrix();
    }

    @Override
    public void setImageDrawable(Drawable drawable) {
        super.setImageDrawable(drawable);
        fitImage();
    }

    @Override
    protected void onSizeChanged(int width, int height, int oldWidth, int oldHeight) {
        super.onSizeChanged(width, height, oldWidth, oldHeight);
        fitImage();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        scaleDetector.onTouchEvent(event);
        gestureDetector.onTouchEvent(event);
        return true;
    }

    // Centres the whole image in the view at the largest scale that shows all of it.
    private void fitImage() {
        Drawable drawable = getDrawable();
        if (drawable == null || getWidth() == 0 || drawable.getIntrinsicWidth() <= 0) {
            return;
        }
        zoomMatrix.setRectToRect(new RectF(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight()),
                new RectF(0, 0, getWidth(), getHeight()), Matrix.ScaleToFit.CENTER);
        zoomMatrix.getValues(matrixValues);
        fitScale = matrixValues[Matrix.MSCALE_X];
        setImageMatrix(zoomMatrix);
    }

    // Keeps the image on screen: a side smaller than the view is centred, a larger one may not
    // leave a gap at its edges.
    private void applyMatrix() {
        Drawable drawable = getDrawable();
        if (drawable != null) {
            RectF bounds = new RectF(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
            zoomMatrix.mapRect(bounds);
            zoomMatrix.postTranslate(shift(bounds.left, bounds.right, getWidth()), shift(bounds.top, bounds.bottom, getHeight()));
        }
        setImageMatrix(zoomMatrix);
    }

    private static float shift(float start, float end, int size) {
        if (end - start <= size) {
            return (size - start - end) / 2;
        }
        return start > 0 ? -start : Math.max(0, size - end);
    }
}
