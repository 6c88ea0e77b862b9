/*
 * Drives the feedback screen under Robolectric: choosing reasons, typing a description, adding
 * images from the gallery or the camera, and sending. The tests then check the intents the
 * activity starts and the lists it keeps. Each test builds a fresh FeedbackActivity with
 * feedback(), acts on its views, and drains the main looper with idle() so that posted work and
 * dialogs are in place before it asserts. addImage reaches the image-source dialog, so the next
 * intent started for a result is the gallery pick or the camera capture. After each test, stopKoin
 * clears the Koin context the application started, so the next test's application starts from
 * none.
 */
package com.lanvatro.ralravio

import android.app.Activity
import android.content.ComponentName
import android.content.Intent
import android.content.IntentFilter
import android.graphics.Bitmap
import android.graphics.drawable.GradientDrawable
import android.net.Uri
import android.os.Looper
import android.provider.MediaStore
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.lanvatro.ralravio.ui.activity.FeedbackActivity
import com.lanvatro.ralravio.ui.activity.RecoveryScreens
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** Issue 13: the feedback screen's reasons, text, images and send. */
@RunWith(RobolectricTestRunner::class)
class FeedbackTest {
    @After
    fun stop() = stopKoin()

    /**
     * Runs every task queued on the main looper, including those posted by clicks, so dialogs and
     * list updates exist before the next step.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /**
     * setup() takes the new activity through create, start and resume until it is visible.
     */
    private fun feedback() = Robolectric.buildActivity(FeedbackActivity::class.java).setup().get()

    // The image row's last cell ("Camera") opens the image-source dialog; then one of its buttons.
    private fun addImage(activity: FeedbackActivity, button: Int) {
        val images = activity.requireViewById<RecyclerView>(R.id.rcv_multi_images)
        // While the row holds few images, the last laid-out child is the Camera cell.
        images.getChildAt(images.childCount - 1).performClick()
        idle()
        // The idle before this line lets the click's work finish, so the latest dialog is the
        // image-source dialog just opened.
        ShadowDialog.getLatestDialog().requireViewById<View>(button).performClick()
        idle()
    }

    @Test
    fun sendMailsTheReasonsAndText() {
        val activity = feedback()
        val reasons = activity.requireViewById<RecyclerView>(R.id.rcv_multi)
        // Chooses the reasons at positions 1 and 3. Position 0 stays unchosen, so it gives the
        // unchosen look to compare against.
        reasons.getChildAt(1).performClick()
        reasons.getChildAt(3).performClick()
        // A chosen reason looks chosen; a second tap turns it back.
        val look = { i: Int -> (reasons.getChildAt(i).requireViewById<TextView>(R.id.tvQuestion).background.current as GradientDrawable).color!!.defaultColor }
        // Reason 1 is chosen and reason 0 is not, so their fill colours differ.
        assertNotEquals(look(0), look(1))
        reasons.getChildAt(0).performClick()
        assertEquals(look(1), look(0))
        reasons.getChildAt(0).performClick()
        assertNotEquals(look(1), look(0))
        activity.requireViewById<EditText>(R.id.edt_desc).setText("It found my photos")
        activity.requireViewById<View>(R.id.btnSend).performClick()
        idle()
        // The send intent is started for a result; the activity's exit dialog waits on that
        // result.
        val mail = shadowOf(activity).nextStartedActivityForResult.intent
        assertEquals(Intent.ACTION_SEND_MULTIPLE, mail.action)
        val text = mail.getStringExtra(Intent.EXTRA_TEXT)!!
        // The description comes first, followed by the labels of the two chosen reasons, each
        // ending in a newline. Reason 0 was toggled back off, so its label is absent.
        assertTrue(text, text.startsWith("It found my photos") && text.contains("Complaint\nQuestion\n"))

        // Back from the mail app: the exit dialog offers to leave.
        shadowOf(activity).receiveResult(mail, Activity.RESULT_OK, null)
        // Here the tvStay button is the one that finishes the activity.
        ShadowDialog.getLatestDialog().requireViewById<View>(R.id.tvStay).performClick()
        assertTrue(activity.isFinishing)
    }

