package app.recovery.task

import android.app.Activity
import android.graphics.Bitmap
import android.os.Environment
import androidx.core.content.FileProvider
import kotlinx.coroutines.CoroutineScope
import java.io.File
import java.io.IOException

/**
 * Writes [bitmap] as a JPEG named [imageName] into the app's pictures folder and gives back its
 * shareable content address (the file provider's), or null when it cannot be written.
 */
class BitmapSaveCoroutine(val activity: Activity, val imageName: String, val bitmap: Bitmap) :
    suspend (CoroutineScope) -> String? {
    override suspend fun invoke(scope: CoroutineScope): String? {
        val file = File(activity.getExternalFilesDir(Environment.DIRECTORY_PICTURES), imageName)
        return try {
            file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.JPEG, 100, it) }
            FileProvider.getUriForFile(activity, activity.packageName + ".provider", file).toString()
        } catch (e: IOException) {
            null
        }
    }
}
