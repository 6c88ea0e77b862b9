/*
 * Starts a scan at one storage root. A null or missing path is ignored; otherwise the root's
 * direct children go to scanDirectory under the name "storage".
 */
package app.scan

import java.io.File

class StorageDirScanner(
    private val rootPath: String?,
    private val repository: AudioScanner
) {
    suspend fun run() {
        rootPath?.let { directory ->
            val rootDirectory = File(directory)
            if (rootDirectory.exists()) {
                // listFiles returns null when the directory cannot be read, and that null is
                // passed on unchanged.
                val nextFiles = rootDirectory.listFiles()
                repository.scanDirectory(
                    directory,
                    nextFiles,
                    "storage",
                    0
                )
            }
        }

    }
}
