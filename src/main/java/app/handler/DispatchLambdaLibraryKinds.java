/*
 * Holds three callbacks. invoke handles id 0, which removes an animation runnable from a bar's
 * handler, and id 5, which settles a ResultHolder's pending future from a finished coroutine job;
 * both cases cast the shared and extra objects as the id requires. showBarOfId1 builds a snackbar
 * with an OK action on the activity's binding root, stores it as the activity's dialog, then
 * queues it with the object returned by ad.u(). rethrow lets the job's stored failure leave invoke
 * unchanged.
 */
package app.handler;

import coroutines.CompletedExceptionally;
import coroutines.CoroutineJob;
import coroutines.CoroutineLauncher;
import coroutines.Incomplete;
import com.google.android.gms.internal.ads.ad;
import com.google.android.material.snackbar.SnackbarContentLayout;
import core.Unit;
import futures.ResultFuture;
import futures.ResultHolder;
import snackbar.BarTarget;
import snackbar.Snackbar;
import snackbar.TimeoutEntry;
import snackbar.TransientBar;
import animation.AnimationRunnable;
import databinding.FeedbackBinding;

/**
 * Library-only kinds split out of the merged class DispatchLambda (ids 0 and 5: a progress bar's
 * animation step and a coroutine job's completion handed to a future), and the Snackbar internals
 * inlined into id 1 (Snackbar.make, setAction and show do that work there).
 * No job of the app reaches them; left out of the build.
 */
final class DispatchLambdaLibraryKinds {
    Object invoke(Object param) {
        switch (id) {
            case 0: {
                ((AnimatedBar) shared).handler.removeCallbacks((AnimationRunnable) extra);
                return Unit.INSTANCE;
            }
            // A non-null throwable settles the future at once: a CancellationException cancels it
            // and anything else fails it. A null throwable makes the job's state the source of the
            // result.
            case 5: {
                final Throwable throwable = (Throwable) param;
                final ResultHolder holder = (ResultHolder) shared;
                if (throwable != null) {
                    if (throwable instanceof CancellationException) {
                        // finished is set before the future is touched. result, pending and
                        // callback are cleared only when the call on the future returns true, so a
                        // future that does not take the outcome keeps the holder's references.
                        holder.finished = true;
                        ResultFuture future = holder.pending;
                        if (future != null && future.future.cancel(true)) {
                            holder.result = null;
                            holder.pending = null;
                            holder.callback = null;
                        }
                    } else {
                        holder.finished = true;
                        ResultFuture future = holder.pending;
                        if (future != null && future.future.completeExceptionally(throwable)) {
                            holder.result = null;
                            holder.pending = null;
                            holder.callback = null;
                        }
                    }
                } else {
                    // A job still Incomplete here throws IllegalStateException, and a
                    // CompletedExceptionally state rethrows its cause as is. Only a normal result,
                    // after CoroutineLauncher.unbox, reaches complete.
                    Object r = ((CoroutineJob) extra).getState();
                    if (r instanceof Incomplete)
                        throw new IllegalStateException("This job has not completed yet");
                    if (r instanceof CompletedExceptionally)
                        throw rethrow(((CompletedExceptionally) r).cause);
                    Object result = CoroutineLauncher.unbox((Object) r);

                    holder.finished = true;
                    ResultFuture future = holder.pending;
                    if (future != null && future.future.complete(result)) {
                        holder.result = null;
                        holder.pending = null;
                        holder.callback = null;
                    }
                }
                return Unit.INSTANCE;
            }
        }
    }

