/*
 * Turns the files in the recovery folder's per-kind subfolders into the app's photo, video, audio
 * and document models. listRecovered gives each subfolder's plain files in sorted order, and each
 * loader maps them one to one, taking path, modification time and size from the file and reading
 * kind-specific metadata file by file. The loaders do their file reads on the calling thread;
 * audioLoadCoroutine moves the audio one onto Dispatchers.IO.
 */
package app.scan

import android.content.Context
import android.webkit.MimeTypeMap
import app.coordinator.SortComparator
import app.recovery.export.StoragePaths
import app.recovery.export.StorageUtils
import com.lanvatro.ralravio.R
import com.lanvatro.ralravio.model.AudioModel
import com.lanvatro.ralravio.model.DocumentModel
import com.lanvatro.ralravio.model.PhotoModel
import com.lanvatro.ralravio.model.VideoModel
import java.io.File

/** Lists what the recovery folder holds, one subfolder per kind. */
class RecoveryRepository(val context: Context) {
    /** The files of one subfolder, newest first; a missing subfolder lists nothing. */
    fun listRecovered(folder: String): List<File> =
        (StorageUtils.listFilesIn(folder) ?: emptyArray()).filter { it.isFile }.sortedWith(SortComparator(21))
}

fun RecoveryRepository.loadRecoveredPhotos(): List<PhotoModel> =
    listRecovered(StoragePaths.imagesDir).map {
        // The resolution text is built from the bounds as width*height, so a 1920 by 1080 image is
        // stored as "1920*1080".
        val bOptions = readBounds(it.path)
        PhotoModel(it.path, it.lastModified(), it.length(), "${bOptions.outWidth}*${bOptions.outHeight}")
    }

fun RecoveryRepository.loadRecoveredVideos(): List<VideoModel> =
    listRecovered(StoragePaths.videosDir).map {
        // The localized unknown text is handed over with the path; the returned pair is taken as
        // duration first, resolution second.
        val (duration, resolution) = readVideoMetadata(it.path, context.getString(R.string.unknown))
        VideoModel(it.path, it.lastModified(), it.length(), resolution, duration)
    }

fun RecoveryRepository.loadRecoveredAudios(): List<AudioModel> =
    listRecovered(StoragePaths.audiosDir).map { AudioModel(it.path, it.lastModified(), it.length(), readDuration(it.path)) }

fun RecoveryRepository.loadRecoveredDocuments(): List<DocumentModel> =
    listRecovered(StoragePaths.documentsDir).map {
        // The MIME type is looked up from the lowercased extension, so "Report.PDF" gets
        // "application/pdf" while the extension is kept as "PDF"; an extension MimeTypeMap does
        // not know gives a null type.
        DocumentModel(it.path, it.lastModified(), it.length(), MimeTypeMap.getSingleton().getMimeTypeFromExtension(it.extension.lowercase()), it.extension)
    }
