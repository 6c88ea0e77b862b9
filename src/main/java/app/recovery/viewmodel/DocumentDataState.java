/*
 * Immutable snapshot of a document load that DocumentViewModel posts: a loading flag, an optional
 * result list and an optional error text. equals, hashCode and toString all use these three
 * fields, so two snapshots with equal contents are interchangeable as LiveData values.
 */
package app.recovery.viewmodel;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class DocumentDataState {
    public final boolean isLoading;
    public final List result;
    public final String error;

    /**
     * The order is error, result, isLoading, which is the reverse of the field declarations;
     * positional callers must match it.
     */
    public DocumentDataState(String error, List result, boolean isLoading) {
        this.isLoading = isLoading;
        this.result = result;
        this.error = error;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DocumentDataState)) {
            return false;
        }
        DocumentDataState documentDataState = (DocumentDataState) obj;
        if (this.isLoading != documentDataState.isLoading) {
            return false;
        }
        // areEqual returns true for two nulls and otherwise defers to List.equals, which is
        // order-sensitive.
        if (!Intrinsics.areEqual(this.result, documentDataState.result)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.error, documentDataState.error)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int loadingHash;
        int resultHash;
        // Boolean.hashCode values; a null list or error adds 0, so false/null/null gives
        // (1237*31)*31 = 1188757, and large sums wrap silently.
        if (this.isLoading) {
            loadingHash = 1231;
        } else {
            loadingHash = 1237;
        }
        int hash = loadingHash * 31;
        List list = this.result;
        int errorHash = 0;
        if (list == null) {
            resultHash = 0;
        } else {
            resultHash = list.hashCode();
        }
        int combined = (hash + resultHash) * 31;
        String error = this.error;
        if (error != null) {
            errorHash = error.hashCode();
        }
        return combined + errorHash;
    }

    @Override
    public final String toString() {
        return "DocumentDataState(isLoading=" + this.isLoading + ", result=" + this.result + ", error=" + this.error + ")";
    }
}
