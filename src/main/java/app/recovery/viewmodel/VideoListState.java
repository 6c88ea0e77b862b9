/*
 * Immutable snapshot of the video list that RecoveryViewModel keeps in videoStates: a loading
 * flag, an optional list and an optional error text. The three fields drive equality, hashing and
 * printing, so reposting equal contents gives an equal state.
 */
package app.recovery.viewmodel;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class VideoListState {
    public final boolean isLoading;
    public final List result;
    public final String error;

    /**
     * Parameters are error, result, isLoading, in reverse field order, which is how
     * postVideoList$default and the removal task call it.
     */
    public VideoListState(String error, List result, boolean isLoading) {
        this.isLoading = isLoading;
        this.result = result;
        this.error = error;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof VideoListState)) {
            return false;
        }
        VideoListState videoListState = (VideoListState) obj;
        if (this.isLoading != videoListState.isLoading) {
            return false;
        }
        // A null list equals only a null list; non-null lists must match element by element in
        // order.
        if (!Intrinsics.areEqual(this.result, videoListState.result)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.error, videoListState.error)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int loadingHash;
        int resultHash;
        // Boolean.hashCode values; true with null list and error gives 1231*31 = 38161, then
        // 38161*31 = 1182991.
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
        return "VideoListState(isLoading=" + this.isLoading + ", result=" + this.result + ", error=" + this.error + ")";
    }
}
