/*
 * Builds one video album from a folder's scanned videos and passes it to the media scanner's
 * addAlbum. Empty lists and folders under the recovery folder path are skipped.
 */
package app.scan

import app.coordinator.SortComparator
import app.recovery.export.StoragePaths
import com.lanvatro.ralravio.model.AlbumVideo
import com.lanvatro.ralravio.model.VideoModel
import java.io.File
import java.util.Collections

class VideoAlbumSaver(
    private val videos: MutableList<VideoModel>,
    private val folderPath: String,
    private val folderName: String,
    private val repository: MediaScanner
) {
    suspend fun run() {
        if (videos.isEmpty() || folderPath.contains(StoragePaths.recoveryFolderPath)) return
        val album = AlbumVideo().apply {
            // Inside apply, a bare folderName means the album's own property, so the saver's value
            // has to be reached through the labelled this.
            folderName = this@VideoAlbumSaver.folderName
            pathAlbum = folderPath
            lastModified = File(folderPath).lastModified()
            // Sorts the caller's list in place with SortComparator(15) before the album takes its
            // own copy.
            Collections.sort(videos, SortComparator(15))
            listVideo = videos.toMutableList()
        }
        repository.addAlbum(album)
    }
}
