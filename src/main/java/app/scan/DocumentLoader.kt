package app.scan

import android.os.Environment
import app.coordinator.SortComparator
import app.recovery.export.StorageUtils
import com.lanvatro.ralravio.R
import com.lanvatro.ralravio.model.AlbumDocument
import com.lanvatro.ralravio.model.DocumentModel
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.coroutineScope
import java.io.File
import java.util.Collections
import java.util.LinkedHashMap
import kotlin.math.max

/** One file of a folder walk: the same test as for the files at the storage root. */
internal class DocumentLoader(private val scanner: DocumentScanner, private val file: File) {
    suspend fun load(): DocumentModel? = RootScanTask(null, scanner, "").loadDocument(file)
}

/** One folder's documents as an album, saved as the storage root's are. */
internal class DocumentAlbumSaver(
    private val documents: ArrayList<DocumentModel>,
    private val folderPath: String,
    private val folderName: String,
    private val scanner: DocumentScanner
) {
    suspend fun save() = RootScanTask(null, scanner, "").saveAlbum(documents, folderPath, folderName)
}

/**
 * Walks the removable volumes, then the internal storage, once per scanner; albums sharing a name
 * are merged, the largest come first, and the deleted documents form a first album of their own.
 */
suspend fun DocumentScanner.loadDocumentAlbums(): ArrayList<AlbumDocument> {
    if (albums.isNotEmpty()) return albums
    val path = Environment.getExternalStorageDirectory().absolutePath
    coroutineScope {
        StorageUtils.getExternalStorageVolumes(context).map { root ->
            async { scanDirectory(root, File(root).listFiles(), "storage", 0) }
        }.awaitAll()
        RootScanTask(StorageUtils.listFiles(path), this@loadDocumentAlbums, path).run(this)
    }
    val merged = LinkedHashMap<String, AlbumDocument>()
    for (album in albums) {
        val existing = merged[album.folderName]
        merged[album.folderName] = if (existing == null) album else AlbumDocument(
            album.folderName, album.pathAlbum, (existing.listDocument + album.listDocument).toMutableList(),
            max(existing.lastModified, album.lastModified)
        )
    }
    albums = ArrayList(merged.values)
    Collections.sort(albums, SortComparator(8))
    if (deletedDocuments.isNotEmpty()) {
        Collections.sort(deletedDocuments, SortComparator(9))
        albums.add(0, AlbumDocument(context.getString(R.string.delete_document), null, deletedDocuments))
    }
    return albums
}
