/*
 * Suspends for two seconds, then asks PermissionUtils to request the camera permission for the
 * activity, passing a DispatchLambda built from the activity, 1 and the same permission array.
 */
package app.recovery.ui

import app.handler.DispatchLambda
import app.recovery.export.PermissionUtils
import com.lanvatro.ralravio.ui.activity.FeedbackActivity
import kotlinx.coroutines.delay

/** Waits briefly, then requests the camera permission for [activity]. */
class PermissionRequestCoroutine(
    val activity: FeedbackActivity
) : suspend () -> Unit {
    override suspend fun invoke() {
        delay(2000L)
        val permissions = arrayOf("android.permission.CAMERA")
        PermissionUtils.requestPermissions(activity, permissions, DispatchLambda(activity, 1, permissions))
    }
}
