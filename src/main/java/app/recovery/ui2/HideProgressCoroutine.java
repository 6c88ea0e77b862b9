/*
 * Coroutine body that hides the progress bar of a FolderDocumentFragment and submits a prepared
 * document list to its adapter. create copies the fragment and list into a new instance, and
 * invoke builds one that way and runs invokeSuspend directly. invokeSuspend does all its work
 * without suspending. Because it touches views, whatever launches it has to do so on the main
 * thread.
 */
package app.recovery.ui2;

import android.view.View;
import android.widget.ProgressBar;

import androidx.recyclerview.widget.ListAdapter;

import java.util.ArrayList;

import ui.bindings.ShimmerListBinding;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import androidx.viewbinding.ViewBinding;

public final class HideProgressCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final FolderDocumentFragment fragment;
    public final ArrayList documents;

    public HideProgressCoroutine(FolderDocumentFragment fragment, ArrayList documents, Continuation continuation) {
        super(2, continuation);
        this.fragment = fragment;
        this.documents = documents;
    }

    @Override
    public final Continuation create(Object scope, Continuation continuation) {
        return new HideProgressCoroutine(this.fragment, this.documents, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        // Each call builds a fresh instance through create, so no state is shared between runs.
        HideProgressCoroutine hideProgressCoroutine = (HideProgressCoroutine) create(scope, (Continuation) completion);
        Unit unit = Unit.INSTANCE;
        hideProgressCoroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Rethrows if the coroutine was resumed with a failure, before any view is touched.
        ResultKt.throwOnFailure(result);
        FolderDocumentFragment fragment = this.fragment;
        ViewBinding binding = fragment.binding;
        Intrinsics.checkNotNull(binding);
        ((ProgressBar) ((ShimmerListBinding) binding).progressWrapper.progressBar).setVisibility(View.GONE);
        ListAdapter adapter = fragment.adapter;
        if (adapter != null) {
            // The list is handed to the adapter as given; without an adapter, only the progress
            // bar is hidden.
            adapter.submitList(this.documents);
        }
        return Unit.INSTANCE;
    }
}
