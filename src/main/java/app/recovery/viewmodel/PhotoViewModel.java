/*
 * Photo-screen view model that holds a PhotoRepository and publishes PhotoDataState snapshots
 * through a LiveData that has no value until the first post.
 */
package app.recovery.viewmodel;

import app.scan.PhotoRepository;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import java.util.List;

public final class PhotoViewModel extends ViewModel {

    public final PhotoRepository repository;
    public final MutableLiveData<PhotoDataState> state;

    public PhotoViewModel(PhotoRepository repository) {
        this.repository = repository;
        this.state = new MutableLiveData<>();
    }

    // Bits of mask select the default for isLoading (1), list (2) and error (4).
    public static void postState$default(PhotoViewModel photoViewModel, boolean isLoading, List list, String error, int mask) {
        if ((mask & 1) != 0) {
            isLoading = false;
        }
        if ((mask & 2) != 0) {
            list = null;
        }
        if ((mask & 4) != 0) {
            error = null;
        }
        // postValue works from any thread, and several quick posts collapse into the last one.
        // Mask 7 posts false, null, null; mask 0 posts the arguments unchanged.
        photoViewModel.state.postValue(new PhotoDataState(error, list, isLoading));
    }
}
