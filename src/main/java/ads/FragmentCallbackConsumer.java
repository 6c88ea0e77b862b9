/*
 * Forwards four kinds of host events to a FragmentManagerCompat, chosen by the kind given at
 * construction. Kind 0 takes a Configuration and dispatches a configuration change. Kind 1 takes
 * an Integer level and dispatches low memory. Kind 2 takes a j_2 and passes its a field to the
 * multi-window dispatch. Every other kind takes an x_2 and passes its a field to the
 * picture-in-picture dispatch. Each branch first checks isActive() and does nothing when the
 * manager is inactive.
 */
package ads;

import android.content.res.Configuration;

import Q.a_2;

import F.j_2;
import F.x_2;

public final class FragmentCallbackConsumer implements a_2 {

    /**
     * Selects both the accept branch and the cast applied to the event object, so a mismatched
     * kind and payload fails with ClassCastException.
     */
    public final int kind;
    public final FragmentManagerCompat fragmentManager;

    public FragmentCallbackConsumer(FragmentManagerCompat fragmentManager, int kind) {
        this.kind = kind;
        this.fragmentManager = fragmentManager;
    }

    @Override
    public final void accept(Object obj) {
        switch (kind) {
            case 0:
                Configuration configuration = (Configuration) obj;
                FragmentManagerCompat fragmentManagerImpl = fragmentManager;
                if (fragmentManagerImpl.isActive()) {
                    fragmentManagerImpl.dispatchConfigurationChanged(false);
                }
                break;
            case 1:
                Integer level = (Integer) obj;
                FragmentManagerCompat fragmentManagerImpl2 = fragmentManager;
                // Only the level value 80 triggers the dispatch; any other level is ignored.
                if (fragmentManagerImpl2.isActive() && level.intValue() == 80) {
                    fragmentManagerImpl2.dispatchLowMemory(false);
                }
                break;
            case 2:
                j_2 windowInfo = (j_2) obj;
                FragmentManagerCompat fragmentManagerImpl3 = fragmentManager;
                if (fragmentManagerImpl3.isActive()) {
                    fragmentManagerImpl3.dispatchMultiWindowModeChanged(windowInfo.a, false);
                }
                break;
            default:
                x_2 pictureInfo = (x_2) obj;
                FragmentManagerCompat fragmentManagerImpl4 = fragmentManager;
                if (fragmentManagerImpl4.isActive()) {
                    fragmentManagerImpl4.dispatchPictureInPictureModeChanged(pictureInfo.a, false);
                }
                break;
        }
    }
}
