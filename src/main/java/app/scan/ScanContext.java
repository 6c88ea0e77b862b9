/*
 * Holds the Android Context from which MediaSizeSummary gets its ContentResolver.
 */
package app.scan;

import android.content.Context;

public final class ScanContext {
    public final Context context;

    public ScanContext(Context context) {
        this.context = context;
    }
}
