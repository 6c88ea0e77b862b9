package app.recovery.viewmodel

import B6.I_2
import android.util.Log
import app.scan.AudioListLoader
import kotlinx.coroutines.withContext

suspend fun PhotoViewModel.audioLoadCoroutine() {
    runCatching {
        this@audioLoadCoroutine.postState(true)
        withContext(I_2.b) {
            this@audioLoadCoroutine.repository.AudioListLoader()
        }
    }.onSuccess { listAlbum ->
        this@audioLoadCoroutine.postState(listAlbumAudio = listAlbum)
    }.onFailure {
        Log.d("scanlog", "Lỗi rôồi $it")
        // The failure is logged before it is posted, and a null message is posted as the text
        // "null".
        this@audioLoadCoroutine.postState(message = it.message.toString())
    }
}
