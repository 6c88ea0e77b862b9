/*
 * Builds one audio album from a folder's scanned audio files and passes it to the scanner's
 * addAlbum. Empty lists and folders under the recovery folder path are skipped.
 */
package app.scan

import com.lanvatro.ralravio.model.AlbumAudio
import com.lanvatro.ralravio.model.AudioModel
import app.coordinator.SortComparator
import app.recovery.export.StoragePaths
import java.io.File
import java.util.Collections

class AudioAlbumSaver(
    private val audios: MutableList<AudioModel>,
    private val folderPath: String,
    private val folderName: String,
    private val repository: AudioScanner
) {
    suspend fun run() {
        if (audios.isEmpty() || folderPath.contains(StoragePaths.recoveryFolderPath)) return
        val album = AlbumAudio().apply {
            this.folderName = this@AudioAlbumSaver.folderName
            this.pathAlbum = folderPath
            this.lastModified = File(folderPath).lastModified()
            // Sorts the caller's list in place with SortComparator(3), so the list shared with the
            // caller is reordered as well; the album then keeps its own copy.
            Collections.sort(audios, SortComparator(3))
            listAudio = audios.toMutableList()
        }
        repository.addAlbum(album)
    }
}
