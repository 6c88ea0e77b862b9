package app.scan

import android.content.Context
import android.os.Environment
import androidx.lifecycle.MutableLiveData
import app.coordinator.SortComparator
import app.recovery.export.StorageUtils
import com.lanvatro.ralravio.R
import com.lanvatro.ralravio.model.AlbumPhoto
import com.lanvatro.ralravio.model.PhotoModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext
import java.io.File
import java.util.Collections
import java.util.LinkedHashMap
import kotlin.math.max

/**
 * Gathers the photo scan's results from concurrent coroutines; each list has its own mutex, as in
 * the audio and video scanners.
 */
class PhotoRepository(val context: Context) {
    val progressLiveData = MutableLiveData<Pair<Int, String>>()
    var albums = ArrayList<AlbumPhoto>()
    val photos = ArrayList<PhotoModel>()
    val deletedPhotos = ArrayList<PhotoModel>()
    val archivePhotos = ArrayList<PhotoModel>()
    private val albumMutex = Mutex()
    private val photoMutex = Mutex()
    private val deletedMutex = Mutex()

    suspend fun saveAlbum(album: AlbumPhoto) {
        albumMutex.withLock { albums.add(album) }
    }

    /** Images read from inside a zip or apk are also kept apart, for an album of their own. */
    suspend fun addPhoto(photo: PhotoModel, inArchive: Boolean) {
        photoMutex.withLock {
            photos.add(photo)
            if (inArchive) archivePhotos.add(photo)
            progressLiveData.postValue(Pair(photos.size, photo.pathPhoto))
        }
    }

    /** A trashed, thumbnail or hidden photo goes to the deleted album as well as its folder's. */
    suspend fun addDeletedPhoto(photo: PhotoModel) {
        deletedMutex.withLock { deletedPhotos.add(photo) }
    }

    /** The same walk as the audio, video and document scanners. */
    suspend fun scanDirectory(folderPath: String, files: Array<File>?, folderName: String, level: Int) {
        val list = ArrayList<PhotoModel>()
        val newLevel = if (folderName == "Android" && level == 0) level else level + 1
        if (files == null) return
        files.forEach { file ->
            if (file.isDirectory) {
                val name = if (level > 0) folderName else file.path.substringAfterLast("/")
                scanDirectory(file.path, StorageUtils.listFilesIn(file.path), name, newLevel)
            } else {
                list.addAll(withContext(Dispatchers.Default) { loadFile(file) })
            }
        }
        withContext(Dispatchers.IO) { AlbumSaver(list, folderPath, folderName, this@PhotoRepository).save() }
    }

    /** A zip or apk is read for the images inside it; any other file is decoded for its bounds. */
    suspend fun loadFile(file: File): List<PhotoModel> = when (file.extension.lowercase()) {
        "zip", "apk" -> ZipImageReader(file.path, this, file.extension.lowercase() == "zip").read()
        else -> listOfNotNull(PhotoFileLoader(this, file).load())
    }
}

/**
 * Walks the removable volumes, then the internal storage, once per repository; albums sharing a
 * name are merged, the largest come first, and the deleted photos, then the images inside
 * archives, form first albums of their own.
 */
suspend fun PhotoRepository.loadPhotoAlbums(): List<AlbumPhoto> {
    if (albums.isNotEmpty()) return albums
    val path = Environment.getExternalStorageDirectory().absolutePath
    coroutineScope {
        StorageUtils.getExternalStorageVolumes(context).map { root ->
            async(Dispatchers.IO) { scanDirectory(root, File(root).listFiles(), "storage", 0) }
        }.awaitAll()
        val rootPhotos = ArrayList<PhotoModel>()
        StorageUtils.listFilesIn(path)?.map { file ->
            async(Dispatchers.IO) {
                if (file.isDirectory) DirectoryScanTask(this@loadPhotoAlbums, file).scan()
                else loadFile(file).let { synchronized(rootPhotos) { rootPhotos.addAll(it) } }
            }
        }?.awaitAll()
        AlbumSaver(rootPhotos, path, "storage", this@loadPhotoAlbums).save()
    }
    val merged = LinkedHashMap<String, AlbumPhoto>()
    for (album in albums) {
        val existing = merged[album.folderName]
        merged[album.folderName] = if (existing == null) album else AlbumPhoto(
            album.folderName, album.pathAlbum, (existing.listPhoto + album.listPhoto).toMutableList(),
            max(existing.lastModified, album.lastModified)
        )
    }
    albums = ArrayList(merged.values)
    Collections.sort(albums, SortComparator(12))
    if (archivePhotos.isNotEmpty()) {
        Collections.sort(archivePhotos, SortComparator(14))
        albums.add(0, AlbumPhoto(context.getString(R.string.photo_in_archive), null, archivePhotos))
    }
    if (deletedPhotos.isNotEmpty()) {
        Collections.sort(deletedPhotos, SortComparator(13))
        albums.add(0, AlbumPhoto(context.getString(R.string.delete_photo), null, deletedPhotos))
    }
    return albums
}
