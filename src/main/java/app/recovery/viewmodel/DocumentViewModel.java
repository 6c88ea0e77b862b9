/*
 * Document-screen view model that holds a DocumentScanner, publishes DocumentDataState snapshots
 * through a LiveData with no initial value, and keeps a coroutine Job that it cancels when
 * cleared.
 */
package app.recovery.viewmodel;

import kotlinx.coroutines.Job;

import app.scan.DocumentScanner;

import android.util.Log;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import java.util.List;

public final class DocumentViewModel extends ViewModel {

    public final DocumentScanner repository;
    public final MutableLiveData<DocumentDataState> state;
    /**
     * Set from outside this class and may stay null; onCleared cancels it when it is present.
     */
    public Job job;

    public DocumentViewModel(DocumentScanner repository) {
        this.repository = repository;
        this.state = new MutableLiveData<>();
    }

    // Bits of mask select the default for isLoading (1), list (2) and error (4).
    public static void postState$default(DocumentViewModel documentViewModel, boolean isLoading, List list, String error, int mask) {
        if ((mask & 1) != 0) {
            isLoading = false;
        }
        if ((mask & 2) != 0) {
            list = null;
        }
        if ((mask & 4) != 0) {
            error = null;
        }
        // postValue is thread-agnostic and coalesces: only the last of several rapid posts reaches
        // observers. Mask 7 posts false, null, null.
        documentViewModel.state.postValue(new DocumentDataState(error, list, isLoading));
    }

    @Override
    public final void onCleared() {
        // Writes a debug line under the tag appLogDocument each time the view model is cleared.
        Log.d("appLogDocument", "Sao không bị hủy");
        Job activeJob = this.job;
        // Cancelling with a null cause cancels the job without attaching a specific exception.
        if (activeJob != null) {
            activeJob.cancel(null);
        }
    }
}
