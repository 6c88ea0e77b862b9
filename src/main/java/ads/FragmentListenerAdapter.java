package ads;

/**
 * Bound to one fragment, but onEvent does no work for it.
 */
public final class FragmentListenerAdapter implements FragmentEventListener {
    public final FragmentBase fragment;

    public FragmentListenerAdapter(FragmentBase fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onEvent() {
        // Nothing to do for this event
    }
}
