/*
 * Copies a list of recovered media items into a destination directory chosen by media type, and
 * reports progress and completion on the main thread. run() first shows a starting count. For each
 * item, copyItem dispatches on mediaType, the new file is passed to the media scanner, and
 * progress is reported; after the loop a completion block runs through resultSink. recoveredFile
 * keeps a per-instance set of output paths, so items sharing a leaf name get distinct files within
 * one run. mediaType must match the element type held in items, because every item is cast by it.
 */
package app.recovery.export

import android.content.Context
import android.content.Intent
import android.media.MediaScannerConnection
import android.net.Uri
import app.picker.CompletionCallback
import app.picker.ProgressTextSetter
import com.lanvatro.ralravio.model.AudioModel
import com.lanvatro.ralravio.model.DocumentModel
import com.lanvatro.ralravio.model.PhotoModel
import com.lanvatro.ralravio.model.VideoModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext
import java.io.File
import java.io.FileOutputStream
import java.util.zip.ZipEntry
import java.util.zip.ZipFile

class RecoveredFilesCopier(
    private val progressSink: ProgressTextSetter,
    private val items: ArrayList<Any>,
    private val context: Context,
    private val resultSink: CompletionCallback,
    private val mediaType: Int
) {
    suspend fun run() {
        // Progress starts at zero before any copy, so with 5 items the text reads "0/5".
        withContext(Dispatchers.Main) { progressSink.invoke("0/" + items.size) }
        delay(1000L)
        var index = 0
        // Items are handled one at a time in list order; an exception from a cast or copy leaves
        // the loop, so later items and the completion block are skipped.
        for (item in items) {
            val outFile = copyItem(item)
            scanFile(outFile)
            reportProgress(index)
            delay(20L)
            index++

        }
        cleanupTask()
    }
    /**
     * Values 0, 1 and 2 select audio, document and image, and any other value is treated as video;
     * a mismatched item throws ClassCastException.
     */
    private fun copyItem(param: Any): File = when (mediaType) {
        0    -> copyAudio(param as AudioModel)
        1    -> copyDocument(param as DocumentModel)
        2    -> copyImage(param as PhotoModel)
        else -> copyVideo(param as VideoModel)
    }

    private fun copyAudio(audio: AudioModel): File {
        val source = File(audio.path)
        val dst = recoveredFile(StoragePaths.audiosDir, audio.path)
        FileCopier.copyFile(source, dst)
        return dst
    }

    private fun copyDocument(doc: DocumentModel): File {
        val source = File(doc.path)
        val dst = recoveredFile(StoragePaths.documentsDir, doc.path)
        FileCopier.copyFile(source, dst)
        return dst
    }

    private fun copyVideo(video: VideoModel): File {
        val source = File(video.path)
        val dst = recoveredFile(StoragePaths.videosDir, video.path)
        FileCopier.copyFile(source, dst)
        return dst
    }

    /**
     * Photos may live inside the APK (zip) — those are streamed out entirely
     * via the stream APIs. Filesystem photos go through [FileCopier.copyFile].
     */
    private fun copyImage(photo: PhotoModel): File {
        val dst = recoveredFile(StoragePaths.imagesDir, photo.pathPhoto)
        // For photos stored in a zip archive, the entry is looked up by name in zipFileString and
        // streamed into dst, and use closes the zip, input and output even on failure.
        if (photo.isFileInApk) {
            ZipFile(photo.zipFileString).use { zipFile ->
                val entry = ZipEntry(photo.zipEntryString)
                zipFile.getInputStream(entry).use { input ->
                    FileOutputStream(dst).use { output ->
                        input.copyTo(output)
                    }
                }
            }
        } else {
            FileCopier.copyFile(File(photo.pathPhoto), dst)
        }
        return dst
    }

    /** Output paths already given to an item of this run. */
    private val usedPaths = HashSet<String>()

    /**
     * Naming scheme:
     *   destDir + File.separator + "Recovered_" + sourceLeaf
     * An item whose leaf an earlier item of this run already took gets a number:
     *   destDir + File.separator + "Recovered_" + n + "_" + sourceLeaf
     */
    private fun recoveredFile(destDir: String, sourcePath: String): File {
        val folder = File(destDir)
        val sb = StringBuilder(destDir)
        sb.append(File.separator)
        sb.append("Recovered_")
        // Takes the text after the last "/", so "/sdcard/DCIM/a.jpg" gives leaf "a.jpg" and the
        // first candidate "Recovered_a.jpg".
        val leaf = sourcePath.substringAfterLast("/")
        sb.append(leaf)
        var out = File(sb.toString())
        var copyNumber = 0
        // Three items with leaf a.jpg get Recovered_a.jpg, Recovered_1_a.jpg and
        // Recovered_2_a.jpg. Only paths handed out by this instance are tracked; files already on
        // disk are not checked.
        while (!usedPaths.add(out.path)) out = File(destDir, "Recovered_${++copyNumber}_$leaf")
        // The destination folder is created only when the chosen file does not exist yet.
        if (!out.exists()) folder.mkdirs()
        return out
    }

    private fun scanFile(file: File) {
        // Both the legacy broadcast and MediaScannerConnection request indexing of the copied file
        // so media apps can list it.
        val intent = Intent("android.intent.action.MEDIA_SCANNER_SCAN_FILE")
        intent.data = Uri.fromFile(file)
        context.sendBroadcast(intent)
        MediaScannerConnection.scanFile(context, arrayOf(file.path), null, null)
    }

    private suspend fun reportProgress(index: Int) {
        when (mediaType) {
            // Each mediaType gets its own progress block, given the zero-based index and the item
            // list, and it runs on the main thread.
            0    -> withContext(Dispatchers.Main, ScanProgressReporter(progressSink, index, items, null) as suspend CoroutineScope.() -> Any?)
            1    -> withContext(Dispatchers.Main, ScanProgressNotifier(progressSink, index, items, null) as suspend CoroutineScope.() -> Any?)
            2    -> withContext(Dispatchers.Main, ScanProgressUpdater(progressSink, index, items, null) as suspend CoroutineScope.() -> Any?)
            else -> withContext(Dispatchers.Main, ScanProgressLogger(progressSink, index, items, null) as suspend CoroutineScope.() -> Any?)
        }
    }

    private suspend fun cleanupTask() {
        when (mediaType) {
            // Runs after every item is copied, choosing the completion block with the same
            // mediaType mapping as copyItem, on the main thread.
            0    -> withContext(Dispatchers.Main, CacheCleanupTask(resultSink, null) as suspend CoroutineScope.() -> Any?)
            1    -> withContext(Dispatchers.Main, TempCleanupTask(resultSink, null) as suspend CoroutineScope.() -> Any?)
            2    -> withContext(Dispatchers.Main, ThumbCleanupTask(resultSink, null) as suspend CoroutineScope.() -> Any?)
            else -> withContext(Dispatchers.Main, LogCleanupTask(resultSink, null) as suspend CoroutineScope.() -> Any?)
        }
    }

}
