package android.support.v4.media.session;

import android.app.Activity;
import android.app.Dialog;
import android.view.LayoutInflater;
import android.view.Window;

import com.lanvatro.ralravio.R;

import java.io.File;

import kotlin.jvm.functions.Function1;

import M4.DialogConfirmDeleteBinding;

import app.recovery.export.DialogDismissListener;
import app.recovery.export.SelectionClickListener;

/** The delete-confirm dialog of the detail screens. */
public final class DeleteConfirmDialog {
    /** Asks before deleting the file; on confirm deletes it and hands callback whether it is gone. */
    public static void show(Activity activity, LayoutInflater inflater, File file, Function1<? super Boolean, ?> callback) {
        DialogConfirmDeleteBinding binding = DialogConfirmDeleteBinding.inflate(inflater);
        Dialog dialog = new Dialog(activity, R.style.TransparentDialog);
        Window window = dialog.getWindow();
        if (window != null) {
            window.setBackgroundDrawableResource(android.R.color.transparent);
        }
        dialog.setContentView(binding.root);
        binding.cancelText.setOnClickListener(new DialogDismissListener(dialog, 1));
        // Confirm deletes the file, hands callback the result and dismisses the dialog.
        binding.confirmText.setOnClickListener(new SelectionClickListener(callback, file, dialog));
        dialog.show();
    }
}
