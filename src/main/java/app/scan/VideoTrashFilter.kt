package app.scan

import com.lanvatro.ralravio.model.VideoModel
import java.io.File

class VideoTrashFilter(
    private val video: VideoModel,
    private val file: File,
    private val repository: MediaScanner
) {
    suspend fun run() {
        // Only the first matching branch runs, so a video is added at most once; no match adds
        // nothing.
        when {
            A6.k_2.g0(video.path, "/").startsWith(".trashed") -> repository.addVideoModel(video)
            A6.k_2.X(".thumbnails", video.path) -> repository.addVideoModel(video)
            !A6.k_2.X(".", A6.k_2.g0(video.path, "/")) -> repository.addVideoModel(video)
            file.isHidden -> repository.addVideoModel(video)
        }

    }
}
