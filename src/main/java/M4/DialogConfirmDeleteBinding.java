/*
 * Inflates the confirm-delete layout and looks up its content, cancel and confirm text views once,
 * so callers can set text and clicks through the public fields.
 */
package M4;

import android.view.LayoutInflater;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.lanvatro.ralravio.R;

/** Binding of the delete-confirm dialog (layout dialog_confirm_delete). */
public final class DialogConfirmDeleteBinding implements ViewBinding {
    public final RelativeLayout root;
    public final TextView contentText;
    public final TextView cancelText;
    public final TextView confirmText;

    private DialogConfirmDeleteBinding(RelativeLayout root) {
        this.root = root;
        // findViewById returns null when the layout has no view with that id, so a field would be
        // null and fail only when it is used.
        this.contentText = root.findViewById(R.id.tvContent);
        this.cancelText = root.findViewById(R.id.tvCancel);
        this.confirmText = root.findViewById(R.id.tvConfirm);
    }

    public static DialogConfirmDeleteBinding inflate(LayoutInflater inflater) {
        // A null parent with attachToRoot false leaves the view unattached, so a Dialog can take
        // it as its content; the cast expects the layout root to be a RelativeLayout.
        return new DialogConfirmDeleteBinding((RelativeLayout) inflater.inflate(R.layout.dialog_confirm_delete, null, false));
    }

    @Override
    public RelativeLayout getRoot() {
        return root;
    }
}
