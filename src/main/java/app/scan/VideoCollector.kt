/*
 * Loads one file's video model through VideoMetadataLoader on the Default dispatcher and adds it
 * to the given list. It returns the result of that add, or null when the file gives no model.
 */
package app.scan

import kotlinx.coroutines.Dispatchers
import com.lanvatro.ralravio.model.VideoModel
import kotlinx.coroutines.withContext
import java.io.File

class VideoCollector(
    private val repository: MediaScanner,
    private val file: File,
    private val videoList: MutableList<VideoModel>
) {
    suspend fun run(): Boolean? {
        val videoModel =
            withContext(Dispatchers.Default) {
                VideoMetadataLoader(
                    repository,
                    file
                ).run()
            }
        // null signals the file yielded no model.
        videoModel?.let { return videoList.add(it) }
        return null
    }
}
