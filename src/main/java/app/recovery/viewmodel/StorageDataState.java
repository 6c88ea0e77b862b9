/*
 * Immutable snapshot of a storage lookup that StorageViewModel posts: a loading flag, an optional
 * HashMap result and an optional error text. Equality, hashing and printing all use these three
 * fields, so snapshots with equal maps and equal errors are equal.
 */
package app.recovery.viewmodel;

import kotlin.jvm.internal.Intrinsics;

import java.util.HashMap;

public final class StorageDataState {
    public final boolean isLoading;
    public final HashMap result;
    public final String error;

    /**
     * Unlike the list and data states, the parameters here follow the field order: isLoading,
     * result, error.
     */
    public StorageDataState(boolean isLoading, HashMap result, String error) {
        this.isLoading = isLoading;
        this.result = result;
        this.error = error;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof StorageDataState)) {
            return false;
        }
        StorageDataState storageDataState = (StorageDataState) obj;
        if (this.isLoading != storageDataState.isLoading) {
            return false;
        }
        // HashMap equality compares the key-value pairs and ignores iteration order; two null maps
        // count as equal.
        if (!Intrinsics.areEqual(this.result, storageDataState.result)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.error, storageDataState.error)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int loadingHash;
        int resultHash;
        // Boolean.hashCode values; a null map or error adds 0, so false/null/null hashes to
        // (1237*31)*31 = 1188757, and sums past int range wrap.
        if (this.isLoading) {
            loadingHash = 1231;
        } else {
            loadingHash = 1237;
        }
        int hash = loadingHash * 31;
        HashMap hashMap = this.result;
        int errorHash = 0;
        if (hashMap == null) {
            resultHash = 0;
        } else {
            resultHash = hashMap.hashCode();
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
        return "StorageDataState(isLoading=" + this.isLoading + ", result=" + this.result + ", error=" + this.error + ")";
    }
}
