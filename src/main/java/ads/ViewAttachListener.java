/*
 * When the observed view is attached to a window, updates the host's state and then runs the
 * pending work of the controller for the fragment root view's parent.
 */
package ads;

import android.view.View;
import android.view.ViewGroup;

public final class ViewAttachListener implements View.OnAttachStateChangeListener {
    public final FragmentLayoutFactory target;
    public final FragmentStateHolder host;

    public ViewAttachListener(FragmentLayoutFactory target, FragmentStateHolder host) {
        this.target = target;
        this.host = host;
    }

    @Override
    public final void onViewAttachedToWindow(View v) {
        FragmentStateHolder host = this.host;
        host.updateState();
        // The parent is cast to ViewGroup, so the root view must already sit inside a ViewGroup at
        // attach time.
        ContainerController.getOrCreate((ViewGroup) host.fragment.rootView.getParent(), target.fragmentManager).executePending();
    }

    @Override
    public final void onViewDetachedFromWindow(View v) {}
}
