/*
 * Starts a deferred transition on a root view. It marks the root as pending, pauses transitions
 * already running on it, captures starting values on a clone, and hands the clone to a
 * TransitionStarter that reacts to the next pre-draw or to an attach change. Running transitions
 * are looked up in a per-thread map held through a weak reference.
 */
package transition;

import android.widget.FrameLayout;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Iterator;

public abstract class TransitionManager
{
    public static final TransitionSet DEFAULT_TRANSITION;

    static {
        // The default set holds Visibility(2), AutoTransition and Visibility(1) in that order,
        // with sequential set to false.
        TransitionSet sequence = new TransitionSet();
        sequence.transitions = new ArrayList();
        sequence.started = false;
        sequence.currentIndex = 0;
        sequence.sequential = false;
        Visibility transition = new Visibility(2);
        sequence.addTransition(transition);
        AutoTransition transition2 = new AutoTransition();
        sequence.addTransition(transition2);
        transition = new Visibility(1);
        sequence.addTransition(transition);
        DEFAULT_TRANSITION = sequence;
        runningTransitions = new ThreadLocal<>();
        pendingSceneRoots = new ArrayList<>();
    }
    
    public static final ArrayList pendingSceneRoots;
    
    public static final ThreadLocal runningTransitions;

    public static void beginDelayedTransition(final FrameLayout sceneRoot, Transition transition) {
        final ArrayList pendingScenes = TransitionManager.pendingSceneRoots;
        // A root that is already pending or not yet laid out is skipped. In that case a second
        // call before the first one runs does nothing, and the transition passed in is dropped.
        if (!pendingScenes.contains(sceneRoot) && sceneRoot.isLaidOut()) {
            pendingScenes.add(sceneRoot);
            if (transition == null) {
                transition = TransitionManager.DEFAULT_TRANSITION;
            }
            // Cloning keeps the caller's transition, or the shared default, free of the values
            // captured for this root.
            final Transition clone = transition.clone();
            // Every transition recorded as running on this root is paused before the new starting
            // values are captured.
            final Object value = getRunningTransitions().get(sceneRoot);
            if (value != null) {
                final ArrayList values = (ArrayList)value;
                if (values.size() > 0) {
                    final Iterator iterator = values.iterator();
                    while (iterator.hasNext()) {
                        final Object next = iterator.next();
                        ((Transition)next).pause(sceneRoot);
                    }
                }
            }
            clone.captureValues(sceneRoot, true);
            final Object tag = sceneRoot.getTag(2131362490);
            if (tag != null) {
                throw new ClassCastException();
            }
            sceneRoot.setTag(2131362490, (Object)null);
            // The starter is registered both for pre-draw and for attach-state changes on the same
            // root.
            final TransitionStarter opl = new TransitionStarter();
            opl.transition = clone;
            opl.sceneRoot = sceneRoot;
            sceneRoot.addOnAttachStateChangeListener(opl);
            sceneRoot.getViewTreeObserver().addOnPreDrawListener(opl);
        }
    }

    public static t.d_2 getRunningTransitions() {
        // The per-thread map is reachable only through a WeakReference. Once it has been
        // collected, a new empty map replaces it and any earlier entries are gone.
        final WeakReference weakReference = (WeakReference)TransitionManager.runningTransitions.get();
        if (weakReference != null) {
            final t.d_2 map = (t.d_2)weakReference.get();
            if (map != null) {
                return map;
            }
        }
        final t.d_2 set = new t.d_2((int)0);
        TransitionManager.runningTransitions.set(new WeakReference(set));
        return set;
    }
}
