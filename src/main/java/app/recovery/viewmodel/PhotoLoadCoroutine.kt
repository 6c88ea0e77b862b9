/*
 * Loads the recovered photos for RecoveryViewModel and publishes the loading, list and error
 * states through postPhotoList. Unlike the album and document loads, this repository call runs on
 * Dispatchers.Default, not IO. PhotoLoadCoroutine adapts the load into a suspend block that takes
 * a scope.
 */
package app.recovery.viewmodel

import app.scan.loadRecoveredPhotos
import com.lanvatro.ralravio.model.PhotoModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlin.coroutines.Continuation

suspend fun RecoveryViewModel.photoLoadCoroutine() {
    runCatching {
        // runCatching also covers this first post, so a failure while posting the loading state is
        // reported as a message.
        this@photoLoadCoroutine.postPhotoList(true)
        withContext(Dispatchers.Default) {
            this@photoLoadCoroutine.repository.loadRecoveredPhotos()
        }
    }.onSuccess { listAlbum ->
        this@photoLoadCoroutine.postPhotoList(listAlbumPhoto = listAlbum)
    }.onFailure {
        this@photoLoadCoroutine.postPhotoList(message = it.message.toString())
    }
}

fun RecoveryViewModel.postPhotoList(isLoading: Boolean = false, listAlbumPhoto: List<PhotoModel>? = null, message: String? = null) =
    RecoveryViewModel.postPhotoList(this, isLoading, listAlbumPhoto, message, 0)

/** The block FileRecoveredActivity launches; the continuation argument is not used. */
class PhotoLoadCoroutine(private val viewModel: RecoveryViewModel, completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = viewModel.photoLoadCoroutine()
}
