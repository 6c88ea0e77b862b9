/*
 * Builds the album list shown to the user from an AudioScanner's shared results. If the scanner
 * already holds albums they are returned as they are. Otherwise the storage roots and then the
 * external storage root are scanned, each job awaited before the next, so all results exist before
 * they are read. Loose audio is then saved as one more album, albums with the same folder name are
 * merged, and the list is sorted. A deleted-files album is put first when deleted audio was found.
 */
package app.scan

import android.os.Environment
import app.coordinator.SortComparator
import app.recovery.export.StorageUtils
import com.lanvatro.ralravio.R
import com.lanvatro.ralravio.model.AlbumAudio
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.runBlocking
import java.util.Collections
import java.util.LinkedHashMap
import kotlin.math.max

class AlbumLoader(private val scanner: AudioScanner) {
    suspend fun load(): ArrayList<AlbumAudio> {
        //Scan all folders for audio files
        if (scanner.albums.isNotEmpty()) {
            return scanner.albums
        }
        runBlocking {
            val path = Environment.getExternalStorageDirectory().absolutePath
            // Awaiting this job keeps the root scan finished before the file scan below adds to
            // the same scanner lists.
            CoroutineScope(Dispatchers.IO).async {
                StorageRootScanner(this, scanner).run()
            }.await()

            if (StorageUtils.listFilesIn(path) != null) {
                val rootFiles = StorageUtils.listFilesIn(path)
                rootFiles?.let {
                    CoroutineScope(Dispatchers.IO).async {
                        FileScanTask(this, it, scanner, path).run()
                    }.await()
                }
            }
        }
        // Loose audio files found during the scan are grouped into an extra album
        if (scanner.audios.isNotEmpty()) {
            val albumName = scanner.context.getString(R.string.others)
            scanner.saveResults(scanner.audios, "", albumName)

            // Merge albums that share the same folder name
            val audioContainer = LinkedHashMap<String, AlbumAudio>()
            for (album in scanner.albums) {
                // Each folder visited saves its own album under the inherited top-level name, so
                // one name can appear several times.
                val existFolder = audioContainer[album.folderName]
                if (existFolder != null) {
                    val audios = existFolder.listAudio.toMutableList()
                    audios.addAll(album.listAudio)
                    val name = album.folderName
                    val path = album.pathAlbum
                    // For example, two "Music" albums dated 100 and 250 become one album dated 250
                    // that holds both track lists and the later album's path.
                    val date = max(existFolder.lastModified, album.lastModified)
                    val folder = AlbumAudio(name, path, audios, date)
                    audioContainer[album.folderName] = folder
                } else {
                    audioContainer[album.folderName] = album
                }
            }

            // LinkedHashMap keeps the order in which names were first seen, but the sort below
            // sets the final order anyway.
            scanner.albums = ArrayList(audioContainer.values.toList())
        }
        Collections.sort(scanner.albums, SortComparator(4))

        //Insert deleted files
        if (scanner.deletedAudios.isNotEmpty()) {
            Collections.sort(scanner.deletedAudios, SortComparator(5))
            val folderName = scanner.context.getString(R.string.delete_audio)
            val deletedFolder = AlbumAudio(folderName, null, scanner.deletedAudios)
            scanner.albums.add(0, deletedFolder)
        }
        return scanner.albums
    }
}
