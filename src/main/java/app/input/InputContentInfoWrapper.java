/*
 * Adapts the platform InputContentInfo to InputContentInfoInterface. Every getter and
 * requestPermission delegate directly to the wrapped instance.
 */
package app.input;

import android.content.ClipDescription;
import android.net.Uri;
import android.view.inputmethod.InputContentInfo;

public final class InputContentInfoWrapper implements InputContentInfoInterface {

    public final InputContentInfo info;

    /**
     * The argument must really be an InputContentInfo. Anything else fails this cast with
     * ClassCastException at construction.
     */
    public InputContentInfoWrapper(Object obj) {
        info = (InputContentInfo) obj;
    }

    /**
     * Builds a new InputContentInfo from a content URI, its description and a link URI. The link
     * URI is the third argument.
     */
    public InputContentInfoWrapper(Uri uri, ClipDescription clipDescription, Uri uri2) {
        info = new InputContentInfo(uri, clipDescription, uri2);
    }

    @Override
    public final Object getContentInfo() {
        return info;
    }

    @Override
    public final Uri getContentUri() {
        return info.getContentUri();
    }

    @Override
    public final void requestPermission() {
        info.requestPermission();
    }

    @Override
    public final Uri getLinkUri() {
        return info.getLinkUri();
    }

    @Override
    public final ClipDescription getDescription() {
        return info.getDescription();
    }
}
