/*
 * Lists the JPEG and PNG entries of one zip archive, reads each image's dimensions from its stream
 * without decoding pixels, and keeps entries that pass size, shape and path filters. Each kept
 * entry becomes a PhotoModel whose path joins the archive path and entry name, and it is added to
 * the repository as well as to the returned list.
 */
package app.scan

import android.graphics.BitmapFactory
import com.lanvatro.ralravio.model.PhotoModel
import java.util.zip.ZipFile

internal class ZipImageReader(
    private val zipPath: String,
    private val scanner: PhotoRepository,
    private val isRoot: Boolean,
) {
    suspend fun read(): MutableList<PhotoModel> {
        val photos = ArrayList<PhotoModel>()
        var zipFile: ZipFile? = null
        try {
            zipFile = ZipFile(zipPath)
            val entries = zipFile.entries()
            while (entries.hasMoreElements()) {
                val zipEntry = entries.nextElement()
                val name = zipEntry.name
                // The suffix checks are case-sensitive, so an entry ending in .JPG is skipped.
                if (!name.endsWith(".jpg") && !name.endsWith(".jpeg")
                    && !name.endsWith(".png")
                ) continue
                val inputStream = zipFile.getInputStream(zipEntry)
                val bmOptions = BitmapFactory.Options()
                bmOptions.inJustDecodeBounds = true
                inputStream.use { BitmapFactory.decodeStream(it, null, bmOptions) }
                // If the bounds cannot be read, bounds is null and the resolution string becomes
                // "null/null".
                val bounds = if (bmOptions.outWidth > 0 && bmOptions.outHeight > 0)
                    Pair(bmOptions.outWidth.toString(), bmOptions.outHeight.toString()) else null
                val minSize: Int
                var shapeAllowed: Boolean
                if (name.endsWith(".png")) {
                    // A PNG is kept only when width and height differ: 512x512 is dropped, 512x256
                    // kept; with null bounds both sides are null and equal, so that PNG is dropped
                    // too.
                    shapeAllowed = bounds?.first != bounds?.second
                    minSize = 30000
                } else {
                    minSize = 10000
                    shapeAllowed = true
                }
                var pathAllowed = true
                // Outside the root, the entry name must contain assets/ or res/:
                // res/drawable/a.png passes, images/a.png does not.
                if (!isRoot) {
                    pathAllowed = name.contains("assets/") || name.contains(
                        "res/"
                    )
                }
                // Sizes must exceed 30000 bytes for PNG and 10000 for JPEG; ZipEntry.size is -1
                // when unknown, which fails this test.
                if (zipEntry.size > minSize && shapeAllowed && pathAllowed) {
                    val photo = PhotoModel(
                        "$zipPath/${zipEntry.name}",
                        zipEntry.time,
                        zipEntry.size,
                        "${bounds?.first}/${bounds?.second}",
                        "",
                        false,
                        0,
                        true,
                        zipPath,
                        zipEntry.name
                    )
                    scanner.addPhoto(photo, true)
                    photos.add(
                       photo
                    )
                }
            }
        } catch (e: Throwable) {
            // an unreadable archive ends the scan; the images found so far are kept
        } finally {
            // Runs after success and after a caught failure; zipFile stays null if the archive
            // could not be opened.
            zipFile?.close()
        }
        return photos
    }
}
