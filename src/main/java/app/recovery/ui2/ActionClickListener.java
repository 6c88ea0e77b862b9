/*
 * Click listener for two controls of FolderDocumentFragment, with the action chosen by the id
 * given at construction. Id 0 hands the click to the activity's back-press dispatcher. Any other
 * id reads the current selection from the fragment's MediaListAdapter. When that selection is
 * non-empty, it builds a ScanProgressDialog through DialogFactory and shows it on the activity's
 * fragment manager.
 */
package app.recovery.ui2;

import android.view.View;

import androidx.lifecycle.LiveData;

import U5.DialogFactory;
import app.picker.ScanProgressDialog;
import app.recovery.list.MediaListAdapter;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;


public final class ActionClickListener implements View.OnClickListener {
    public final int id;
    public final FolderDocumentFragment fragment;

    public ActionClickListener(FolderDocumentFragment folderDocumentFragment, int id) {
        this.id = id;
        this.fragment = folderDocumentFragment;
    }

    @Override
    public final void onClick(View view) {
        FolderDocumentFragment folderDocumentFragment = this.fragment;
        // FolderDocumentFragment wires id 0 to the back button and id 1 to the subtitle, so every
        // id other than 0 takes the selection branch.
        switch (this.id) {
            case 0:
                Intrinsics.checkNotNullParameter(folderDocumentFragment, "this$0");
                folderDocumentFragment.requireActivity().getOnBackPressedDispatcher().onBackPressed();
                return;
            default:
                Intrinsics.checkNotNullParameter(folderDocumentFragment, "this$0");
                MediaListAdapter adapter = folderDocumentFragment.adapter;
                // A missing adapter, a missing selection LiveData or no value yet all fall back to
                // an empty list, so no dialog opens.
                LiveData liveData = adapter != null ? adapter.selectionData : null;
                List list = liveData != null ? (List) liveData.getValue() : null;
                if (list == null) {
                    list = new ArrayList();
                }
                if (!list.isEmpty()) {
                    ScanProgressDialog dialog = DialogFactory.create(null, null, null, list, folderDocumentFragment);
                    dialog.show(folderDocumentFragment.requireActivity().getSupportFragmentManager(), dialog.dialogTag);
                }
                return;
        }
    }
}