    @Test
    fun galleryPickIsAddedToTheImageRow() {
        val activity = feedback()
        addImage(activity, R.id.btnGallery)
        val pick = shadowOf(activity).nextStartedActivityForResult.intent
        assertEquals(Intent.ACTION_PICK, pick.action)
        // Answers the pick with a content URI as the intent's data.
        shadowOf(activity).receiveResult(pick, Activity.RESULT_OK, Intent().setData(Uri.parse("content://media/external/images/1")))
        idle()
        // selectedItems holds image URIs as strings, and the Camera cell stays last.
        assertEquals(listOf("content://media/external/images/1", "Camera"), activity.selectedItems.value)
        // The row's adapter takes the new list off the main thread.
        val row = activity.requireViewById<RecyclerView>(R.id.rcv_multi_images).adapter!!
        // waitFor idles the main looper and polls every 20 ms for up to 30 s before failing.
        RecoveryScreens.waitFor("gallery pick in the row") { row.itemCount >= 2 }
        // Exactly two cells, the picked image and Camera; a third would mean the pick was added
        // twice.
        assertEquals(2, row.itemCount)
    }

    @Test
    fun cameraPhotoJoinsTheImageRowAndTheMail() {
        RecoveryScreens.storage() // the app's files dir lies in the external storage, as on a phone
        val app = RuntimeEnvironment.getApplication()
        // With CAMERA already granted, tapping Camera starts a capture rather than a permission
        // request.
        shadowOf(app).grantPermissions("android.permission.CAMERA")
        // Registers an activity with a default-category ACTION_IMAGE_CAPTURE filter, so the
        // package manager finds an app for the capture intent.
        val camera = ComponentName("camera.app", "camera.app.Capture")
        shadowOf(app.packageManager).addActivityIfNotPresent(camera)
        shadowOf(app.packageManager).addIntentFilterForActivity(camera,
            IntentFilter(MediaStore.ACTION_IMAGE_CAPTURE).apply { addCategory(Intent.CATEGORY_DEFAULT) })
        val activity = feedback()
        // a camera app that answers OK without a thumbnail adds nothing
        addImage(activity, R.id.btnCamera)
        // The reply intent is empty and carries no "data" extra.
        shadowOf(activity).receiveResult(shadowOf(activity).nextStartedActivityForResult.intent, Activity.RESULT_OK, Intent())
        idle()
        assertEquals(listOf("Camera"), activity.selectedItems.value)
        addImage(activity, R.id.btnCamera)
        val capture = shadowOf(activity).nextStartedActivityForResult.intent
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, capture.action)
        val photo = Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888)
        // The thumbnail is put under the "data" extra, where camera apps return it for a capture
        // without an output URI.
        shadowOf(activity).receiveResult(capture, Activity.RESULT_OK, Intent().putExtra("data", photo))
        val row = activity.requireViewById<RecyclerView>(R.id.rcv_multi_images).adapter!!
        RecoveryScreens.waitFor("camera photo in the row") { row.itemCount >= 2 }
        assertEquals(2, row.itemCount)
        activity.requireViewById<View>(R.id.btnSend).performClick()
        idle()
        val mail = shadowOf(activity).nextStartedActivityForResult.intent
        val attached = mail.getParcelableArrayListExtra(Intent.EXTRA_STREAM, Uri::class.java)!!
        // Only the photo's URI is attached, and it equals the first entry of selectedItems; the
        // Camera cell is never attached.
        assertEquals(listOf(Uri.parse(activity.selectedItems.value!![0])), attached)
        // The photo is shared as a content URI, not as a file path.
        assertTrue(attached[0].toString(), attached[0].toString().startsWith("content://"))
    }

    @Test
    fun cameraRefusedForGoodShowsTheSettingsSnackbar() {
        val activity = feedback()
        addImage(activity, R.id.btnCamera)
        // The first tap, with no permission granted, requests CAMERA.
        assertEquals("android.permission.CAMERA", shadowOf(activity).lastRequestedPermission.requestedPermissions[0])
        // Asked before and no prompt any more: the snackbar, whose action opens the app's settings.
        addImage(activity, R.id.btnCamera)
        assertTrue(activity.snackbar.isShown)
        activity.snackbar.view.requireViewById<View>(com.google.android.material.R.id.snackbar_action).performClick()
        // The snackbar action starts the app's details settings screen for a result.
        assertEquals("android.settings.APPLICATION_DETAILS_SETTINGS", shadowOf(activity).nextStartedActivityForResult.intent.action)
    }
}
