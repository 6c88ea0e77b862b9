/*
 * Wraps an editor's InputConnection so that committed rich content (images, files and so on from
 * the keyboard) is offered to a DispatchListener first. If the listener consumes the content, the
 * commit stops there. Otherwise the call falls through to the wrapped connection unchanged.
 */
package app.input;

import content.CommittedContent;
import app.dispatch.DispatchListener;

import android.os.Build;
import android.os.Bundle;
import android.view.inputmethod.InputConnection;
import android.view.inputmethod.InputConnectionWrapper;
import android.view.inputmethod.InputContentInfo;

public final class ContentInputConnection extends InputConnectionWrapper {

    public final DispatchListener listener;

    public ContentInputConnection(InputConnection inputConnection, DispatchListener onCommitListener) {
        // Passing false makes the wrapper non-mutable, so its target connection stays fixed for
        // its whole life.
        super(inputConnection, false);
        listener = onCommitListener;
    }

    @Override
    public final boolean commitContent(InputContentInfo contentInfo, int flags, Bundle opts) {
        // Stays null when contentInfo is null or the platform is below API 25, where
        // InputContentInfo does not exist. The listener is still called in those cases and must
        // accept null.
        CommittedContent wrapped = null;
        if (contentInfo != null) {
            if (Build.VERSION.SDK_INT >= 25) {
                InputContentInfoWrapper obj = new InputContentInfoWrapper(contentInfo);
                wrapped = new CommittedContent(20, obj);
            }
        }
        DispatchListener listener2 = this.listener;
        // A true result means the listener handled the content, so the wrapped connection never
        // sees it.
        if (listener2.onCommitContent(wrapped, flags, opts)) {
            return true;
        }
        return super.commitContent(contentInfo, flags, opts);
    }
}
