/*
 * Two lookups that return an int for a context and a string, one also taking a boolean flag.
 */
package resource.api;

import android.content.Context;

public interface ResourceResolver {
    int getResourceId(Context context, String str);

    int getResourceIdWithFlag(Context context, String str, boolean flag);
}
