/*
 * Storage-screen view model that holds a ScanContext and publishes StorageDataState snapshots
 * through a LiveData with no initial value.
 */
package app.recovery.viewmodel;

import app.scan.ScanContext;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import java.util.HashMap;

public final class StorageViewModel extends ViewModel {

    public final ScanContext repository;
    public final MutableLiveData<StorageDataState> state;

    public StorageViewModel(ScanContext repository) {
        this.repository = repository;
        this.state = new MutableLiveData<>();
    }

    // Bits of mask select the default for isLoading (1), map (2) and error (4).
    public static void postState$default(StorageViewModel storageViewModel, boolean isLoading, HashMap map, String error, int mask) {
        if ((mask & 1) != 0) {
            isLoading = false;
        }
        if ((mask & 2) != 0) {
            map = null;
        }
        if ((mask & 4) != 0) {
            error = null;
        }
        // The constructor takes isLoading first here, unlike the list states. Only the last of
        // several rapid posts reaches observers; mask 7 posts false, null, null.
        storageViewModel.state.postValue(new StorageDataState(isLoading, map, error));
    }
}
