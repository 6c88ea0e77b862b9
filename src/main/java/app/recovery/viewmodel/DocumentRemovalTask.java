/*
 * Coroutine body that removes one document from RecoveryViewModel's document list by path and
 * posts the filtered list back. create clones the view model and target into a fresh instance tied
 * to a new continuation; invoke creates one and runs its body a single time, and
 * RecoveryViewModel.removeDocument runs the body directly. No step suspends, so each run completes
 * in one call.
 */
package app.recovery.viewmodel;

import com.lanvatro.ralravio.model.DocumentModel;

import java.util.ArrayList;
import java.util.List;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

public final class DocumentRemovalTask extends SuspendLambda implements Function2<Object, Object, Object> {
    public final RecoveryViewModel viewModel;
    public final DocumentModel document;

    public DocumentRemovalTask(RecoveryViewModel recoveryViewModel, DocumentModel documentModel,
                                   Continuation continuation) {
        // Arity 2 matches invoke's two parameters, a scope and a continuation.
        super(2, continuation);
        this.viewModel = recoveryViewModel;
        this.document = documentModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new DocumentRemovalTask(this.viewModel, this.document, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        DocumentRemovalTask documentRemovalTask = (DocumentRemovalTask) create(scope, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        // Returning Unit here matches what the body returns, so the discarded result loses
        // nothing.
        documentRemovalTask.invokeSuspend(unit);
        return unit;
    }

    // Drops every document sharing this document's path from the current list.
    @Override
    public final Object invokeSuspend(Object obj) {
        // Throws if obj wraps a failure; the Unit passed by callers goes through unchanged.
        ResultKt.throwOnFailure(obj);
        RecoveryViewModel recoveryViewModel = this.viewModel;
        DocumentListState list = (DocumentListState) recoveryViewModel.documentStates.getValue();
        // A missing state or a null list means nothing is posted and the current value stays.
        if (list != null) {
            List currentList = list.result;
            if (currentList != null) {
                Iterable iterable = currentList;
                // The kept items go into a fresh list, so the state already stored keeps its own
                // list untouched. For example, [x.pdf, y.pdf] with target y.pdf becomes [x.pdf];
                // duplicates of the target are all dropped, and a null path matches only a null
                // path.
                ArrayList destination = new ArrayList();
                for (Object element : iterable) {
                    if (!Intrinsics.areEqual(((DocumentModel) element).getPath(), this.document.getPath())) {
                        destination.add(element);
                    }
                }
                // Mask 5 sets bits 1 and 4, so isLoading becomes false and error null, while bit 2
                // is clear and the filtered list goes through. The post lands later on the main
                // thread, so an immediate getValue can still see the old list.
                RecoveryViewModel.postDocumentList$default(recoveryViewModel, false, destination, null, 5);
            }
        }
        return Unit.INSTANCE;
    }
}
