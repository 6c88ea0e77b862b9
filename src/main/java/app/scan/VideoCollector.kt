package app.scan

import com.lanvatro.ralravio.model.VideoModel
import kotlinx.coroutines.withContext
import java.io.File
import kotlin.jvm.internal.Ref

class VideoCollector(
    private val repository: MediaScanner,
    private val file: File,
    private val videoList: Ref.ObjectRef<MutableList<VideoModel>>
) {
    suspend fun run(): Boolean? {
        val videoModel =
            withContext(B6.I_2.a) {
                VideoMetadataLoader(
                    repository,
                    file
                ).run()
            }
        // Adds go to whichever list the Ref holds right now; null signals the file yielded no
        // model.
        videoModel?.let { return videoList.element.add(it) }
        return null
    }
}
