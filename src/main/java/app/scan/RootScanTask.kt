/*
 * Starts the document scan at the storage root, giving each root entry its own async task.
 * Directories go to the repository's recursive scanDirectory, and files go through loadDocument,
 * which filters them by extension and excluded path, registers them, and also marks them deleted
 * when their name or hidden flag suggests so. After all tasks finish, the root-level documents are
 * sorted and saved as a single album.
 */
package app.scan

import kotlinx.coroutines.Dispatchers
import android.webkit.MimeTypeMap
import app.coordinator.SortComparator
import app.recovery.export.StoragePaths
import app.recovery.export.StorageUtils
import com.lanvatro.ralravio.model.AlbumDocument
import com.lanvatro.ralravio.model.DocumentModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.withContext
import java.io.File
import java.util.Collections

internal class RootScanTask(
    private val files: Array<File>?,
    private val repository: DocumentScanner,
    private val rootPath: String,
) {

    suspend fun run(scope: CoroutineScope) {
        val rootFiles = files ?: return
        val rootDocuments = arrayListOf<DocumentModel>()
        val tasks = ArrayList<Deferred<Any?>>(rootFiles.size)

        rootFiles.forEach { file ->
            val task: (CoroutineScope) -> Deferred<Any?> = if (file.isDirectory) {
                { scope: CoroutineScope ->
                    scope.async {
                        // Each top-level folder's album name is its last path segment, e.g. "DCIM"
                        // for "/storage/emulated/0/DCIM".
                        repository.scanDirectory(file.path, StorageUtils.listFiles(file.path), file.path.substringAfterLast("/"), 0)
                    }
                }
            } else {
                { scope: CoroutineScope ->
                    scope.async {
                        val documentModel = loadDocument(file)
                        documentModel?.let { rootDocuments.add(it) }
                    }
                }
            }
            tasks += task(scope)
        }

        // Saving must wait for this, since the file tasks are what fill rootDocuments.
        tasks.awaitAll()
        // Root-level files form one album with folder name "storage" and rootPath as its path.
        saveAlbum(rootDocuments, rootPath, "storage")
    }

    suspend fun loadDocument(file: File): DocumentModel? = withContext(Dispatchers.Default) {
        // Takes the text after the last dot, or an empty string when there is none; every later
        // check uses its lowercase form.
        val extension = file.path.substringAfterLast('.', "")
        // APK and APKS archives are labelled as zip, while other types come from MimeTypeMap,
        // which returns null for unknown extensions.
        val mimeType = if (extension.lowercase() == "apk" || extension.lowercase() == "apks") {
            "application/zip"
        } else {
            MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension.lowercase())
        }
        // Skipped files still post progress, paired with the current document count, so observers
        // see every path that was looked at.
        if (extension.lowercase() !in repository.extensions || file.path.contains(StoragePaths.EXCLUDED_PATH)) {
            repository.progressLiveData.postValue(repository.documents.size to file.path)
            return@withContext null
        }
        if (extension.lowercase() == "del") {
            // a ".del" file is kept unless the extension before ".del" is an unsupported one
            val originalExtension = originalExtension(file.path)
            if (originalExtension != null && originalExtension.lowercase() !in repository.extensions) {
                return@withContext null
            }
        }
        val size = file.length()
        val document = DocumentModel(file.path, file.lastModified(), size, mimeType, extension)
        // addDocument runs before markIfDeleted, so a file that looks deleted ends up in both the
        // main list and the deleted list.
        repository.addDocument(document)
        markIfDeleted(document, file)
        document
    }

    // extension between the last two dots, e.g. "jpg" for "photo.jpg.del"
    private fun originalExtension(path: String): String? {
        val lastDot = path.lastIndexOf('.')
        val withoutLastExtension = path.substring(0, lastDot)
        val previousDot = withoutLastExtension.lastIndexOf('.')
        // A dot in a folder name is not the file's inner extension.
        return if (previousDot > withoutLastExtension.lastIndexOf('/') && previousDot < lastDot) {
            path.substring(previousDot + 1, lastDot)
        } else {
            null
        }
    }

    private suspend fun markIfDeleted(document: DocumentModel, file: File) {
        withContext(Dispatchers.Default) {
            val name = document.path.substringAfterLast("/")
            // Any one sign is enough, e.g. a name like ".trashed-report.pdf", a name like
            // "notes.txt.del", or a hidden file.
            if (name.startsWith(".trashed") || name.endsWith(".del") || file.isHidden) {
                repository.addDeletedDocument(document)
            }
        }
    }

    suspend fun saveAlbum(documents: ArrayList<DocumentModel>, folderPath: String, folderName: String) {
        withContext(Dispatchers.IO) {
            // An empty list or an excluded folder produces no album.
            if (documents.size != 0) {
                if (!folderPath.contains(StoragePaths.EXCLUDED_PATH)) {
                    val document = AlbumDocument()
                    document.folderName = folderName
                    document.pathAlbum = folderPath
                    document.lastModified = File(folderPath).lastModified()
                    Collections.sort(documents, SortComparator(6))
                    // A copy is stored, so later changes to the passed list do not reach the
                    // album.
                    document.listDocument = documents.toMutableList()
                    repository.addAlbum(document)
                }
            }
        }
    }
}
