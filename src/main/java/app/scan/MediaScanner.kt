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

/**
 * Collects scan results in three lists, each guarded by its own mutex so concurrent coroutines can
 * append to them.
 */
class MediaScanner(val context: Context) {
    val videoExtensions: Array<String> = arrayOf(
        "mp4", "avi", "mkv", "mov", "flv", "wmv", "mpeg"
    )

    var videos: ArrayList<AlbumVideo> = arrayListOf()

    val progressData: MutableLiveData<Pair<Int, String>> = MutableLiveData()

    val scannedFiles: ArrayList<VideoModel> = arrayListOf()
    val documents: ArrayList<VideoModel> = arrayListOf()
    val videoMutex: Mutex = Mutex()
    val scannedMutex: Mutex = Mutex()
    val documentMutex: Mutex = Mutex()

    suspend fun addVideo(video: AlbumVideo) {
        videoMutex.withLock { videos.add(video) }
    }

    suspend fun addVideoModel(video: VideoModel) {
        documentMutex.withLock { documents.add(video) }
    }

    suspend fun addScannedFile(video: VideoModel) {
        scannedMutex.withLock {
            scannedFiles.add(video)
            // Progress is posted inside the lock so the count always matches the path just added.
            progressData.postValue(scannedFiles.size to video.path)
        }
    }

    suspend fun scanDirectory(
        folderPath: String,
        files: Array<File>?,
        folderName: String,
        preIndex: Int,
    ) {
        val videos: ArrayList<VideoModel> = arrayListOf()
        var index = preIndex
        // only the top-level "Android" folder keeps the current depth
        if (folderName != "Android" || preIndex != 0) {
            ++index
        }

        if (files == null) return
        files.forEach { file ->
            if (file.isDirectory) {
                val path = file.path
                // Children of a depth-0 folder take their own name; deeper folders inherit the
                // parent's name, so their videos are grouped under that folder name.
                val name =
                    if (preIndex <= 0) path.substringAfterLast("/") else folderName
                scanDirectory(path, StorageUtils.listFiles(file.path), name, index)
            } else {
                val videoModel =
                    withContext(Dispatchers.Default) { VideoMetadataLoader(this@MediaScanner, file).run() } ?: return@forEach
                videos += videoModel
            }
        }

        // Runs after all subfolders are done, and holds only this folder's direct files.
        withContext(Dispatchers.IO) { VideoAlbumSaver(videos, folderPath, folderName, this@MediaScanner).run() }
    }
}
