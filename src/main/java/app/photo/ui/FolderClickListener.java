package app.photo.ui;

import android.view.View;

import androidx.lifecycle.z_2;

import ads.v_2;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import app.recovery.list.RecoveryListAdapter2;

import dialogs.DeleteRecoverDialog;

import factories.DialogFactory;

/**
 * Click handler for PhotoListFragment. Kind 0 acts through the hosting activity; any other kind
 * opens the delete dialog for the listed items.
 */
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
                v_2 owner = this.fragment;
                Intrinsics.checkNotNullParameter(owner, "this$0");
                owner.N().k().c();
                break;
            }
            default: {
                PhotoListFragment owner = this.fragment;
                Intrinsics.checkNotNullParameter(owner, "this$0");
                RecoveryListAdapter2 adapter2Var = owner.adapter;
                z_2 liveData;
                // A missing adapter, a missing live data or a null value all become an empty list.
                List list = (adapter2Var == null || (liveData = adapter2Var.dateList) == null) ? null : (List) liveData.d();
                if (list == null) {
                    list = new ArrayList();
                }
                // The dialog opens only when at least one item is listed. Otherwise the click does
                // nothing.
                if (!list.isEmpty()) {
                    DeleteRecoverDialog dialog = DialogFactory.newInstance(list, new ArrayList(), null, null, owner, 12);
                    dialog.Y(owner.N().o(), dialog.tag);
                }
                break;
            }
        }
    }
}
