/*
 * Callback created by FolderDocumentFragment with id 0 for view-model state and id 1 for the
 * adapter's selection list. Id 0 hands each non-null state to a LoadDocumentsCoroutine launched on
 * the fragment's lifecycle scope with the IO dispatcher. Any other id rewrites the subtitle from
 * the size of the selection.
 */
package app.recovery.ui2;

import coroutines.CoroutineLauncher;
import coroutines.DispatcherHolder;

import androidx.lifecycle.LifecycleOwnerKt;

import app.recovery.viewmodel.DocumentDataState;

import com.lanvatro.ralravio.R;

import java.util.Arrays;
import java.util.List;

import ui.bindings.ShimmerListBinding;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import androidx.viewbinding.ViewBinding;

public final class FolderStateHandler extends Lambda implements Function1 {
    public final int id;
    public final FolderDocumentFragment fragment;

    public FolderStateHandler(FolderDocumentFragment folderDocumentFragment, int id) {
        super(1);
        this.id = id;
        this.fragment = folderDocumentFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        FolderDocumentFragment folderDocumentFragment = this.fragment;
        switch (this.id) {
            case 0:
                DocumentDataState documentDataState = (DocumentDataState) obj;
                if (documentDataState != null) {
                    // The coroutine runs in the fragment's lifecycle scope, so it is cancelled
                    // when the fragment is destroyed.
                    CoroutineLauncher.launch(LifecycleOwnerKt.getLifecycleScope(folderDocumentFragment), DispatcherHolder.io, new LoadDocumentsCoroutine(documentDataState, folderDocumentFragment, null), 2);
                }
                return unit;
            default:
                List list = (List) obj;
                ViewBinding binding = folderDocumentFragment.binding;
                Intrinsics.checkNotNull(binding);
                ((ShimmerListBinding) binding).subtitleText.setAlpha(list.isEmpty() ? 0.5f : 1.0f);
                ViewBinding binding2 = folderDocumentFragment.binding;
                Intrinsics.checkNotNull(binding2);
                String s7 = folderDocumentFragment.getString(R.string.number_of_document_added);
                Intrinsics.checkNotNullExpressionValue(s7, "getString(...)");
                // Example: three selected documents format the string with 3.
                String format = String.format(s7, Arrays.copyOf(new Object[]{Integer.valueOf(list.size())}, 1));
                ((ShimmerListBinding) binding2).subtitleText.setText(format);
                return unit;
        }
    }
}
