/*
 * Groups the fragment's matching audio album by modification date into a flat list of date titles,
 * each followed by that date's files. It passes the date groups to the adapter, then runs
 * HideProgressSuspend on the main thread with a copy of that list.
 */
package app.audio.ui

import app.recovery.viewmodel.AudioDataState
import com.lanvatro.ralravio.model.AlbumAudio
import com.lanvatro.ralravio.model.AudioDate
import com.lanvatro.ralravio.model.DateTitle
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun groupAudioByDate(state: AudioDataState, audioFragment: FolderAudioFragment) {

    if (state.result == null) return

    // Nothing happens without a result, a folder name or a matching album.
    val folderName = audioFragment.folderName ?: return
    val album = state.result.filterIsInstance<AlbumAudio>().firstOrNull {
        it.folderName == folderName
    }?.copy()

    if (album != null) {
        val audioByDate = album.listAudio.groupBy { it.dateModified }
        val items = mutableListOf<Any>()
        val dates = audioByDate.map { it ->
            // index is taken before the date title of this group is added
            val positioned = it.value.map {
                // A first group of two files gets 0, its title's index, and the next group's title
                // lands at 3.
                it.copy(isDateTitlePosition = items.size)
            }
            items.add(DateTitle(it.key))
            items.addAll(positioned)
            AudioDate(it.key, it.value.toMutableList())
        }

        // The adapter gets the original items; only items holds the copies with indices.
        audioFragment.audioAdapter?.selectItems(dates.toList())


        withContext(Dispatchers.Main,
            HideProgressSuspend(audioFragment, ArrayList(items), null) as suspend CoroutineScope.() -> Any?
        )
    }
}
