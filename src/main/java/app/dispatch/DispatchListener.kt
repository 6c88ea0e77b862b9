/*
 * Routes activity results, and one consent-form callback, to the screen that started them. The
 * integer `kind` picks the branch, and `target` is then cast to that branch's activity or fragment
 * type. Settings and main-screen results recreate the activity. Detail screens hand their model
 * back and finish. List and folder screens read a deleted model from the returned intent and drop
 * it from their displayed data. Folder screens rebuild one album in a per-media view model state,
 * while flat lists launch a removal on `RecoveryViewModel`.
 */
package app.dispatch

import android.app.Activity
import android.content.Intent
import android.os.Build
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import androidx.lifecycle.viewModelScope
import app.audio.ui.FolderAudioFragment
import app.recovery.export.PreferenceStore
import app.recovery.ui2.FolderDocumentFragment
import app.recovery.viewmodel.AudioDataState
import app.recovery.viewmodel.AudioViewModel
import app.recovery.viewmodel.DocumentDataState
import app.recovery.viewmodel.DocumentViewModel
import app.recovery.viewmodel.PhotoDataState
import app.recovery.viewmodel.PhotoViewModel
import app.recovery.viewmodel.RecoveryViewModel
import app.recovery.viewmodel.VideoDataState
import app.recovery.viewmodel.VideoViewModel
import app.ui.lists.AudioFragment
import app.ui.lists.DocumentFragment
import app.ui.lists.PhotoFragment
import app.ui.lists.VideoFragment
import app.video.ui.VideoFolderFragment
import com.lanvatro.ralravio.model.AlbumAudio
import com.lanvatro.ralravio.model.AlbumDocument
import com.lanvatro.ralravio.model.AlbumPhoto
import com.lanvatro.ralravio.model.AlbumVideo
import com.google.android.ump.FormError
import extension.IntentExtension
import com.lanvatro.ralravio.model.AudioModel
import com.lanvatro.ralravio.model.DocumentModel
import com.lanvatro.ralravio.model.PhotoModel
import com.lanvatro.ralravio.model.VideoModel
import com.lanvatro.ralravio.ui.activity.MainActivity
import com.lanvatro.ralravio.ui.activity.SettingActivity
import com.lanvatro.ralravio.ui.activity.SplashScreenActivity
import com.lanvatro.ralravio.ui.activity.photo.RalraVioActivity
import com.lanvatro.ralravio.ui.activity.video.VideoRecoveryActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import app.photo.ui.PhotoListFragment

/**
 * `kind` and `target` must agree. Each branch casts `target` without checking, so a mismatched
 * pair throws `ClassCastException` on delivery. Any kind not listed in the `when`, such as 1, 4 or
 * 7, falls to the `else` branch and is treated as a `VideoFolderFragment`.
 */
class DispatchListener(val kind: Int, val target: Any) : ActivityResultCallback<ActivityResult> {

    /**
     * Ignores `kind` and always casts `target` to `SplashScreenActivity`. A non-null `formError`
     * does not stop ad setup; it is one of the two triggers for it.
     */
    fun onConsentResult(formError: FormError?) {
        val activity = target as SplashScreenActivity
        // Both checks run independently, so with a form error and canRequestAds() true,
        // initializeAds is called twice.
        if (formError != null) activity.initializeAds()
        if (activity.googleMobileAdsConsentManager.consentInformation.canRequestAds()) activity.initializeAds()
    }