    void showBarOfId1() {
                        int defaultResult = FeedbackActivity.STABILITY;
                        View view = ((FeedbackBinding) activity.getBinding()).root;
                        String message = activity.getString(2131886412);
                        int[] styleAttrs = Snackbar.STYLE_ATTRS;
                        // Walk up to a CoordinatorLayout or the content frame to host the snackbar.
                        ViewGroup parentGroup = null;
                        // A CoordinatorLayout or the content frame stops the walk. Any other
                        // FrameLayout is remembered, but the walk keeps climbing. So for a view
                        // inside a plain FrameLayout inside content, the content frame wins, and
                        // the plain frame is used only when no content frame lies above it.
                        do {
                            if (view instanceof CoordinatorLayout) {
                                parentGroup = (ViewGroup) view;
                                break;
                            }
                            if (view instanceof FrameLayout) {
                                if (view.getId() == android.R.id.content) {
                                    parentGroup = (ViewGroup) view;
                                    break;
                                }
                                parentGroup = (ViewGroup) view;
                            }
                            ViewParent parent = view.getParent();
                            if (parent instanceof View) {
                                view = (View) parent;
                            } else {
                                view = null;
                            }
                        } while (view != null);
                        // Reached only when no CoordinatorLayout or FrameLayout lies on the path
                        // to the root.
                        if (parentGroup == null) {
                            throw new IllegalArgumentException("No suitable parent found from the given view. Please provide a valid view.");
                        }
                        Context context = parentGroup.getContext();
                        LayoutInflater inflater = LayoutInflater.from(context);
                        TypedArray array = context.obtainStyledAttributes(styleAttrs);
                        int firstStyle = array.getResourceId(0, -1);
                        int secondStyle = array.getResourceId(1, -1);
                        array.recycle();
                        // The first layout is chosen only when both style attributes resolve to a
                        // resource; a -1 from either one picks the second.
                        SnackbarContentLayout contentLayout = (SnackbarContentLayout) inflater.inflate(
                                firstStyle != -1 && secondStyle != -1 ? 2131558542 : 2131558451, parentGroup, false);
                        Snackbar snackbar = new Snackbar(context, parentGroup, contentLayout, contentLayout);
                        ((SnackbarContentLayout) snackbar.view.getChildAt(0)).getMessageView().setText(message);
                        // timeout starts at -2 and the duration is also set to -2, so the duration
                        // check below is false and the queued timeout stays -2.
                        int timeout = -2;
                        snackbar.duration = -2;
                        activity.dialog = snackbar;
                        String actionText = activity.getString(android.R.string.ok);
                        FeedbackClickListener listener = new FeedbackClickListener(activity, 0);
                        Button actionView = ((SnackbarContentLayout) snackbar.view.getChildAt(0)).getActionView();
                        // An empty action text hides the button and clears both its listener and
                        // hasAction. Otherwise the click goes through ClickHandler kind 1, which
                        // wraps the activity's listener.
                        if (!TextUtils.isEmpty(actionText)) {
                            snackbar.hasAction = true;
                            actionView.setVisibility(View.VISIBLE);
                            actionView.setText(actionText);
                            actionView.setOnClickListener(new ClickHandler(snackbar, 1, listener));
                        } else {
                            actionView.setVisibility(View.GONE);
                            actionView.setOnClickListener(null);
                            snackbar.hasAction = false;
                        }
                        Snackbar shown = activity.dialog;
                        if (shown != null) {
                            ad manager = ad.u();
                            int duration = shown.duration;
                            if (duration != -2) {
                                AccessibilityManager accessibilityManager = shown.accessibilityManager;
                                // From API 29 the accessibility manager scales the duration, using
                                // flags 3 for icon and text content plus 4 for controls when there
                                // is an action. Below API 29 the duration is used unless an action
                                // is shown while touch exploration is on, and in that case the
                                // timeout keeps -2.
                                if (Build.VERSION.SDK_INT >= 29) {
                                    timeout = accessibilityManager.getRecommendedTimeoutMillis(duration, (shown.hasAction ? 4 : 0) | 3);
                                } else if (!shown.hasAction || !accessibilityManager.isTouchExplorationEnabled()) {
                                    timeout = duration;
                                }
                            }
                            BarTarget callback = shown.managerCallback;
                            Object lock = manager.b;
                            // Every queue change happens under manager.b. When manager.x accepts
                            // the callback, the entry in manager.d takes the new timeout, its
                            // messages are removed from the handler in manager.c, and the entry
                            // goes to manager.E.
                            synchronized (lock) {
                                if (manager.x(callback)) {
                                    TimeoutEntry current = (TimeoutEntry) manager.d;
                                    current.duration = timeout;
                                    ((Handler) manager.c).removeCallbacksAndMessages(current);
                                    manager.E((TimeoutEntry) manager.d);
                                    continue;
                                }
                                // Otherwise the entry in manager.e is reused if it already wraps
                                // this callback, or replaced by a new one. manager.d is then
                                // cleared and manager.H is called, unless manager.l(current, 4)
                                // returns true.
                                TimeoutEntry next = (TimeoutEntry) manager.e;
                                if (next != null && next.callbackRef.get() == callback) {
                                    ((TimeoutEntry) manager.e).duration = timeout;
                                } else {
                                    manager.e = new TimeoutEntry(timeout, callback);
                                }
                                TimeoutEntry current = (TimeoutEntry) manager.d;
                                if (current != null && manager.l(current, 4)) {
                                    continue;
                                }
                                manager.d = null;
                                manager.H();
                            }
                        }
    }

    // Throws a checked throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased at run time, so the throwable leaves unchanged even when it is
        // checked. The RuntimeException return type lets callers write throw rethrow(...).
        throw (T) thrown;
    }
}
