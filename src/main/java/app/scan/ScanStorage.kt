/*
 * Scans storage for video in two awaited phases using a shared MediaScanner. First, every external
 * volume is walked at the same time with scanner.scanDirectory, labelled "storage" at level 0, and
 * all of them are awaited. Next, the entries of the primary storage root are handled at the same
 * time: FolderScanner takes each folder and VideoCollector each file. Once all are done, the root
 * files gathered in one list are saved with VideoAlbumSaver, so scan returns only after both
 * phases end.
 */
package app.scan

import android.os.Environment
import app.recovery.export.StorageUtils
import com.lanvatro.ralravio.model.VideoModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.withContext
import java.io.File
import java.util.ArrayList

class ScanStorage(private val scanner: MediaScanner) {
    suspend fun scan() {
        val path = Environment.getExternalStorageDirectory().absolutePath
        CoroutineScope(Dispatchers.IO).async {

            val volumes = StorageUtils.getExternalStorageVolumes(scanner.context)

            if (volumes.isNotEmpty()) {
                volumes.map { rootPath ->
                    async {
                        // Volume paths that are null or do not exist are skipped, not scanned.
                        val rootFile = rootPath?.let { File(it) }
                        if (rootFile != null && rootFile.exists()) {
                            scanner.scanDirectory(rootPath, rootFile.listFiles(), "storage", 0)
                        }
                    }
                }.awaitAll()
            }
        }.await()
        if (StorageUtils.listFilesIn(path) != null) {
            val rootFiles = StorageUtils.listFilesIn(path)
            rootFiles?.let { listFile ->
                val results = CoroutineScope(Dispatchers.IO).async {
                    val list = ArrayList<VideoModel>()
                    listFile.map {
                        if (it.isDirectory) {
                            // Each entry gets its own async job, so root folders are scanned in
                            // parallel.
                            async {
                                FolderScanner(scanner, it).run()
                            }
                        } else {
                            async {
                                VideoCollector(scanner, it, list).run()
                            }
                        }
                    }.awaitAll()
                    // This runs after awaitAll, so the list holds every root file that
                    // VideoCollector added.
                    withContext(Dispatchers.IO) {
                        VideoAlbumSaver(list, path, "storage", scanner).run()
                    }
                }.await()
                return@let results
            }
        }
    }
}
