package com.lanvatro.ralravio

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.view.View
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import com.lanvatro.ralravio.ui.activity.FeedbackActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** Issue 13: the feedback screen's reasons, text, images and send. */
@RunWith(RobolectricTestRunner::class)
class FeedbackTest {
    @After
    fun stop() = stopKoin()

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    private fun feedback() = Robolectric.buildActivity(FeedbackActivity::class.java).setup().get()

    // The image row's last cell ("Camera") opens the image-source dialog; then one of its buttons.
    private fun addImage(activity: FeedbackActivity, button: Int) {
        val images = activity.requireViewById<RecyclerView>(R.id.rcv_multi_images)
        images.getChildAt(images.childCount - 1).performClick()
        idle()
        ShadowDialog.getLatestDialog().requireViewById<View>(button).performClick()
        idle()
    }

    @Test
    fun sendMailsTheReasonsAndText() {
        val activity = feedback()
        val reasons = activity.requireViewById<RecyclerView>(R.id.rcv_multi)
        reasons.getChildAt(1).performClick()
        reasons.getChildAt(3).performClick()
        activity.requireViewById<EditText>(R.id.edt_desc).setText("It found my photos")
        activity.requireViewById<View>(R.id.btnSend).performClick()
        idle()
        val mail = shadowOf(activity).nextStartedActivityForResult.intent
        assertEquals(Intent.ACTION_SEND_MULTIPLE, mail.action)
        val text = mail.getStringExtra(Intent.EXTRA_TEXT)!!
        assertTrue(text, text.startsWith("It found my photos") && text.contains("Complaint\nQuestion\n"))

        // Back from the mail app: the exit dialog offers to leave.
        shadowOf(activity).receiveResult(mail, Activity.RESULT_OK, null)
        ShadowDialog.getLatestDialog().requireViewById<View>(R.id.tvStay).performClick()
        assertTrue(activity.isFinishing)
    }

    @Test
    fun galleryPickIsAddedToTheImageRow() {
        val activity = feedback()
        addImage(activity, R.id.btnGallery)
        val pick = shadowOf(activity).nextStartedActivityForResult.intent
        assertEquals(Intent.ACTION_PICK, pick.action)
        shadowOf(activity).receiveResult(pick, Activity.RESULT_OK, Intent().setData(Uri.parse("content://media/external/images/1")))
        idle()
        assertEquals(listOf("content://media/external/images/1", "Camera"), activity.selectedItems.value)
        // The row's adapter takes the new list off the main thread.
        val row = activity.requireViewById<RecyclerView>(R.id.rcv_multi_images).adapter!!
        repeat(100) { if (row.itemCount < 2) { Thread.sleep(20); idle() } }
        assertEquals(2, row.itemCount)
    }

    @Test
    fun cameraRefusedForGoodShowsTheSettingsSnackbar() {
        val activity = feedback()
        addImage(activity, R.id.btnCamera)
        assertEquals("android.permission.CAMERA", shadowOf(activity).lastRequestedPermission.requestedPermissions[0])
        // Asked before and no prompt any more: the snackbar, whose action opens the app's settings.
        addImage(activity, R.id.btnCamera)
        assertTrue(activity.dialog.isShown)
        activity.dialog.view.requireViewById<View>(com.google.android.material.R.id.snackbar_action).performClick()
        assertEquals("android.settings.APPLICATION_DETAILS_SETTINGS", shadowOf(activity).nextStartedActivityForResult.intent.action)
    }
}
