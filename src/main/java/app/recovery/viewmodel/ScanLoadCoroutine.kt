package app.recovery.viewmodel

import B6.I_2
import app.scan.ScanListLoader
import kotlinx.coroutines.withContext

suspend fun RecoveryViewModel.scanLoadCoroutine() {
    runCatching {
        // The loading flag is posted inside runCatching, so its failure is also reported through
        // onFailure.
        this@scanLoadCoroutine.postVideoList(true)
        withContext(I_2.a) {
            this@scanLoadCoroutine.repository.ScanListLoader()
        }
    }.onSuccess { listAlbum ->
        this@scanLoadCoroutine.postVideoList(listAlbumVideo = listAlbum)
    }.onFailure {
        this@scanLoadCoroutine.postVideoList(message = it.message.toString())
    }
}
