package app.recovery.ui

import android.app.Activity
import android.graphics.Bitmap
import android.net.Uri
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import app.recovery.task.MainThreadCoroutine
import app.recovery.task.SelectionCoroutine
import com.lanvatro.ralravio.ui.activity.FeedbackActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/** Handles the activity results of [FeedbackActivity]; [mode] selects which result this instance handles. */
class FeedbackResultHandler(
    val activity: FeedbackActivity,
    val mode: Int
) : ActivityResultCallback<ActivityResult> {

    /**
     * Modes 0, 1 and 2 each handle the result of a different launch. Any other mode ignores the
     * result and requests the camera permission on the main thread.
     */
    override fun onActivityResult(result: ActivityResult) {
        when (mode) {
            0 -> {
                // A cancelled or failed capture saves nothing.
                if (result.resultCode == Activity.RESULT_OK) {
                    val intent = result.data
                    // The result carries the captured bitmap in the "data" extra; without one nothing is saved.
                    val bitmap = intent?.extras?.get("data") as? Bitmap ?: return
                    val block = SaveBitmapCoroutine(bitmap, activity, 0)
                    // Launched on the main thread, which sets the selection; the write itself runs on Dispatchers.IO.
                    CoroutineScope(Dispatchers.Main).launch(block = SelectionCoroutine(block))
                }
            }
            1 -> {
                if (result.resultCode == Activity.RESULT_OK) {
                    val intent = result.data
                    val uri: Uri? = intent?.data
                    if (uri != null) {
                        val selectedItems = activity.selectedItems
                        val list: MutableList<String> = selectedItems.value ?: ArrayList()
                        // Insert before the last entry of the selection (at 0 into an empty one)
                        val index = maxOf(list.size - 1, 0)
                        val uriString = uri.toString()
                        // The last entry stays last. For example, [a, X] becomes [a, uri, X].
                        list.add(index, uriString)
                        // When value is non-null, the add has already changed that same list.
                        // Writing it back is what publishes the change.
                        selectedItems.value = list
                    }
                }
            }
            2 -> {
                if (result.resultCode == Activity.RESULT_OK) {
                    // The exit dialog is shown whatever the result code.
                    activity.showExitDialog()
                } else {
                    activity.showExitDialog()
                }
            }
            else -> {
                val block = PermissionRequestCoroutine(activity)
                CoroutineScope(Dispatchers.Main).launch(block = MainThreadCoroutine(block))
            }
        }
    }
}
