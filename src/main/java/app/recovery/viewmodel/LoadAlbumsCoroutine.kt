/*
 * Loads audio albums with AlbumLoader on the IO dispatcher, posting a loading state to
 * AudioViewModel first, then the list or the failure message. LoadAlbumsCoroutine makes this a
 * launch body.
 */
package app.recovery.viewmodel

import app.scan.AlbumLoader
import com.lanvatro.ralravio.model.AlbumAudio
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlin.coroutines.Continuation

/**
 * Each call names only the fields it sets; the rest default to false or null, so posting a result
 * also clears loading.
 */
fun AudioViewModel.postState(isLoading: Boolean = false, listAlbumAudio: List<AlbumAudio>? = null, message: String? = null) =
    AudioViewModel.`postState$default`(this, isLoading, listAlbumAudio, message, 0)

suspend fun AudioViewModel.loadAlbumsCoroutine() {
    runCatching {
        postState(true)
        withContext(Dispatchers.IO) { AlbumLoader(repository).load() }
    }.onSuccess {
        postState(listAlbumAudio = it)
    }.onFailure {
        postState(message = it.message.toString())
    }
}

/** The block AlbumAudioActivity launches; the continuation argument is not used. */
class LoadAlbumsCoroutine(private val viewModel: AudioViewModel, completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = viewModel.loadAlbumsCoroutine()
}
