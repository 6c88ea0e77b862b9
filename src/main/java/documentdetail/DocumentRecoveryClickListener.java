package documentdetail;

import android.view.View;

import app.async.internal.UiCallback;
import app.picker.ScanProgressDialog;

import com.lanvatro.ralravio.model.DocumentModel;
import com.lanvatro.ralravio.ui.activity.document.DocumentRecoveryActivity;

import java.io.File;

import kotlin.collections.CollectionsKt;

import U5.DialogFactory;

import ui.bindings.DocumentRecoveryBinding;

/**
 * One listener class serves the document detail's buttons. action 0 goes back, 1 opens the recover
 * dialog for the document, 2 and 3 share it, 4 asks to delete it. The recover button (the binding
 * form) hands its click on to the recover layout around it.
 */
public final class DocumentRecoveryClickListener implements View.OnClickListener {
    public final DocumentRecoveryActivity activity;
    public final DocumentRecoveryBinding binding;
    public final int action;

    public DocumentRecoveryClickListener(DocumentRecoveryActivity activity, int action) {
        this.activity = activity;
        this.binding = null;
        this.action = action;
    }

    public DocumentRecoveryClickListener(DocumentRecoveryBinding binding, DocumentRecoveryActivity activity) {
        this.activity = activity;
        this.binding = binding;
        this.action = -1;
    }

    @Override
    public void onClick(View view) {
        DocumentModel model = activity.documentModel;
        switch (action) {
            case -1:
                binding.recoverLayout.performClick();
                return;
            case 0:
                activity.getOnBackPressedDispatcher().onBackPressed();
                return;
            case 1:
                // Nothing to recover without a document; the dialog gets it as a one-item list.
                if (model != null) {
                    ScanProgressDialog dialog = DialogFactory.create(null, null, null, CollectionsKt.listOf(model), activity);
                    dialog.show(activity.getSupportFragmentManager(), dialog.dialogTag);
                }
                return;
            case 2:
            case 3:
                activity.shareFile();
                return;
            default:
                if (model != null) {
                    android.support.v4.media.session.DeleteConfirmDialog.show(activity, activity.getLayoutInflater(), new File(model.getPath()), new UiCallback(7, activity));
                }
        }
    }
}
