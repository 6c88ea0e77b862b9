/*
 * Turns one file into an audio model with the scanner's createAudioModel on the Default dispatcher
 * and appends the model to the given list.
 */
package app.scan

import kotlinx.coroutines.Dispatchers
import com.lanvatro.ralravio.model.AudioModel
import kotlinx.coroutines.withContext
import java.io.File

class AudioCollector(
    private val repository: AudioScanner,
    private val file: File,
    private val audioList: ArrayList<AudioModel>
) {
    suspend fun run(): Boolean? {
        val audioModel =
            withContext(Dispatchers.Default) {
                repository.createAudioModel(file)
            }
        // Returns the result of the list's add when a model exists; null means the file gave no
        // model.
        audioModel?.let { return audioList.add(it) }
        return null
    }
}
