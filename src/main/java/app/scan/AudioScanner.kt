/*
 * Holds the shared state of an audio scan and the recursive walk that fills it. Scan coroutines
 * add to albums, audios and deletedAudios through methods that each take that list's own Mutex, so
 * parallel tasks can append to the same scanner. scanDirectory walks a folder tree and builds one
 * AudioModel per accepted file with createAudioModel. Each folder's hits go to saveResults, which
 * passes them to AudioAlbumSaver. Progress is posted to audioLiveData as the current audio count
 * and the path just checked.
 */
package app.scan

import android.content.Context
import android.media.MediaMetadataRetriever
import androidx.lifecycle.MutableLiveData
import app.recovery.export.StoragePaths
import app.recovery.export.StorageUtils
import com.lanvatro.ralravio.model.AlbumAudio
import com.lanvatro.ralravio.model.AudioModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext
import java.io.File
import java.util.ArrayList

class AudioScanner(val context: Context) {
    /**
     * postValue lets background coroutines publish progress, but LiveData may merge quick posts,
     * so observers can see only the latest pair.
     */
    val audioLiveData = MutableLiveData<Pair<Int, String>>()
    val extensions =
        arrayOf(
            "mp3",
            "wav",
            "ogg",
            "flac",
            "m4a",
            "aac",
            "wma",
            "amr",
            "aiff",
            "opus",
            "pcm",
            "ac3",
            "del"
        )

    /**
     * This is a var because AlbumLoader replaces it with the merged list.
     */
    var albums = ArrayList<AlbumAudio>()
    val audios = ArrayList<AudioModel>()
    val deletedAudios = ArrayList<AudioModel>()
    private val albumMutex: Mutex = Mutex()
    private val audioMutex: Mutex = Mutex()
    private val deletedMutex: Mutex = Mutex()

    suspend fun addAlbum(album: AlbumAudio) {
        albumMutex.withLock {
            albums.add(album)
        }
    }

    suspend fun addAudio(audio: AudioModel) {
        audioMutex.withLock {
            audios.add(audio)
            // The count is read under the lock, so each posted size matches the list right after
            // this add.
            val size = audios.size
            audioLiveData.postValue(Pair(size, audio.path))
        }
    }

    suspend fun addDeletedAudio(audio: AudioModel) {
        deletedMutex.withLock {
            deletedAudios.add(audio)
        }
    }

    suspend fun scanDirectory(
        folderPath: String, files: Array<File>?, folderName: String, level: Int
    ) {
        val list = ArrayList<AudioModel>()
        // The "Android" folder at the top level does not increase the depth
        val newLevel = if (folderName == "Android" && level == 0) {
            level
        } else {
            level + 1
        }
        if (files == null) {
            return
        }
        files.forEach { file ->
            if (file.isDirectory) {
                val name = file.path
                // At level 0 each subfolder names its own album; deeper folders inherit it. For
                // example, /sd/Music/Rock files are saved with folder name "Music".
                val albumName = if (level > 0) {
                    folderName
                } else {
                    name.substringAfterLast("/")
                }
                scanDirectory(name, StorageUtils.listFilesIn(file.path), albumName, newLevel)
            } else {
                // Probing and reading metadata run on the Default dispatcher; a null result means
                // the file was rejected and is left out.
                val audioItem = withContext(Dispatchers.Default) {
                    createAudioModel(file)
                }

                if (audioItem != null) {
                    list.add(audioItem)
                }
            }
        }
        // This runs once per folder call, even when the list is empty, with that folder's own
        // path.
        saveResults(list,folderPath, folderName)
    }

    suspend fun saveResults(list: MutableList<AudioModel>, folderPath: String, folderName: String) {
        withContext(Dispatchers.IO){
            AudioAlbumSaver(list, folderPath, folderName,this@AudioScanner).run()
        }
    }

    /**
     * One file's audio model, or null when it is not audio or lies in the recovery folder; a
     * rejected file still posts progress, as the video loader does.
     */
    suspend fun createAudioModel(file: File): AudioModel? {
        // The same retriever is used by the probe and by readDuration, which releases it.
        val retriever = MediaMetadataRetriever()
        if (!AudioFileProbe(file.path, this, retriever).run() || file.path.contains(StoragePaths.recoveryFolderPath)) {
            // The count posted here is unchanged, since a rejected file is never added.
            audioLiveData.postValue(Pair(audios.size, file.path))
            return null
        }
        val duration = readDuration(file.path, retriever)
        val audio = AudioModel(file.path, file.lastModified(), file.length(), duration)
        // The model is recorded and progress posted before AudioTrashFilter gets the model and its
        // file.
        addAudio(audio)
        AudioTrashFilter(audio, file, this).run()
        return audio
    }
}

/** The duration in milliseconds of the media file at [path], read by [retriever], which is then released. */
fun readDuration(path: String, retriever: MediaMetadataRetriever = MediaMetadataRetriever()): Long {
    var duration: Long = 0
    try {
        retriever.setDataSource(path)
        // A missing key gives null and so 0; a non-numeric value throws and is caught below.
        duration = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION)?.toLong() ?: 0
    } catch (e: Exception) {
        // an unreadable file keeps duration 0
    }
    // Release is called after the try block, whether or not reading failed.
    retriever.release()
    return duration
}
