package app.scan

import app.recovery.export.StorageUtils
import java.io.File

class DirectoryScanner(
    private val repository: AudioScanner,
    private val directory: File
) {
    suspend fun run() {
        // Passes 0 as the last argument for every subdirectory, just as the storage root does.
        val nextFiles = StorageUtils.listFilesIn(directory.path)
        repository.scanDirectory(
            directory.path,
            nextFiles,
            A6.k_2.g0(directory.path, "/"),
            0
        )
    }
}
