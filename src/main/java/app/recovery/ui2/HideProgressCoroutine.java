package app.recovery.ui2;

import D1.L_2;

import android.widget.ProgressBar;

import java.util.ArrayList;

import ui.bindings.ShimmerListBinding;

/**
 * Hides the progress bar and then hands the loaded documents to the adapter.
 */
public final class HideProgressCoroutine extends n6.i implements t6.p_2 {
    public final FolderDocumentFragment fragment;
    public final ArrayList documents;

    public HideProgressCoroutine(FolderDocumentFragment folderDocumentFragment, ArrayList arrayList, l6.d_2 continuation) {
        super(2, continuation);
        this.fragment = folderDocumentFragment;
        this.documents = arrayList;
    }

    @Override
    public final l6.d_2 a(Object obj, l6.d_2 continuation) {
        return new HideProgressCoroutine(this.fragment, this.documents, continuation);
    }

    @Override
    public final Object f(Object obj, Object obj2) {
        // Each call builds a fresh instance through a, so no state is shared between runs.
        HideProgressCoroutine hideProgressCoroutine = (HideProgressCoroutine) a((B6.y_2) obj, (l6.d_2) obj2);
        j6.k_2 unit = j6.k_2.a;
        hideProgressCoroutine.j(unit);
        return unit;
    }

    @Override
    public final Object j(Object obj) {
        I5.b_2.G(obj);
        FolderDocumentFragment folderDocumentFragment = this.fragment;
        P1.a_2 binding = folderDocumentFragment.binding;
        u6.i.b(binding);
        ((ProgressBar) ((ShimmerListBinding) binding).progressWrapper.progressBar).setVisibility(8);
        L_2 adapter = folderDocumentFragment.adapter;
        // With no adapter the documents are dropped without error.
        if (adapter != null) {
            adapter.n(this.documents);
        }
        return j6.k_2.a;
    }
}
