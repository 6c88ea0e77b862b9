package app.audio.ui

import app.recovery.viewmodel.AudioDataState
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/** The block ItemCountObserver launches for each album state: lists the folder's audio by date. */
class LoadAudioSuspend(private val state: AudioDataState, private val fragment: FolderAudioFragment, completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = groupAudioByDate(state, fragment)
}
