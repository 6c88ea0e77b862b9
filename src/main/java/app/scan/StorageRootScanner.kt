/*
 * Gets the external storage volumes through the scanner's context and scans each one in parallel
 * with a StorageDirScanner. It returns only when all of those scans have finished.
 */
package app.scan

import app.recovery.export.StorageUtils
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll

class StorageRootScanner(
    private val scope: CoroutineScope,
    private val repository: AudioScanner
) {
    suspend fun run() {
        val list =
            StorageUtils.getExternalStorageVolumes(repository.context)
        // With no volumes there is nothing to start or wait for.
        if (list.isEmpty()) return
        list.map { root ->
            scope.async {
                StorageDirScanner(
                    root,
                    repository
                ).run()
            }
        }.awaitAll()
    }
}
