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
        if (A6.k_2.g0(audio.path, "/").startsWith(".trashed")) {
            repository.addDeletedAudio(audio)
        } else if (A6.k_2.g0(audio.path, "/").endsWith(".del")) {
            repository.addDeletedAudio(audio)
        } else if (file.isHidden) {
            repository.addDeletedAudio(audio)
        }

    }
}
