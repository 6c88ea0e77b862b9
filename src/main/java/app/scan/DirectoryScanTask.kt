/*
 * Starts a repository scan of one directory at level 0, passing its listed files and its last path
 * segment as the folder name.
 */
package app.scan

import app.recovery.export.StorageUtils
import java.io.File

internal class DirectoryScanTask(
    private val scanner: PhotoRepository,
    private val dir: File
) {
    suspend fun scan() {
        val path = dir.path
        val allDirs = StorageUtils.listFilesIn(dir.path)
        val pathDir = dir.path.substringAfterLast("/")
        scanner.scanDirectory(path, allDirs, pathDir, 0)
    }
}
