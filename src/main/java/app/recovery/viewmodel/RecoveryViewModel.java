/*
 * Central view model for the recovery lists, with one list-state LiveData and one selection
 * LiveData per media type. Every list update goes through a post-list helper that fills in
 * defaults by mask bits and replaces the whole state with postValue. Each remove method runs the
 * matching removal task, which reads the current state, filters out entries by path and posts the
 * result back through those same helpers. Because postValue is asynchronous, a read right after a
 * post can still see the earlier list.
 */
package app.recovery.viewmodel;

import app.scan.RecoveryRepository;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import java.util.List;

import com.lanvatro.ralravio.model.AudioModel;
import com.lanvatro.ralravio.model.DocumentModel;
import com.lanvatro.ralravio.model.PhotoModel;
import com.lanvatro.ralravio.model.VideoModel;

import kotlin.Unit;

/**
 * Holds one list-state holder per media type, plus the selected items of each type.
 * Each holder is created with no initial value.
 */
public final class RecoveryViewModel extends ViewModel {

    public final RecoveryRepository repository;
    public final MutableLiveData<PhotoListState> photoStates;
    public final MutableLiveData<VideoListState> videoStates;
    public final MutableLiveData<AudioListState> audioStates;
    public final MutableLiveData<DocumentListState> documentStates;
    /**
     * The selection holders are raw-typed and start empty, so their element type is not checked at
     * compile time and getValue returns null until something is set.
     */
    public final MutableLiveData selectedPhotos;
    public final MutableLiveData selectedVideos;
    public final MutableLiveData selectedAudios;
    public final MutableLiveData selectedDocuments;

    public RecoveryViewModel(RecoveryRepository repository) {
        this.repository = repository;
        this.photoStates = new MutableLiveData<>();
        this.videoStates = new MutableLiveData<>();
        this.audioStates = new MutableLiveData<>();
        this.documentStates = new MutableLiveData<>();
        this.selectedPhotos = new MutableLiveData();
        this.selectedVideos = new MutableLiveData();
        this.selectedAudios = new MutableLiveData();
        this.selectedDocuments = new MutableLiveData();
    }

    // Bits of mask select the default for isLoading (1), list (2) and error (4).
    public static void postAudioList$default(RecoveryViewModel recoveryViewModel, boolean isLoading, List list, String error, int mask) {
        if ((mask & 1) != 0) {
            isLoading = false;
        }
        if ((mask & 2) != 0) {
            list = null;
        }
        if ((mask & 4) != 0) {
            error = null;
        }
        // A new state object replaces the previous one entirely; fields left to their defaults are
        // not carried over from the old state.
        recoveryViewModel.audioStates.postValue(new AudioListState(error, list, isLoading));
    }

    /**
     * Same bit rules as the audio helper: bit 1 forces isLoading false, bit 2 forces a null list
     * and bit 4 forces a null error.
     */
    public static void postDocumentList$default(RecoveryViewModel recoveryViewModel, boolean isLoading, List list, String error, int mask) {
        if ((mask & 1) != 0) {
            isLoading = false;
        }
        if ((mask & 2) != 0) {
            list = null;
        }
        if ((mask & 4) != 0) {
            error = null;
        }
        recoveryViewModel.documentStates.postValue(new DocumentListState(error, list, isLoading));
    }

    /**
     * Mask 5, as the photo removal task uses it, keeps only the list argument and forces isLoading
     * false and error null.
     */
    public static void postPhotoList$default(RecoveryViewModel recoveryViewModel, boolean isLoading, List list, String error, int mask) {
        if ((mask & 1) != 0) {
            isLoading = false;
        }
        if ((mask & 2) != 0) {
            list = null;
        }
        if ((mask & 4) != 0) {
            error = null;
        }
        recoveryViewModel.photoStates.postValue(new PhotoListState(error, list, isLoading));
    }

    /**
     * Mask 0 posts isLoading, list and error exactly as given; mask 7 posts false, null, null
     * whatever the arguments are.
     */
    public static void postVideoList$default(RecoveryViewModel recoveryViewModel, boolean isLoading, List list, String error, int mask) {
        if ((mask & 1) != 0) {
            isLoading = false;
        }
        if ((mask & 2) != 0) {
            list = null;
        }
        if ((mask & 4) != 0) {
            error = null;
        }
        recoveryViewModel.videoStates.postValue(new VideoListState(error, list, isLoading));
    }

    // The names DispatchLambda posts the four lists by.
    public static void postPhotoList(RecoveryViewModel recoveryViewModel, boolean isLoading, List list, String error, int mask) {
        // These wrappers forward every argument unchanged, so the mask bits mean exactly what they
        // mean in the helpers they call.
        postPhotoList$default(recoveryViewModel, isLoading, list, error, mask);
    }

    public static void postVideoList(RecoveryViewModel recoveryViewModel, boolean isLoading, List list, String error, int mask) {
        postVideoList$default(recoveryViewModel, isLoading, list, error, mask);
    }

    public static void postAudioList(RecoveryViewModel recoveryViewModel, boolean isLoading, List list, String error, int mask) {
        postAudioList$default(recoveryViewModel, isLoading, list, error, mask);
    }

    public static void postDocumentList(RecoveryViewModel recoveryViewModel, boolean isLoading, List list, String error, int mask) {
        postDocumentList$default(recoveryViewModel, isLoading, list, error, mask);
    }

    // Each drops the files with this path from its tab's list; the RemovalTask bodies do it.
    public final void removePhoto(PhotoModel photo) {
        // The task body runs synchronously on the calling thread with a null continuation; the
        // filtered list reaches photoStates only once the main thread delivers the post.
        new PhotoRemovalTask(this, photo, null).invokeSuspend(Unit.INSTANCE);
    }

    public final void removeVideo(VideoModel video) {
        // The videoStates value read inside the task is the last delivered one, so a removal that
        // has been posted but not yet delivered is not part of its input.
        new VideoRemovalTask(this, video, null).invokeSuspend(Unit.INSTANCE);
    }

    public final void removeAudio(AudioModel audio) {
        new AudioRemovalTask(this, audio, null).invokeSuspend(Unit.INSTANCE);
    }

    public final void removeDocument(DocumentModel document) {
        new DocumentRemovalTask(this, document, null).invokeSuspend(Unit.INSTANCE);
    }
}
