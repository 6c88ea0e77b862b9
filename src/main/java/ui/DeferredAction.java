/*
 * Runs, as a Runnable, one deferred step on a TransitionController, chosen by kind. Kind 1 applies
 * the controller's visible flag to the top view, the bottom bar's margin and animation state, and
 * every view in hiddenViews. Kind 2 reflows children between primaryGroup and secondaryGroup so
 * the items fit the root's inner width, showing overflowView when they do not. Kinds 0, 3, 4 and 5
 * call update or start the show, hide or timeout animators, and any other kind calls
 * transitionTo(2). All state lives on the controller; this class holds only that reference and the
 * kind.
 */
package ui;

import android.animation.ValueAnimator;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.Iterator;

public final class DeferredAction implements Runnable {

    public final int kind;
    public final TransitionController controller;

    public DeferredAction(TransitionController transitionController, int i) {
        this.kind = i;
        this.controller = transitionController;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                this.controller.update();
                return;
            case 1: {
                TransitionController transitionController = this.controller;
                View topView = transitionController.topView;
                if (topView != null) {
                    // 0 is View.VISIBLE and 4 is View.INVISIBLE, so the top view keeps its space
                    // in the layout while hidden.
                    topView.setVisibility(transitionController.visible ? 0 : 4);
                }
                View bottomBar = transitionController.bottomBar;
                if (bottomBar != null) {
                    int dimensionPixelSize = transitionController.root.getResources().getDimensionPixelSize(2131166023);
                    // The margin becomes 0 when visible and the dimension otherwise;
                    // setLayoutParams is called so the new margin is applied.
                    ViewGroup.MarginLayoutParams marginLayoutParams = (ViewGroup.MarginLayoutParams) bottomBar.getLayoutParams();
                    if (marginLayoutParams != null) {
                        marginLayoutParams.bottomMargin = transitionController.visible ? 0 : dimensionPixelSize;
                        bottomBar.setLayoutParams(marginLayoutParams);
                    }
                    if (bottomBar instanceof AnimatedBar) {
                        AnimatedBar animatedBar = (AnimatedBar) bottomBar;
                        boolean visible = transitionController.visible;
                        Rect bounds = animatedBar.bounds;
                        if (visible) {
                            // Each path stops a running animator before setting expanded and
                            // progress, then redraws only the bar's bounds.
                            ValueAnimator animator = animatedBar.animator;
                            if (animator.isStarted()) {
                                animator.cancel();
                            }
                            animatedBar.expanded = true;
                            animatedBar.progress = 0.0f;
                            animatedBar.invalidate(bounds);
                        } else {
                            // When hidden, mode 1 resets progress to 0, mode 3 leaves the bar as
                            // it is, and every other mode sets progress to 1.
                            int mode = transitionController.mode;
                            if (mode == 1) {
                                ValueAnimator animator = animatedBar.animator;
                                if (animator.isStarted()) {
                                    animator.cancel();
                                }
                                animatedBar.expanded = false;
                                animatedBar.progress = 0.0f;
                                animatedBar.invalidate(bounds);
                            } else if (mode != 3) {
                                ValueAnimator animator = animatedBar.animator;
                                if (animator.isStarted()) {
                                    animator.cancel();
                                }
                                animatedBar.expanded = false;
                                animatedBar.progress = 1.0f;
                                animatedBar.invalidate(bounds);
                            }
                        }
                    }
                }
                // hiddenViews must be an ArrayList for this cast; a view goes INVISIBLE only when
                // the controller is visible and shouldHide returns true, otherwise it is shown.
                Iterator<View> iterator = ((ArrayList<View>) transitionController.hiddenViews).iterator();
                while (iterator.hasNext()) {
                    View hiddenView = iterator.next();
                    hiddenView.setVisibility((!transitionController.visible || !TransitionController.shouldHide(hiddenView)) ? 0 : 4);
                }
                return;
            }
            case 2: {
                TransitionController transitionController = this.controller;
                ViewGroup primaryGroup = transitionController.primaryGroup;
                if (primaryGroup == null) {
                    return;
                }
                ViewGroup secondaryGroup = transitionController.secondaryGroup;
                if (secondaryGroup == null) {
                    return;
                }
                View root = transitionController.root;
                // Inner width, for example a 1080-pixel root with 24 pixels of padding on each
                // side leaves 1032.
                int availableWidth = root.getWidth() - root.getPaddingLeft() - root.getPaddingRight();
                // Moves every child of secondaryGroup except its last back to the front of
                // primaryGroup; taking index count minus 2 each time and inserting at 0 keeps
                // their order.
                while (secondaryGroup.getChildCount() > 1) {
                    int index = secondaryGroup.getChildCount() - 2;
                    View childAt = secondaryGroup.getChildAt(index);
                    secondaryGroup.removeViewAt(index);
                    primaryGroup.addView(childAt, 0);
                }
                View overflowView = transitionController.overflowView;
                if (overflowView != null) {
                    // 8 is View.GONE, so the overflow view takes no space while widths are summed.
                    overflowView.setVisibility(8);
                }
                int totalWidth = TransitionController.measureWidth(transitionController.firstItem);
                // The last child of primaryGroup is left out of both the sum and the moves below.
                int childCount = primaryGroup.getChildCount() - 1;
                for (int i = 0; i < childCount; i++) {
                    totalWidth += TransitionController.measureWidth(primaryGroup.getChildAt(i));
                }
                // If everything fits, the fade starts only when trigger is visible and the fade is
                // not already running, with pendingAnimator cancelled first.
                if (totalWidth <= availableWidth) {
                    View trigger = transitionController.trigger;
                    if (trigger == null || trigger.getVisibility() != 0) {
                        return;
                    }
                    ValueAnimator fadeAnimator = transitionController.fadeAnimator;
                    if (fadeAnimator.isStarted()) {
                        return;
                    }
                    transitionController.pendingAnimator.cancel();
                    fadeAnimator.start();
                    return;
                }
                if (overflowView != null) {
                    overflowView.setVisibility(0);
                    totalWidth += TransitionController.measureWidth(overflowView);
                }
                ArrayList<View> movedViews = new ArrayList<>();
                // Takes children from the front until the total fits. Example: available 1000,
                // total 1180 with overflow, children of 120 and 90: after the first 1060, after
                // the second 970, so two views move.
                for (int i = 0; i < childCount; i++) {
                    View childAt = primaryGroup.getChildAt(i);
                    totalWidth -= TransitionController.measureWidth(childAt);
                    movedViews.add(childAt);
                    if (totalWidth <= availableWidth) {
                        break;
                    }
                }
                if (!movedViews.isEmpty()) {
                    primaryGroup.removeViews(0, movedViews.size());
                    for (int i = 0; i < movedViews.size(); i++) {
                        // Each moved view goes just before secondaryGroup's last child, keeping
                        // front-to-back order.
                        secondaryGroup.addView(movedViews.get(i), secondaryGroup.getChildCount() - 1);
                    }
                    return;
                }
                return;
            }
            case 3:
                this.controller.showAnimator.start();
                return;
            case 4:
                this.controller.hideAnimator.start();
                return;
            case 5: {
                TransitionController transitionController = this.controller;
                transitionController.timeoutAnimator.start();
                transitionController.scheduleHide(transitionController.pendingTarget, 2000L);
                return;
            }
            default:
                this.controller.transitionTo(2);
                return;
        }
    }
}
