/*
 * Builds a date-grouped photo list for the folder named by a PhotoListFragment and pushes it to
 * that fragment. It reads the loaded folders from a PhotoDataState and takes the folder whose name
 * matches the fragment's folderName. It buckets that folder's photos by dateModified and flattens
 * the buckets so that each date's DateTitle comes before its photos. The per-date groups go to the
 * adapter's dateList, and then the flat list is passed to UpdateListCoroutine on the main
 * dispatcher.
 */
package app.photo.ui

import app.recovery.viewmodel.PhotoDataState
import com.lanvatro.ralravio.model.AlbumPhoto
import com.lanvatro.ralravio.model.DateTitle
import com.lanvatro.ralravio.model.PhotoDate
import com.lanvatro.ralravio.model.PhotoModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class GroupPhotosByDate(
    private val state: PhotoDataState,
    private val photoListFragment: PhotoListFragment
) {
    suspend operator fun invoke() {
        @Suppress("UNCHECKED_CAST")
        val folders = state.result as List<AlbumPhoto>? ?: return
        val folderName = photoListFragment.folderName ?: return
        // find keeps only the first folder with a matching name.
        val photoFolder = folders.toMutableList().find { it.folderName == folderName }?.copy()
            ?: return

        val listPhoto = photoFolder.listPhoto
        val photosByDate = mutableMapOf<String, MutableList<PhotoModel>>()

        listPhoto.forEach {
            val date = it.dateModified
            val list = photosByDate.getOrPut(date) { mutableListOf<PhotoModel>() }
            list.add(it)
        }


        val photoModels: MutableList<Any> = mutableListOf()
        val datePhotos = mutableListOf<PhotoDate>()
        // Groups come out in order of first appearance, because mutableMapOf keeps insertion
        // order. Each photo's isDateTitlePosition is photoModels.size before its title is added,
        // which is the index of that DateTitle. For example, two photos on A and one on B put A's
        // title at 0 and B's title at 3.
        photosByDate.toList().forEach { (key, list) ->
            val positioned = list.map { photoModel ->
                photoModel.copy(isDateTitlePosition = photoModels.size)
            }

            photoModels.add(DateTitle(key))
            photoModels.addAll(positioned)

            // PhotoDate gets the original models, not the position-stamped copies that go into the
            // flat list.
            datePhotos.add(PhotoDate(key, list))
        }

        // dateList is assigned on the caller's dispatcher, before the switch to Main.
        photoListFragment.adapter?.dateList = datePhotos.toMutableList()

        withContext(Dispatchers.Main) {
            UpdateListCoroutine(photoListFragment, ArrayList(photoModels), null).invoke(this, null)
        }
    }
}
