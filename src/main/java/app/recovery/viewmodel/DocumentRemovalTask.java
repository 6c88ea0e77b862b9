package app.recovery.viewmodel;

import com.lanvatro.ralravio.model.DocumentModel;

import java.util.ArrayList;
import java.util.List;

/**
 * Removes one document, matched by path, from the list held in documentStates.
 */
public final class DocumentRemovalTask extends n6.i implements t6.p_2 {
    public final RecoveryViewModel viewModel;
    public final DocumentModel document;

    public DocumentRemovalTask(RecoveryViewModel recoveryViewModel, DocumentModel documentModel,
                                   l6.d_2 continuation) {
        super(2, continuation);
        this.viewModel = recoveryViewModel;
        this.document = documentModel;
    }

    @Override
    public final l6.d_2 a(Object obj, l6.d_2 continuation) {
        return new DocumentRemovalTask(this.viewModel, this.document, continuation);
    }

    @Override
    public final Object f(Object scope, Object continuation) {
        DocumentRemovalTask documentRemovalTask = (DocumentRemovalTask) a((B6.y_2) scope, (l6.d_2) continuation);
        j6.k_2 unit = j6.k_2.a;
        documentRemovalTask.j(unit);
        return unit;
    }

    // Drops every document sharing this document's path from the current list.
    @Override
    public final Object j(Object obj) {
        I5.b_2.G(obj);
        RecoveryViewModel recoveryViewModel = this.viewModel;
        // If no state or no list is held yet, nothing is posted.
        DocumentListState list = (DocumentListState) recoveryViewModel.documentStates.d();
        if (list != null) {
            List currentList = list.result;
            if (currentList != null) {
                Iterable iterable = (Iterable) currentList;
                // A new list is built, so the list in the old state is left as it was, and order
                // is kept. Paths [x, y, x] with target x leave [y].
                ArrayList destination = new ArrayList();
                for (Object element : iterable) {
                    if (!u6.i.a(((DocumentModel) element).getPath(), this.document.getPath())) {
                        destination.add(element);
                    }
                }
                // Mask 5 sets bits 1 and 4, so isLoading becomes false and error null. If no path
                // matched, an equal copy of the list is still posted.
                RecoveryViewModel.postDocumentList$default(recoveryViewModel, false, (List) destination, (String) null, 5);
            }
        }
        return j6.k_2.a;
    }
}
