package app.recovery.viewmodel

import B6.I_2
import app.scan.PhotoListLoader
import kotlinx.coroutines.withContext

suspend fun RecoveryViewModel.photoLoadCoroutine() {
    runCatching {
        // The loading flag is posted inside runCatching, so a throw here also lands in onFailure.
        this@photoLoadCoroutine.postPhotoList(true)
        withContext(I_2.a) {
            this@photoLoadCoroutine.repository.PhotoListLoader()
        }
    }.onSuccess { listAlbum ->
        this@photoLoadCoroutine.postPhotoList(listAlbumPhoto = listAlbum)
    }.onFailure {
        // A null exception message is posted as the text "null".
        this@photoLoadCoroutine.postPhotoList(message = it.message.toString())
    }
}
