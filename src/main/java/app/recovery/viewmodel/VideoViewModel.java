/*
 * Video-screen view model that holds a MediaScanner and publishes VideoDataState snapshots through
 * a LiveData that starts with no value.
 */
package app.recovery.viewmodel;

import app.scan.MediaScanner;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import java.util.List;

public final class VideoViewModel extends ViewModel {

    public final MediaScanner repository;
    public final MutableLiveData<VideoDataState> state;
    public long lastUpdated;

    public VideoViewModel(MediaScanner repository) {
        this.repository = repository;
        // No initial value is set, so observers get nothing and getValue returns null until the
        // first post.
        this.state = new MutableLiveData<>();
    }

    // Bits of mask select the default for isLoading (1), list (2) and error (4).
    public static void postState$default(VideoViewModel videoViewModel, boolean isLoading, List list, String error, int mask) {
        if ((mask & 1) != 0) {
            isLoading = false;
        }
        if ((mask & 2) != 0) {
            list = null;
        }
        if ((mask & 4) != 0) {
            error = null;
        }
        // postValue may be called from any thread; rapid posts coalesce to the last one. Mask 7
        // posts false, null, null.
        videoViewModel.state.postValue(new VideoDataState(error, list, isLoading));
    }
}
