/*
 * Groups the fragment's matching document album by modification date and deselects those date
 * groups in the adapter. It then runs HideProgressCoroutine on the main thread with a copy of a
 * flat list of date titles, each followed by that date's documents.
 */
package app.recovery.ui2

import app.recovery.viewmodel.DocumentDataState
import com.lanvatro.ralravio.model.AlbumDocument
import com.lanvatro.ralravio.model.DateTitle
import com.lanvatro.ralravio.model.DocumentDate
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun loadFolderDocuments(event: DocumentDataState, fragment: FolderDocumentFragment) {
    if (event.result == null) return
    val folderName = fragment.folderName ?: return
    val album = event.result.filterIsInstance<AlbumDocument>().firstOrNull{ it.folderName == folderName }?.copy()
    // No result, folder name or matching album means nothing runs.
    album?.let { folder ->
        val groupsByDate = folder.listDocument.groupBy { it.dateModified }

        val listTitle = mutableListOf<Any>()
        val listAlbum = groupsByDate.map {
            // index is taken before the date title of this group is added
            val listModel = it.value.map {
                // Groups keep first-seen date order from groupBy, and each copy stores its title's
                // index in the flat list.
                it.copy(isDateTitlePosition = listTitle.size)
            }
            listTitle.add(DateTitle(it.key))
            listTitle.addAll(listModel)
            DocumentDate(it.key, it.value.toMutableList())
        }
        fragment.adapter?.deselectItems(listAlbum.toList())
        withContext(Dispatchers.Main,
            HideProgressCoroutine(fragment, ArrayList(listTitle), null) as suspend CoroutineScope.() -> Any?
        )
    }
}
