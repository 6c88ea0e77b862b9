/*
 * Turns one file into a video model. VideoFileProbe first uses a MediaMetadataRetriever to decide
 * whether the path is a video. readVideoMetadata then reads the duration and resolution, and the
 * file's size and modification time complete the model. A rejected file, or one under the recovery
 * folder path, only posts a progress update. An accepted model is added to the scanner's videos
 * before VideoTrashFilter checks whether to report it as deleted as well.
 */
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
        // The probe and the metadata read share this one retriever. It is released on the reject
        // path below, or inside readVideoMetadata otherwise.
        val mediaMetadataRetriever = MediaMetadataRetriever()
        val isVideo =
            withContext(Dispatchers.Default) {
                VideoFileProbe(
                    filePath,
                    repository,
                    mediaMetadataRetriever
                ).run()
            }
        // Files under the recovery folder are skipped even when they are videos.
        if (!isVideo || filePath.contains(StoragePaths.recoveryFolderPath)) {
            // Progress still moves for skipped files, pairing the current size of videos with this
            // path.
            repository.run { progressData.postValue(
                Pair(
                    videos.size,
                    filePath
                )
            ) }
            mediaMetadataRetriever.release()
            return null
        }
        val (duration, resolution) = readVideoMetadata(filePath, unknown, mediaMetadataRetriever)
        val size = file.length()
        return VideoModel(
            file.path,
            file.lastModified(),
            size,
            resolution,
            duration
        ).apply {
        // Recorded as scanned first; the trash filter then decides whether it is also added to the
        // deleted videos.
        repository.addVideo(this)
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
        val durationText = mediaMetadataRetriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION)
        // A missing duration key gives 0. Text that is not a number throws and is caught below,
        // which leaves duration at 0.
        duration = durationText?.toLong() ?: 0
        // Built as width*height, for example 1920*1080; a missing key becomes 0, as in 0*0.
        resolution =
            "${(mediaMetadataRetriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH)?.toInt() ?: 0)}*${
                (mediaMetadataRetriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT)?.toInt() ?: 0)
            }"
        mediaMetadataRetriever.release()
    } catch (e: java.lang.Exception) {
        // The retriever is released on failure too. Values set before the throw are kept, so a
        // duration can be filled in while the resolution stays unknown.
        mediaMetadataRetriever.release()
    }
    return Pair(duration, resolution)
}
