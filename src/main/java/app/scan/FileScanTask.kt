/*
 * Scans one level of files at once. Each subdirectory goes to a DirectoryScanner and each plain
 * file to an AudioCollector. All of them run as async jobs in the given scope and share one audio
 * list. Once every job has finished, the list is saved under the root path with the name
 * "storage".
 */
package app.scan

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import com.lanvatro.ralravio.model.AudioModel
import java.io.File

class FileScanTask(
    private val scope: CoroutineScope,
    private val files: Array<File>?,
    private val repository: AudioScanner,
    private val rootPath: String
) {
    suspend fun run() {
        val audioList = ArrayList<AudioModel>()
        // A null array ends the run before anything is saved.
        val files = files ?: return
        files.map { file ->
            if (file.isDirectory) {
                scope.async {
                    DirectoryScanner(
                        repository,
                        file
                    ).run()
                }
            } else {
                scope.async {
                    AudioCollector(
                        repository,
                        file,
                        audioList
                    ).run()
                }
            }
        }.awaitAll()
        // This runs only after awaitAll, so the list already holds every model collected at this
        // level.
        repository.saveResults(audioList, rootPath, "storage")
    }
}
