/*
 * Holds a frame layout root with one button and one text view so callers can reach them directly.
 * Its constructor is the only way to build it, so a caller must find the three views itself and
 * pass them in, and getRoot returns the frame.
 */
package ui.bindings;

import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;

import androidx.viewbinding.ViewBinding;

public final class ButtonMessageBinding implements ViewBinding {
    public final FrameLayout rootLayout;

    public final AppCompatButton actionButton;

    public final AppCompatTextView messageText;

    public ButtonMessageBinding(FrameLayout rootLayout,
            AppCompatButton actionButton,
            AppCompatTextView messageText) {
        this.rootLayout = rootLayout;
        this.actionButton = actionButton;
        this.messageText = messageText;
    }

    @Override
    public View getRoot() {
        return rootLayout;
    }
}
