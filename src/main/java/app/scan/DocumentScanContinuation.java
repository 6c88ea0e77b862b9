/*
 * Its fields hold the DocumentModel, collector and scanner that addDeletedDocument reads back
 * after resuming. j records the resumed value, sets the sign bit of label without changing the
 * lower bits, and re-enters that method with this object.
 */
package app.scan;

import com.lanvatro.ralravio.model.DocumentModel;

/**
 * Keeps the state of DocumentScanner.addDeletedDocument across a suspension.
 */
public final class DocumentScanContinuation extends n6.c_2 {
    public I6.d_2 collector;
    public DocumentModel documentModel;
    public int label;
    public final DocumentScanner owner;
    public Object result;
    public DocumentScanner scanner;

    public DocumentScanContinuation(DocumentScanner documentScanner, n6.c_2 continuationImpl) {
        super(continuationImpl);
        this.owner = documentScanner;
    }

    @Override
    public final Object j(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.addDeletedDocument(null, this);
    }
}
