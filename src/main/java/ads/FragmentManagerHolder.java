/*
 * Holds one FragmentManagerCompat reference so it can be passed as a single object.
 */
package ads;

public final class FragmentManagerHolder {
    public final FragmentManagerCompat fragmentManager;

    public FragmentManagerHolder(FragmentManagerCompat fragmentManager) {
        this.fragmentManager = fragmentManager;
    }
}
