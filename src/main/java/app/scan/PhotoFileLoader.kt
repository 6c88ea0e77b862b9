package app.scan

import kotlinx.coroutines.Dispatchers
import android.graphics.BitmapFactory
import app.recovery.export.StoragePaths
import com.lanvatro.ralravio.model.PhotoModel
import kotlinx.coroutines.withContext
import java.io.File

internal class PhotoFileLoader(
    private val scanner: PhotoRepository,
    private val file: File
) {
    suspend fun load(): PhotoModel? {
        val bOptions = readBounds(file.path)

        // Non-images and files already in the recovery folder are skipped. Progress is still
        // posted so the shown path keeps moving.
        if (bOptions.outWidth == -1 || bOptions.outHeight == -1 || file.path.contains(
                StoragePaths.recoveryDir
            )
        ) {
            val count = scanner.photos.size
            scanner.progressLiveData.postValue(Pair(count, file.path))
            return null
        }
        val size = file.length()

        val photo = PhotoModel(
            file.path,
            file.lastModified(),
            size,
            "${bOptions.outWidth}*${bOptions.outHeight}"
        )

        // The photo is added before the hidden check, which may add it to the deleted photos as
        // well; it is returned either way.
        scanner.addPhoto(photo, false)
        withContext(Dispatchers.Default) {
            HiddenPhotoCheck(photo, file, scanner).check()
        }
        return photo
    }
}

/** The bounds of the image at [path], decoded without its pixels. */
fun readBounds(path: String): BitmapFactory.Options {
    val bOptions = BitmapFactory.Options()
    bOptions.inJustDecodeBounds = true
    // outWidth and outHeight stay -1 when the file cannot be decoded as an image.
    BitmapFactory.decodeFile(path, bOptions)
    return bOptions
}
