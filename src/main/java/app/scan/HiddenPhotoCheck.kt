package app.scan

import com.lanvatro.ralravio.model.PhotoModel
import java.io.File

internal class HiddenPhotoCheck(
    private val photo: PhotoModel,
    private val file: File,
    private val scanner: PhotoRepository
) {
    /**
     * Photos already added also go to the deleted photos if they are trashed, sit in a thumbnails
     * path, have no dot in the name, or are hidden.
     */
    suspend fun check() {
        val name = photo.pathPhoto.substringAfterLast("/")
        if (name.startsWith(".trashed")  ||
            photo.pathPhoto.contains(".thumbnails") || !name.contains(
                "."
            ) || file.isHidden
        ) {
            scanner.addDeletedPhoto(
                photo
            )
        }
    }
}
