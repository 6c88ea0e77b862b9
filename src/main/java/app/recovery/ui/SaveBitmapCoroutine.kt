package app.recovery.ui

import android.graphics.Bitmap
import app.photo.ui.PhotoAlbumFragment
import app.recovery.task.BitmapSaveCoroutine
import com.lanvatro.ralravio.ui.activity.FeedbackActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

/**
 * Kind 0 saves a bitmap for a [FeedbackActivity] and adds the saved file to its selection;
 * otherwise hands a list to a [PhotoAlbumFragment]'s adapter after a short delay.
 */
class SaveBitmapCoroutine(
    val source: Any?,
    val target: Any?,
    val kind: Int
) : suspend () -> Unit {
    override suspend fun invoke() {
        when (kind) {
            0 -> {
                val activity = target as FeedbackActivity
                // The file is named after the current time in milliseconds, plus ".jpg".
                val imageName = "${System.currentTimeMillis()}.jpg"
                // The write runs on Dispatchers.IO. A null name leaves the selection unchanged.
                val name: String? = withContext(Dispatchers.IO, BitmapSaveCoroutine(activity, imageName, source as Bitmap))

                if (name != null) {
                    val list: MutableList<String> = activity.selectedItems.value ?: ArrayList()
                    // Insert before the last entry of the selection (at 0 into an empty one)
                    list.add(maxOf(list.size - 1, 0), name)
                    activity.selectedItems.value = list
                }
            }
            else -> {
                // This path waits 1.5 s before handing the list over.
                delay(1500L)
                val fragment = source as PhotoAlbumFragment
                // The list is handed over only when the fragment is attached and has an adapter.
                if (!fragment.isDetached) {
                    val adapter = fragment.adapter
                    @Suppress("UNCHECKED_CAST")
                    adapter?.submitList(target as List<Any>)
                }
            }
        }
    }
}
