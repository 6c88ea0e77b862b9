package app.recovery.viewmodel

import app.scan.loadRecoveredAudios
import com.lanvatro.ralravio.model.AudioModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlin.coroutines.Continuation

fun RecoveryViewModel.postAudioList(isLoading: Boolean = false, listAudio: List<AudioModel>? = null, message: String? = null) =
    RecoveryViewModel.postAudioList(this, isLoading, listAudio, message, 0)

/** The recovered audio, for the third tab of FileRecoveredActivity. */
suspend fun RecoveryViewModel.audioLoadCoroutine() {
    runCatching {
        postAudioList(true)
        withContext(Dispatchers.IO) { repository.loadRecoveredAudios() }
    }.onSuccess {
        postAudioList(listAudio = it)
    }.onFailure {
        postAudioList(message = it.message.toString())
    }
}

/** The block FileRecoveredActivity launches for its audio tab; the continuation argument is not used. */
class VideoLoadCoroutine(private val viewModel: RecoveryViewModel, completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = viewModel.audioLoadCoroutine()
}
