/*
 * Turns one folder's scanned photos into an album and passes it to the repository's saveAlbum.
 * Empty lists and paths containing the recovery directory are dropped before anything is built.
 */
package app.scan

import app.coordinator.SortComparator
import app.recovery.export.StoragePaths
import com.lanvatro.ralravio.model.AlbumPhoto
import com.lanvatro.ralravio.model.PhotoModel
import java.io.File

internal class AlbumSaver(
    private val list: ArrayList<PhotoModel>,
    private val albumPath: String,
    private val albumName: String,
    private val scanner: PhotoRepository
) {
    suspend fun save() {
        if (list.size == 0) {
            return
        }
        if (albumPath.contains(StoragePaths.recoveryDir)) {
            return
        }
        val album = AlbumPhoto()
        album.folderName = albumName
        album.pathAlbum = albumPath
        // File.lastModified returns 0 when the folder is missing or unreadable, so the album then
        // carries 0.
        album.lastModified = File(albumPath).lastModified()
        // Sorts the caller's list in place, and toMutableList then stores a separate copy.
        list.sortWith(SortComparator(10))
        album.listPhoto = list.toMutableList()
        scanner.saveAlbum(album)
    }
}
