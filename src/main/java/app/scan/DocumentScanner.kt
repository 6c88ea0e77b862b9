/*
 * Walks a directory tree depth-first, loading each file into a document model on the default
 * dispatcher and saving each folder's documents as an album on the IO dispatcher. The add methods
 * collect documents, albums and deleted documents, and addDocument also posts the running count
 * and path for progress.
 */
package app.scan

import kotlinx.coroutines.Dispatchers
import android.content.Context
import androidx.lifecycle.MutableLiveData
import app.recovery.export.StorageUtils
import com.lanvatro.ralravio.model.AlbumDocument
import com.lanvatro.ralravio.model.DocumentModel
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext
import java.io.File

/**
 * Keeps documents, albums and deleted documents in separate lists, each guarded by its own mutex, so
 * concurrent coroutines can add to them safely.
 */
class DocumentScanner(val context: Context) {
    val extensions = arrayOf(
        "txt",
        "doc",
        "docx",
        "pdf",
        "ppt",
        "pptx",
        "xls",
        "xlsx",
        "rtf",
        "csv",
        "odt",
        "ods",
        "odp",
        "epub",
        "md",
        "db",
        "apk", "aab", "xapk", "apks", "zip", "rar" , "del"
    )
    var albums = ArrayList<AlbumDocument>()

    val progressLiveData: MutableLiveData<Pair<Int, String>> = MutableLiveData()
    val documents = ArrayList<DocumentModel>()
    val deletedDocuments = ArrayList<DocumentModel>()

    private val albumMutex: Mutex = Mutex()
    private val documentMutex: Mutex = Mutex()
    private val deletedMutex: Mutex = Mutex()

    suspend fun addDocument(document: DocumentModel) {
        documentMutex.withLock {
            documents.add(document)
            val size = documents.size
            // postValue may be called from any thread; the pair holds the list size after adding,
            // so the third document posts (3, its path).
            progressLiveData.postValue(Pair(size, document.path))
        }

    }

    suspend fun addAlbum(album: AlbumDocument) {
        albumMutex.withLock {
            albums.add(album)
        }
    }

    suspend fun addDeletedDocument(document: DocumentModel) {
        deletedMutex.withLock {
            deletedDocuments.add(document)
        }

    }

    /**
     * With level 0 and folderName "Android", newLevel stays 0, so its subfolders are handled as
     * top-level ones and keep their own names.
     */
    suspend fun scanDirectory(path: String, files: Array<out File>?, folderName: String, level: Int) {
        var newLevel = level
        // a top-level "Android" folder does not count as a level
        if (folderName != "Android" || level != 0) {
            newLevel += 1
        }
        // A null file array ends the call without saving an album, while an empty array still
        // passes an empty list to DocumentAlbumSaver.
        if (files == null) {
            return
        }
        val documentList = ArrayList<DocumentModel>()
        for (file in files) {
            if (file.isDirectory) {
                val name =
                    if (level > 0) folderName else file.path.substringAfterLast("/")
                val childFiles = StorageUtils.listFilesIn(file.path)
                // The recursive call is awaited in place, so every subfolder's album is saved
                // before this folder's own.
                scanDirectory(file.path, childFiles, name, newLevel)
            } else {
                val document =
                    withContext(Dispatchers.Default) { DocumentLoader(this@DocumentScanner, file).load() }
                // Files the loader returns null for are left out of this folder's album.
                if (document != null) {
                    documentList.add(document)
                }
            }
        }
        // Only this folder's direct files go into its album, since subfolders were saved by their
        // own calls.
        withContext(Dispatchers.IO) {
            DocumentAlbumSaver(
                documentList, path, folderName, this@DocumentScanner
            ).save()
        }
    }
}
