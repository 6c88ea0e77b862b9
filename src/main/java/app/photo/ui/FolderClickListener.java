/*
 * Handles clicks for a PhotoListFragment. Kind 0 sends a back press through the activity's
 * OnBackPressedDispatcher, and any other kind opens a dialog that DialogFactory builds from the
 * adapter's current selection.
 */
package app.photo.ui;

import android.view.View;

import androidx.lifecycle.LiveData;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import app.recovery.list.MediaListAdapter;

import app.picker.ScanProgressDialog;

import U5.DialogFactory;

public final class FolderClickListener implements View.OnClickListener {
    public final int kind;
    public final PhotoListFragment fragment;

    public FolderClickListener(PhotoListFragment photoListFragment, int i) {
        this.kind = i;
        this.fragment = photoListFragment;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0: {
                PhotoListFragment owner = this.fragment;
                Intrinsics.checkNotNullParameter(owner, "this$0");
                owner.requireActivity().getOnBackPressedDispatcher().onBackPressed();
                break;
            }
            default: {
                PhotoListFragment owner = this.fragment;
                Intrinsics.checkNotNullParameter(owner, "this$0");
                MediaListAdapter adapter = owner.adapter;
                LiveData liveData;
                // A missing adapter, a missing selection LiveData or a null value all collapse to
                // an empty list, and no dialog is shown for it.
                List list = (adapter == null || (liveData = adapter.selectionData) == null) ? null : (List) liveData.getValue();
                if (list == null) {
                    list = new ArrayList();
                }
                if (!list.isEmpty()) {
                    // The selection goes in first, a new empty list second and the fragment last.
                    // The dialog is shown on the activity's fragment manager under its own
                    // dialogTag.
                    ScanProgressDialog dialog = DialogFactory.create(list, new ArrayList(), null, null, owner);
                    dialog.show(owner.requireActivity().getSupportFragmentManager(), dialog.dialogTag);
                }
                break;
            }
        }
    }
}
