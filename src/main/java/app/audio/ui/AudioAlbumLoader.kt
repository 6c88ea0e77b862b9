package app.audio.ui

import app.recovery.viewmodel.AudioDataState
import com.lanvatro.ralravio.model.AlbumAudio
import com.lanvatro.ralravio.model.AudioDate
import com.lanvatro.ralravio.model.DateTitle
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun AudioAlbumLoader(event: AudioDataState, audioFragment: FolderAudioFragment) {

    if (event.result == null) return

    val folderName = audioFragment.folderName ?: return
    val album = event.result.filterIsInstance<AlbumAudio>().firstOrNull {
        it.folderName == folderName
    }?.copy()

    if (album != null) {
        // groupBy keeps dates in first-seen order, so groups follow the order of listAudio.
        val listAudios = album.listAudio.groupBy { it.dateModified }
        val listTitle = mutableListOf<Any>()
        val listAlbum = listAudios.map { it ->
            // index is taken before the date title of this group is added
            val listModel = it.value.map {
                it.copy(isDateTitlePosition = listTitle.size)
            }
            listTitle.add(DateTitle(it.key))
            listTitle.addAll(listModel)
            AudioDate(it.key, it.value.toMutableList())
        }

        // The adapter gets the original items; only listTitle holds the copies with indices.
        audioFragment.audioAdapter?.selectItems(listAlbum.toList())


        // Grouping runs on the caller's dispatcher; only the hand-off runs on the main thread.
        withContext(Dispatchers.Main,
            HideProgressSuspend(audioFragment, ArrayList(listTitle), null) as suspend CoroutineScope.() -> Any?
        )
    }
}
