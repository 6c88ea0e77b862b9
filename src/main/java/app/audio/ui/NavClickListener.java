/*
 * Handles clicks in FolderAudioFragment's header. Kind 0 sends a back press through the activity's
 * OnBackPressedDispatcher, and any other kind reads the adapter's current selection and, if it is
 * not empty, shows a ScanProgressDialog built from it.
 */
package app.audio.ui;

import app.picker.ScanProgressDialog;

import U5.DialogFactory;

import android.view.View;

import androidx.lifecycle.LiveData;

import java.util.ArrayList;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;

import app.recovery.list.MediaListAdapter;

public final class NavClickListener implements View.OnClickListener {
    /**
     * 0 for the back button and 1 for the subtitle; any non-zero value takes the dialog branch.
     */
    public final int kind;
    public final FolderAudioFragment fragment;

    public NavClickListener(FolderAudioFragment folderAudioFragment, int kind) {
        this.kind = kind;
        this.fragment = folderAudioFragment;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0:
                // Back navigation
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                // Going through the dispatcher lets registered back callbacks handle the press
                // before the default behaviour.
                fragment.requireActivity().getOnBackPressedDispatcher().onBackPressed();
                return;
            default:
                // Show a dialog for the selected items, if any
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                MediaListAdapter adapter = fragment.audioAdapter;
                LiveData selectedItems;
                List list;
                // A missing adapter, a missing selectionData, or an unset value all fall back to
                // an empty list.
                if (adapter != null && (selectedItems = adapter.selectionData) != null) {
                    // getValue returns the latest value synchronously and is null before the first
                    // value is set.
                    list = (List) selectedItems.getValue();
                } else {
                    list = null;
                }
                List selection = list == null ? new ArrayList<>() : list;
                if (!selection.isEmpty()) {
                    // Only the selection and this fragment are passed to the factory; the other
                    // arguments are null.
                    ScanProgressDialog dialog = DialogFactory.create(null, null, selection, null, fragment);
                    // Shown on the activity's fragment manager under the dialog's own tag, not on
                    // this fragment's child manager.
                    dialog.show(fragment.requireActivity().getSupportFragmentManager(), dialog.dialogTag);
                }
                return;
        }
    }
}
