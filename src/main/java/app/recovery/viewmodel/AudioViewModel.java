/*
 * Audio-screen view model that holds an AudioScanner and publishes AudioDataState snapshots
 * through a LiveData that starts with no value.
 */
package app.recovery.viewmodel;

import app.scan.AudioScanner;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import java.util.List;

public final class AudioViewModel extends ViewModel {

    public final AudioScanner repository;
    public final MutableLiveData<AudioDataState> state;
    public long lastUpdated;

    public AudioViewModel(AudioScanner repository) {
        this.repository = repository;
        // No initial value is set, so getValue returns null until the first post.
        this.state = new MutableLiveData<>();
    }

    // Bits of mask select the default for isLoading (1), list (2) and error (4).
    public static void postState$default(AudioViewModel audioViewModel, boolean isLoading, List list, String error, int mask) {
        if ((mask & 1) != 0) {
            isLoading = false;
        }
        if ((mask & 2) != 0) {
            list = null;
        }
        if ((mask & 4) != 0) {
            error = null;
        }
        // postValue can be called from any thread; if several values are posted before the main
        // thread runs, observers see only the last one. Mask 7 posts false, null, null.
        audioViewModel.state.postValue(new AudioDataState(error, list, isLoading));
    }
}
