package app.scan

import com.lanvatro.ralravio.model.AudioModel
import java.io.File

class AudioTrashFilter(
    private val audio: AudioModel,
    private val file: File,
    private val repository: AudioScanner
) {
    // Files in a trash folder, ending in ".del" or hidden are reported as deleted audio
    suspend fun run() {
        // Checks run in order and stop at the first match, so each audio is added at most once.
        if (audio.path.substringAfterLast("/").startsWith(".trashed")) {
            repository.addDeletedAudio(audio)
        } else if (audio.path.substringAfterLast("/").endsWith(".del")) {
            repository.addDeletedAudio(audio)
        } else if (file.isHidden) {
            repository.addDeletedAudio(audio)
        }

    }
}
