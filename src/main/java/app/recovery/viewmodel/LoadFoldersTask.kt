/*
 * Loads video albums with VideoAlbumLoader on the IO dispatcher; VideoViewModel gets a loading
 * state, then the list or the failure message. LoadFoldersTask is the launch body.
 */
package app.recovery.viewmodel

import app.scan.VideoAlbumLoader
import com.lanvatro.ralravio.model.AlbumVideo
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlin.coroutines.Continuation

fun VideoViewModel.postState(isLoading: Boolean = false, listAlbumVideo: List<AlbumVideo>? = null, message: String? = null) =
    VideoViewModel.`postState$default`(this, isLoading, listAlbumVideo, message, 0)

suspend fun VideoViewModel.loadFoldersTask() {
    runCatching {
        postState(true)
        // withContext suspends the caller until run returns, and that value becomes the
        // runCatching result handed to onSuccess.
        withContext(Dispatchers.IO) { VideoAlbumLoader(repository).run() }
    }.onSuccess {
        postState(listAlbumVideo = it)
    }.onFailure {
        postState(message = it.message.toString())
    }
}

/** The block AlbumVideoActivity launches; the continuation argument is not used. */
class LoadFoldersTask(private val viewModel: VideoViewModel, completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = viewModel.loadFoldersTask()
}