    /**
     * The `when` branches share no state. Each one only reads `result` and acts on its own target,
     * so one listener instance serves a single screen.
     */
    override fun onActivityResult(result: ActivityResult) {
        when (kind) {
            2 -> {
                val activity = target as MainActivity
                // Every branch acts only on RESULT_OK and ignores cancels.
                if (result.resultCode == Activity.RESULT_OK) activity.recreate()
            }
            3 -> {
                // `preferencesLazy` is cast to `Lazy` and its value forced, which creates the
                // store on first access if it was not yet built.
                val activity = target as SettingActivity
                if (result.resultCode == Activity.RESULT_OK) {
                    ((activity.preferencesLazy as Lazy<*>).value as PreferenceStore).saveBoolean(
                        "is change language",
                        true
                    )
                    // The flag is saved before `recreate()`, so it is already stored when the
                    // activity is rebuilt.
                    activity.recreate()
                }
            }
            5 -> {
                val activity = target as RalraVioActivity
                if (result.resultCode == Activity.RESULT_OK) {
                    // Sends this activity's `photoModel` back to whichever screen launched it,
                    // under the same key that the list branches below read on older API levels.
                    val intent = Intent()
                    intent.putExtra("extra back photo model delete", activity.photoModel)
                    activity.setResult(Activity.RESULT_OK, intent)
                    activity.finish()
                }
            }
            6 -> {
                val activity = target as VideoRecoveryActivity
                if (result.resultCode == Activity.RESULT_OK) {
                    val intent = Intent()
                    // The video model goes under the same photo-named key. The video branches
                    // (kind 14 and `else`) read that key when below API 33.
                    intent.putExtra("extra back photo model delete", activity.videoModel)
                    activity.setResult(Activity.RESULT_OK, intent)
                    activity.finish()
                }
            }
            8 -> {
                val fragment = target as FolderAudioFragment
                if (result.resultCode == Activity.RESULT_OK) {
                    val intent = result.data
                    val sdkInt = Build.VERSION.SDK_INT
                    val deletedModel: AudioModel?
                    deletedModel = if (sdkInt >= Build.VERSION_CODES.TIRAMISU) {
                        if (intent != null) IntentExtension.getAudioModel(intent) as AudioModel? else null
                    } else {
                        if (intent != null) intent.getParcelableExtra("extra back photo model delete") else null
                    }
                    // Each of the following early returns leaves the view model untouched, so the
                    // list stays as it was.
                    if (deletedModel == null) return
                    // A null `folderName` means there is no album to match, so nothing is removed.
                    val folderName = fragment.folderName ?: return
                    val viewModel = fragment.viewModel.value as AudioViewModel
                    // A null state or a null `result` list also ends here. Loading states that
                    // carry no list are never rewritten.
                    val state = viewModel.state.value as AudioDataState?
                    val listAlbumAudio = state?.result as List<AlbumAudio>? ?: return
                    // Only the first album whose `folderName` matches is edited. A second album
                    // with the same name keeps the deleted item.
                    val album = listAlbumAudio.firstOrNull { it.folderName == folderName } ?: return
                    // Removes every audio whose `path` equals the deleted one, so duplicates of
                    // that path all go. If nothing matches, an identical list is still posted.
                    val newListAudio = album.listAudio.filter { it.path != deletedModel.path }.toMutableList()
                    // `copy` keeps every other album field and swaps in only the filtered list.
                    val newAlbum = album.copy(listAudio = newListAudio)
                    val updatedList = listAlbumAudio.toMutableList().apply {
                        // Uses the same predicate as `firstOrNull` above, which already found a
                        // match, so the index here is never -1. Example: albums `[A, B, C]` with
                        // `folderName` "B" gives index 1, and only B is replaced.
                        this[indexOfFirst { it.folderName == folderName }] = newAlbum
                    }
                    // `postValue` delivers the new state to observers later on the main thread, so
                    // the screen refreshes after this callback returns.
                    viewModel.updateState(
                        listAlbumAudio = updatedList
                    )
                }
            }
            9 -> {
                val fragment = target as FolderDocumentFragment
                if (result.resultCode == Activity.RESULT_OK) {
                    val intent = result.data
                    val sdkInt = Build.VERSION.SDK_INT
                    val deletedModel: DocumentModel?
                    deletedModel = if (sdkInt >= Build.VERSION_CODES.TIRAMISU) {
                        if (intent != null) IntentExtension.getDocumentModel(intent) as DocumentModel? else null
                    } else {
                        if (intent != null) intent.getParcelableExtra("extra back photo model delete") else null
                    }
                    if (deletedModel == null) return
                    val folderName = fragment.folderName ?: return
                    val viewModel = fragment.viewModel.value as DocumentViewModel
                    val state = viewModel.state.value as DocumentDataState?
                    val listAlbumDocument = state?.result as List<AlbumDocument>? ?: return
                    val album = listAlbumDocument.firstOrNull { it.folderName == folderName } ?: return
                    // Same rebuild as the audio folder branch. Documents are matched by `path`,
                    // and only the first album named `folderName` changes.
                    val newListDocument = album.listDocument.filter { it.path != deletedModel.path }.toMutableList()
                    val newAlbum = album.copy(listDocument = newListDocument)
                    val updatedList = listAlbumDocument.toMutableList().apply {
                        this[indexOfFirst { it.folderName == folderName }] = newAlbum
                    }
                    viewModel.updateState(
                        listAlbumDocument = updatedList
                    )
                }
            }
            10 -> {
                val fragment = target as PhotoListFragment
                if (result.resultCode == Activity.RESULT_OK) {
                    val intent = result.data
                    val sdkInt = Build.VERSION.SDK_INT
                    val deletedModel: PhotoModel?
                    deletedModel = if (sdkInt >= Build.VERSION_CODES.TIRAMISU) {
                        if (intent != null) IntentExtension.getPhotoModel(intent) as PhotoModel? else null
                    } else {
                        if (intent != null) intent.getParcelableExtra("extra back photo model delete") else null
                    }

                    if (deletedModel == null) return
                    val folderName = fragment.folderName ?: return
                    val viewModel = fragment.viewModel.value as PhotoViewModel
                    val state = viewModel.state.value as PhotoDataState?
                    val listAlbumPhoto = state?.result as List<AlbumPhoto>? ?: return
                    val album = listAlbumPhoto.firstOrNull { it.folderName == folderName } ?: return
                    // Photos are compared by `pathPhoto`, not by a `path` field as in the other
                    // media types.
                    val newListPhoto = album.listPhoto.filter { it.pathPhoto != deletedModel.pathPhoto }.toMutableList()
                    val newAlbum = album.copy(listPhoto = newListPhoto)
                    val updatedList = listAlbumPhoto.toMutableList().apply {
                        // Safe index for the same reason as in the audio branch: the album was
                        // found with this exact predicate just above.
                        this[indexOfFirst { it.folderName == folderName }] = newAlbum
                    }
                    viewModel.updateState(
                        listAlbumPhoto = updatedList
                    )
                }
            }
            11 -> {
                val fragment = target as AudioFragment
                if (result.resultCode == Activity.RESULT_OK) {
                    val intent = result.data
                    val sdkInt = Build.VERSION.SDK_INT
                    val deletedModel: AudioModel?
                    deletedModel = if (sdkInt >= Build.VERSION_CODES.TIRAMISU) {
                        if (intent != null) IntentExtension.getAudioModel(intent) as AudioModel? else null
                    } else {
                        if (intent != null) intent.getParcelableExtra("extra back photo model delete") else null
                    }
                    if (deletedModel == null) return
                    // Flat list screens share one `RecoveryViewModel`. Removal is delegated to it
                    // instead of rebuilding an album here.
                    val viewModel = fragment.viewModel.value as RecoveryViewModel
                    // Removal runs on the IO dispatcher inside viewModelScope. It is cancelled if
                    // the view model is cleared, and this returns before it finishes.
                    viewModel.viewModelScope.launch(Dispatchers.IO) { viewModel.removeAudio(deletedModel) }
                }
            }
            12 -> {
                val fragment = target as DocumentFragment
                if (result.resultCode == Activity.RESULT_OK) {
                    val intent = result.data
                    val sdkInt = Build.VERSION.SDK_INT
                    val deletedModel: DocumentModel?
                    deletedModel = if (sdkInt >= Build.VERSION_CODES.TIRAMISU) {
                        if (intent != null) IntentExtension.getDocumentModel(intent) as DocumentModel? else null
                    } else {
                        if (intent != null) intent.getParcelableExtra("extra back photo model delete") else null
                    }
                    if (deletedModel == null) return
                    val viewModel = fragment.viewModel.value as RecoveryViewModel
                    // Documents follow the kind 11 pattern. The removal runs on IO and may finish
                    // after this method returns.
                    viewModel.viewModelScope.launch(Dispatchers.IO) { viewModel.removeDocument(deletedModel) }
                }
            }
            13 -> {
                val fragment = target as PhotoFragment
                if (result.resultCode == Activity.RESULT_OK) {
                    val intent = result.data
                    val sdkInt = Build.VERSION.SDK_INT
                    val deletedModel: PhotoModel?
                    deletedModel = if (sdkInt >= Build.VERSION_CODES.TIRAMISU) {
                        if (intent != null) IntentExtension.getPhotoModel(intent) as PhotoModel? else null
                    } else {
                        if (intent != null) intent.getParcelableExtra("extra back photo model delete") else null
                    }

                    if (deletedModel == null) return
                    val viewModel = fragment.viewModel.value as RecoveryViewModel
                    // Photo removal is launched the same way. No folder name is needed, since
                    // these lists are not grouped by album.
                    viewModel.viewModelScope.launch(Dispatchers.IO) { viewModel.removePhoto(deletedModel) }
                }
            }
            14 -> {
                val fragment = target as VideoFragment
                if (result.resultCode == Activity.RESULT_OK) {
                    val intent = result.data
                    val sdkInt = Build.VERSION.SDK_INT
                    val deletedModel: VideoModel?
                    deletedModel = if (sdkInt >= Build.VERSION_CODES.TIRAMISU) {
                        if (intent != null) IntentExtension.getVideoModel(intent) as VideoModel? else null
                    } else {
                        if (intent != null) intent.getParcelableExtra("extra back photo model delete") else null
                    }

                    if (deletedModel == null) return
                    val viewModel = fragment.viewModel.value as RecoveryViewModel
                    // Video removal is launched the same way as the other flat list kinds.
                    viewModel.viewModelScope.launch(Dispatchers.IO) { viewModel.removeVideo(deletedModel) }
                }
            }
            else -> {
                // The catch-all branch. Every unlisted kind lands here and must come with a
                // `VideoFolderFragment` target.
                val fragment = target as VideoFolderFragment
                if (result.resultCode == Activity.RESULT_OK) {
                    val intent = result.data
                    val sdkInt = Build.VERSION.SDK_INT
                    val deletedModel: VideoModel?
                    deletedModel =
                        if (sdkInt >= Build.VERSION_CODES.TIRAMISU) {
                            if (intent != null) IntentExtension.getVideoModel(intent) as VideoModel? else null
                        } else {
                            // Below API 33, the video model is read from the photo-named key that
                            // kind 6 writes.
                            if (intent != null) intent.getParcelableExtra("extra back photo model delete") else null
                        }
                    if (deletedModel == null) return
                    val folderName = fragment.folderName ?: return
                    val viewModel = fragment.viewModel.value as VideoViewModel
                    val state = viewModel.state.value as VideoDataState?
                    val listAlbumVideo = state?.result as List<AlbumVideo>? ?: return
                    val album = listAlbumVideo.firstOrNull { it.folderName == folderName } ?: return
                    // Videos are matched by `path`. All entries with the deleted path are dropped
                    // from the first album named `folderName`.
                    val newListVideo = album.listVideo.filter { it.path != deletedModel.path }.toMutableList()
                    val newAlbum = album.copy(listVideo = newListVideo)
                    val updatedList = listAlbumVideo.toMutableList().apply {
                        // Cannot be -1, because `firstOrNull` with the same predicate already
                        // returned an album.
                        this[indexOfFirst { it.folderName == folderName }] = newAlbum
                    }
                    viewModel.updateState(
                        listAlbumVideo = updatedList
                    )
                }
            }
        }
    }

}

// The view models' update under the name the branches above use.
private fun AudioViewModel.updateState(listAlbumAudio: List<AlbumAudio>) = state.postValue(AudioDataState(null, listAlbumAudio, false))
/**
 * Each helper builds a fresh state with null in the first slot, the list in the second and false
 * in the third. Those slots are not copied from the previous state but replaced.
 */
private fun DocumentViewModel.updateState(listAlbumDocument: List<AlbumDocument>) = state.postValue(DocumentDataState(null, listAlbumDocument, false))
private fun PhotoViewModel.updateState(listAlbumPhoto: List<AlbumPhoto>) = state.postValue(PhotoDataState(null, listAlbumPhoto, false))
private fun VideoViewModel.updateState(listAlbumVideo: List<AlbumVideo>) = state.postValue(VideoDataState(null, listAlbumVideo, false))
