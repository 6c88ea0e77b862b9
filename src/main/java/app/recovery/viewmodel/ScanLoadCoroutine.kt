/*
 * Loads the recovered videos for RecoveryViewModel and publishes the loading, list and error
 * states through postVideoList. The repository call runs on Dispatchers.Default. ScanLoadCoroutine
 * adapts the load into a suspend block that takes a scope.
 */
package app.recovery.viewmodel

import app.scan.loadRecoveredVideos
import com.lanvatro.ralravio.model.VideoModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlin.coroutines.Continuation

suspend fun RecoveryViewModel.scanLoadCoroutine() {
    runCatching {
        // runCatching also covers this first post, so a failure while posting the loading state is
        // reported as a message.
        this@scanLoadCoroutine.postVideoList(true)
        withContext(Dispatchers.Default) {
            this@scanLoadCoroutine.repository.loadRecoveredVideos()
        }
    }.onSuccess { listAlbum ->
        this@scanLoadCoroutine.postVideoList(listAlbumVideo = listAlbum)
    }.onFailure {
        // A null message is posted as the text "null", not as a null value.
        this@scanLoadCoroutine.postVideoList(message = it.message.toString())
    }
}

fun RecoveryViewModel.postVideoList(isLoading: Boolean = false, listAlbumVideo: List<VideoModel>? = null, message: String? = null) =
    RecoveryViewModel.postVideoList(this, isLoading, listAlbumVideo, message, 0)

/** The block FileRecoveredActivity launches; the continuation argument is not used. */
class ScanLoadCoroutine(private val viewModel: RecoveryViewModel, completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = viewModel.scanLoadCoroutine()
}
