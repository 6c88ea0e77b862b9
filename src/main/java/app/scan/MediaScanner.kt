/*
 * Walks a directory tree depth-first, turning regular files into video models through
 * VideoMetadataLoader and handing each directory's accepted files, with its path and album name,
 * to VideoAlbumSaver. The album, video and deleted-video lists can be changed from concurrent
 * coroutines, so each has its own mutex and is changed through its add method; each added video
 * also posts its running count and path to progressData.
 */
package app.scan

import kotlinx.coroutines.Dispatchers
import androidx.lifecycle.MutableLiveData
import android.content.Context
import app.recovery.export.StorageUtils
import com.lanvatro.ralravio.model.AlbumVideo
import com.lanvatro.ralravio.model.VideoModel
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext
import java.io.File

class MediaScanner(val context: Context) {
    val videoExtensions: Array<String> = arrayOf(
        "mp4", "avi", "mkv", "mov", "flv", "wmv", "mpeg"
    )

    var albums: ArrayList<AlbumVideo> = arrayListOf()

    val progressData: MutableLiveData<Pair<Int, String>> = MutableLiveData()

    val videos: ArrayList<VideoModel> = arrayListOf()
    val deletedVideos: ArrayList<VideoModel> = arrayListOf()
    val albumMutex: Mutex = Mutex()
    val videoMutex: Mutex = Mutex()
    val deletedMutex: Mutex = Mutex()

    suspend fun addAlbum(album: AlbumVideo) {
        albumMutex.withLock { albums.add(album) }
    }

    suspend fun addDeletedVideo(video: VideoModel) {
        deletedMutex.withLock { deletedVideos.add(video) }
    }

    suspend fun addVideo(video: VideoModel) {
        videoMutex.withLock {
            videos.add(video)
            // postValue is used because this runs off the main thread, and observers may receive
            // only the latest pair when several posts arrive close together.
            progressData.postValue(videos.size to video.path)
        }
    }

    suspend fun scanDirectory(
        folderPath: String,
        files: Array<File>?,
        folderName: String,
        level: Int,
    ) {
        val list: ArrayList<VideoModel> = arrayListOf()
        var newLevel = level
        // only the top-level "Android" folder keeps the current depth
        if (folderName != "Android" || level != 0) {
            ++newLevel
        }

        if (files == null) return
        files.forEach { file ->
            if (file.isDirectory) {
                val path = file.path
                // Subfolders of a level-0 call are named by their own last path segment, while
                // deeper ones inherit that name, so /DCIM/Camera/a/b still belongs to "Camera".
                val name =
                    if (level <= 0) path.substringAfterLast("/") else folderName
                scanDirectory(path, StorageUtils.listFiles(file.path), name, newLevel)
            } else {
                val videoModel =
                    withContext(Dispatchers.Default) { VideoMetadataLoader(this@MediaScanner, file).run() } ?: return@forEach
                list += videoModel
            }
        }

        // Runs after the recursive calls, so a folder's list holds only its direct files.
        withContext(Dispatchers.IO) { VideoAlbumSaver(list, folderPath, folderName, this@MediaScanner).run() }
    }
}
