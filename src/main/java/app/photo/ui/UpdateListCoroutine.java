/*
 * A suspend lambda that hides the grid's progress bar and submits prepared items to
 * PhotoListFragment's adapter. create builds a fresh instance around the same fragment and items,
 * and invoke creates one and runs its body straight away.
 */
package app.photo.ui;

import androidx.recyclerview.widget.ListAdapter;

import kotlinx.coroutines.CoroutineScope;

import android.view.View;

import kotlin.Unit;

import java.util.ArrayList;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;

import kotlin.coroutines.Continuation;

import kotlin.ResultKt;

import ui.bindings.ShimmerListBinding;

import kotlin.jvm.internal.Intrinsics;
import androidx.viewbinding.ViewBinding;

public final class UpdateListCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final PhotoListFragment fragment;
    public final ArrayList items;

    public UpdateListCoroutine(PhotoListFragment photoListFragment, ArrayList arrayList, Continuation continuation) {
        super(2, continuation);
        this.fragment = photoListFragment;
        this.items = arrayList;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> continuation) {
        return (Continuation) new UpdateListCoroutine(this.fragment, this.items, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        // invoke discards invokeSuspend's return value and returns Unit; the body never suspends,
        // so it always finishes within this call.
        UpdateListCoroutine coroutine = (UpdateListCoroutine) (Continuation) create((CoroutineScope) scope, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Rethrows when resumed with a failure, before any view is touched.
        ResultKt.throwOnFailure(result);
        PhotoListFragment photoListFragment = this.fragment;
        ViewBinding activityViewBinding = photoListFragment.binding;
        Intrinsics.checkNotNull(activityViewBinding);
        ((ShimmerListBinding) activityViewBinding).progressWrapper.progressBar.setVisibility(View.GONE);
        ListAdapter adapter = photoListFragment.adapter;
        if (adapter != null) {
            // ListAdapter diffs the new list against the current one, and submitting the same
            // ArrayList instance again is ignored.
            adapter.submitList(this.items);
        }
        return Unit.INSTANCE;
    }
}
