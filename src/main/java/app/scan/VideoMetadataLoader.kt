package app.scan

import kotlinx.coroutines.Dispatchers
import android.media.MediaMetadataRetriever
import app.recovery.export.StoragePaths
import com.lanvatro.ralravio.R
import com.lanvatro.ralravio.model.VideoModel
import kotlinx.coroutines.withContext
import java.io.File

class VideoMetadataLoader(
    private val repository: MediaScanner,
    private val file: File
) {
    suspend fun run(): VideoModel? {
        val filePath = file.path
        val unknown = repository.context.getString(R.string.unknown)
        val mediaMetadataRetriever = MediaMetadataRetriever()
        val canMetadata =
            withContext(Dispatchers.Default) {
                VideoFileProbe(
                    filePath,
                    repository,
                    mediaMetadataRetriever
                ).run()
            }
        // Rejected files still report progress with the current scanned count before yielding
        // null, so progress keeps moving.
        if (!canMetadata || filePath.contains(StoragePaths.recoveryFolderPath)) {
            repository.run { progressData.postValue(
                Pair(
                    scannedFiles.size,
                    filePath
                )
            ) }
            mediaMetadataRetriever.release()
            return null
        }
        val (duration, resolution) = readVideoMetadata(filePath, unknown, mediaMetadataRetriever)
        val dateModify = file.length()
        return VideoModel(
            file.path,
            file.lastModified(),
            dateModify,
            resolution,
            duration
        ).apply {
        // Recorded as scanned first; the trash filter then decides whether it is also added as a
        // video model.
        repository.addScannedFile(this)
        withContext(Dispatchers.Default) {
        VideoTrashFilter(
            this@apply,
            file,
            repository
        ).run()
        }}

    }
}

/**
 * The duration in milliseconds and the width*height of the video at [filePath], read by
 * [mediaMetadataRetriever], which is then released; an unreadable file keeps 0 and [unknown].
 */
fun readVideoMetadata(filePath: String, unknown: String, mediaMetadataRetriever: MediaMetadataRetriever = MediaMetadataRetriever()): Pair<Long, String> {
    var duration: Long = 0
    var resolution = unknown
    try {
        mediaMetadataRetriever.setDataSource(filePath)
        // Keys 9, 18 and 19 are duration, video width and video height
        val extractMetadata = mediaMetadataRetriever.extractMetadata(9)
        // A missing duration becomes 0. A non-numeric value throws into the catch, leaving the
        // defaults.
        val parseLong = extractMetadata?.toLong() ?: 0
        duration = parseLong
        // Resolution reads as width*height, e.g. "1920*1080"; a missing side shows as 0.
        val hello =
            "${(mediaMetadataRetriever.extractMetadata(18)?.toInt() ?: 0)}*${
                (mediaMetadataRetriever.extractMetadata(19)?.toInt() ?: 0)
            }"
        resolution = hello
        // Released on both the success and the exception path.
        mediaMetadataRetriever.release()
    } catch (e: java.lang.Exception) {
        mediaMetadataRetriever.release()
    }
    return Pair(duration, resolution)
}
