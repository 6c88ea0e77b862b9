package extension

import android.content.Intent
import app.picker.ParcelableExtras

/** Reads the model a detail screen sends back (API 33+ class-typed getters). */
object IntentExtension {
    fun getAudioModel(intent: Intent): Any? = ParcelableExtras.getAudioModelExtra(intent)
    fun getDocumentModel(intent: Intent): Any? = ParcelableExtras.getDocumentModelExtra(intent)
    fun getPhotoModel(intent: Intent): Any? = ParcelableExtras.getPhotoModelExtra(intent)
    fun getVideoModel(intent: Intent): Any? = ParcelableExtras.getVideoModelExtra(intent)
}
