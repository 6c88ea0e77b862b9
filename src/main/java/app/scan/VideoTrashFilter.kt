/*
 * Reports a scanned video through addDeletedVideo when one of four checks on its path, its file
 * name or the file's hidden flag matches.
 */
package app.scan

import com.lanvatro.ralravio.model.VideoModel
import java.io.File

class VideoTrashFilter(
    private val video: VideoModel,
    private val file: File,
    private val repository: MediaScanner
) {
    suspend fun run() {
        // Only the first matching branch runs, so a video is reported at most once. A file name
        // with no dot counts as deleted.
        when {
            video.path.substringAfterLast("/").startsWith(".trashed") -> repository.addDeletedVideo(video)
            video.path.contains(".thumbnails") -> repository.addDeletedVideo(video)
            !video.path.substringAfterLast("/").contains(".") -> repository.addDeletedVideo(video)
            file.isHidden -> repository.addDeletedVideo(video)
        }

    }
}
