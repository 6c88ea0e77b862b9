/*
 * Serves two pre-draw jobs, chosen by the constructor used. Built with a CoordinatorLayout, each
 * pre-draw calls that layout's p with 0. Built with a SizeResolver, it holds the resolver weakly.
 * On each pre-draw it derives the view's target width and height from the view's current size, its
 * layout-param size and its padding. Once both values are usable, it reports them to each pending
 * callback, unregisters the resolver's listener and clears the callbacks. Both paths return true,
 * so the frame is still drawn.
 */
package app.coordinator;

import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Iterator;

import request.ImageRequest;
import target.SizeCallback;
import target.SizeResolver;

public final class PreDrawListener implements ViewTreeObserver.OnPreDrawListener {
    // 0: holds a CoordinatorLayout; otherwise a weak reference to a SizeResolver
    public final int mode;
    /**
     * Typed as Object because it holds either a CoordinatorLayout or a WeakReference; mode decides
     * which cast applies.
     */
    public final Object reference;

    public PreDrawListener(SizeResolver sizeResolver) {
        this.mode = 1;
        this.reference = new WeakReference(sizeResolver);
    }

    @Override // android.view.ViewTreeObserver.OnPreDrawListener
    public final boolean onPreDraw() {
        switch (this.mode) {
            case 0:
                ((CoordinatorLayout) this.reference).p(0);
                return true;
            default:
                boolean verbose = Log.isLoggable("ViewTarget", 2);
                Object obj = this.reference;
                if (verbose) {
                    Log.v("ViewTarget", "OnGlobalLayoutListener called attachStateListener=" + this);
                }
                // If the resolver has been collected, the pass does nothing.
                SizeResolver sizeResolver = (SizeResolver) ((WeakReference) obj).get();
                if (sizeResolver != null) {
                    ArrayList callbacks = sizeResolver.callbacks;
                    if (!callbacks.isEmpty()) {
                        View view = sizeResolver.view;
                        int paddingLeft = view.getPaddingLeft();
                        int paddingRight = view.getPaddingRight();
                        ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
                        int width = view.getWidth();
                        // Missing layout params count as 0 for the requested size.
                        int layoutWidth = layoutParams != null ? layoutParams.width : 0;
                        int targetWidth = sizeResolver.getTargetDimension(width, layoutWidth, paddingLeft + paddingRight);
                        int paddingBottom = view.getPaddingBottom();
                        int paddingTop = view.getPaddingTop();
                        ViewGroup.LayoutParams layoutParams2 = view.getLayoutParams();
                        int height = view.getHeight();
                        int layoutHeight = layoutParams2 != null ? layoutParams2.height : 0;
                        int targetHeight = sizeResolver.getTargetDimension(height, layoutHeight, paddingBottom + paddingTop);
                        // Each dimension must be positive or Integer.MIN_VALUE; for example, width
                        // 300 and height 0 send nothing, and the listener waits for a later
                        // pre-draw.
                        if ((targetWidth > 0 || targetWidth == Integer.MIN_VALUE) && (targetHeight > 0 || targetHeight == Integer.MIN_VALUE)) {
                            // The loop runs over a copy, so a callback that changes the list
                            // during onSizeReady cannot disturb it.
                            Iterator it = new ArrayList(callbacks).iterator();
                            while (it.hasNext()) {
                                ((ImageRequest) ((SizeCallback) it.next())).onSizeReady(targetWidth, targetHeight);
                            }
                            ViewTreeObserver viewTreeObserver = view.getViewTreeObserver();
                            // removeOnPreDrawListener throws on an observer that is no longer
                            // alive, so the call is guarded; the stored listener is nulled either
                            // way.
                            if (viewTreeObserver.isAlive()) {
                                viewTreeObserver.removeOnPreDrawListener(sizeResolver.preDrawListener);
                            }
                            sizeResolver.preDrawListener = null;
                            callbacks.clear();
                        }
                    }
                }
                return true;
        }
    }

    public PreDrawListener(CoordinatorLayout coordinatorLayout) {
        this.mode = 0;
        this.reference = coordinatorLayout;
    }
}
