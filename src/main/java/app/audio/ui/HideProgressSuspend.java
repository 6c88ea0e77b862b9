/*
 * Coroutine body that hides the folder screen's progress bar and hands a prepared item list to the
 * fragment's adapter. create copies the fragment and list into a new instance for each
 * continuation, and invoke builds one and runs invokeSuspend at once with Unit. It touches views,
 * so it must run on the main thread; the dispatcher is chosen by whoever launches it.
 */
package app.audio.ui;

import androidx.recyclerview.widget.ListAdapter;

import ui.bindings.ShimmerListBinding;

import android.view.View;

import java.util.ArrayList;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import androidx.viewbinding.ViewBinding;

public final class HideProgressSuspend extends SuspendLambda implements Function2<Object, Object, Object> {
    public final FolderAudioFragment fragment;
    /**
     * Submitted as-is. ListAdapter treats a resubmitted identical list instance as unchanged, so
     * each update needs a new list.
     */
    public final ArrayList allItemList;

    public HideProgressSuspend(FolderAudioFragment folderAudioFragment, ArrayList list, Continuation continuation) {
        super(2, continuation);
        this.fragment = folderAudioFragment;
        this.allItemList = list;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new HideProgressSuspend(this.fragment, this.allItemList, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        // Each invocation runs on a fresh copy; the value from invokeSuspend is discarded and Unit
        // is returned.
        HideProgressSuspend suspend = (HideProgressSuspend) create(scope, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        suspend.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Rethrows a failed resume result before any view is touched.
        ResultKt.throwOnFailure(result);
        FolderAudioFragment folderAudioFragment = this.fragment;
        ViewBinding binding = folderAudioFragment.binding;
        // Intrinsics.checkNotNull throws if the binding is null, so the coroutine must not outlive
        // the view.
        Intrinsics.checkNotNull(binding);
        ((ShimmerListBinding) binding).progressWrapper.progressBar.setVisibility(View.GONE);
        ListAdapter adapter = folderAudioFragment.audioAdapter;
        if (adapter != null) {
            adapter.submitList(this.allItemList);
        }
        return Unit.INSTANCE;
    }
}
