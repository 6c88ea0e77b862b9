/*
 * Lists a directory's files with StorageUtils and passes them to the media scanner's
 * scanDirectory, with the folder's last path segment as its name and 0 as the last argument.
 */
package app.scan

import app.recovery.export.StorageUtils
import java.io.File

class FolderScanner(
    private val repository: MediaScanner,
    private val directory: File
) {
    suspend fun run() {
        val nextFiles = StorageUtils.listFilesIn(directory.path)
        repository.scanDirectory(
            directory.path,
            nextFiles,
            directory.path.substringAfterLast("/"),
            0
        )
    }
}
