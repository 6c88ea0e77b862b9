/*
 * Checks the main screen's storage bar, the photo and video cards together with the storage
 * permission screen, the settings round trip for language, and the rating dialog's choices. next()
 * drains the main looper, then pops the intent the activity started. refuse() plays the system's
 * denial of a pending permission request. MediaRows answers media queries by walking the emulated
 * external storage, so the bar's figures come from real files written by the test.
 */
package com.lanvatro.ralravio

import android.app.Activity
import android.content.ContentProvider
import android.content.ContentValues
import android.content.Intent
import android.database.MatrixCursor
import android.net.Uri
import android.os.Environment
import android.os.Looper
import android.view.View
import android.widget.RatingBar
import com.lanvatro.ralravio.custom.CustomProgressBar
import com.lanvatro.ralravio.ui.activity.MainActivity
import com.lanvatro.ralravio.ui.activity.PermissionActivity
import com.lanvatro.ralravio.ui.activity.RecoveryScreens
import com.lanvatro.ralravio.ui.activity.SelectLanguageActivity
import com.lanvatro.ralravio.ui.activity.SettingActivity
import com.lanvatro.ralravio.ui.activity.photo.AlbumPhotoActivity
import com.lanvatro.ralravio.ui.activity.video.AlbumVideoActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowStatFs
import org.robolectric.shadows.ShadowToast
import org.robolectric.util.ReflectionHelpers
import java.io.File

/** Issue 7: the main screen's storage bar and cards, the permission screen and settings. */
@RunWith(RobolectricTestRunner::class)
class MainScreenTest {
    @After
    fun stop() = stopKoin()

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    private fun next(activity: Activity): Intent {
        idle()
        return shadowOf(activity).nextStartedActivity
    }

    // The system's answer to the pending request: refused.
    private fun refuse(activity: Activity, asked: Array<String>) {
        // Activity ignores a new permission request while this field is true. It is cleared by
        // reflection before the pending request is answered by hand.
        ReflectionHelpers.setField(activity, "mHasCurrentPermissionsRequest", false)
        // -1 is PERMISSION_DENIED for each permission asked; 1000 is the request code passed
        // along.
        activity.onRequestPermissionsResult(1000, asked, IntArray(asked.size) { -1 })
    }

    /** MediaStore as the system keeps it: one row a file of the shared storage. */
    class MediaRows : ContentProvider() {
        override fun onCreate() = true
        /**
         * Each query walks the whole external storage tree afresh and returns the _size, mime_type
         * and _data columns.
         */
        override fun query(uri: Uri, projection: Array<String>?, selection: String?, args: Array<String>?, order: String?) =
            MatrixCursor(arrayOf("_size", "mime_type", "_data")).apply {
                Environment.getExternalStorageDirectory().walk().filter { it.isFile }.forEach {
                    // .jpg files are typed image/jpeg and every other file video/mp4, so the two
                    // files below land in images and videos.
                    addRow(arrayOf(it.length(), if (it.extension == "jpg") "image/jpeg" else "video/mp4", it.path))
                }
            }
        /**
         * The provider is read-only: it reports no type, insert gives null, and delete and update
         * touch 0 rows.
         */
        override fun getType(uri: Uri) = null
        override fun insert(uri: Uri, values: ContentValues?) = null
        override fun delete(uri: Uri, selection: String?, args: Array<String>?) = 0
        override fun update(uri: Uri, values: ContentValues?, selection: String?, args: Array<String>?) = 0
    }

    @Test
    fun storageBarShowsImagesAndVideos() {
        val root = Environment.getExternalStorageDirectory()
        // 1000 blocks in all, 500 free and 500 available, so half of the storage counts as free.
        ShadowStatFs.registerStats(root, 1000, 500, 500)
        File(root, "DCIM/a.jpg").apply { parentFile!!.mkdirs(); writeBytes(ByteArray(300_000)) }
        File(root, "Movies/b.mp4").apply { parentFile!!.mkdirs(); writeBytes(ByteArray(600_000)) }
        // Registers MediaRows under the "media" authority, which MediaStore queries go to.
        Robolectric.setupContentProvider(MediaRows::class.java, "media")
        val bar = Robolectric.buildActivity(MainActivity::class.java).setup().get().requireViewById<CustomProgressBar>(R.id.storageBar)
        // The bar is filled after a background scan, so the test polls until it has items.
        RecoveryScreens.waitFor("storage bar") { bar.progressItems.isNotEmpty() }
        // images, videos, audio, documents, other and free
        assertEquals(6, bar.progressItems.size)
        // With 500 of 1000 blocks free and two media files, every one of the segments gets a share
        // above zero.
        assertTrue(bar.progressItems.all { it.progressItemPercentage > 0 })
    }

    @Test
    fun cardsOpenAlbumsOrAskForStorageFirst() {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        main.requireViewById<View>(R.id.crdPhoto).performClick()
        // Storage is not yet granted, so the photo card opens PermissionActivity instead of the
        // album.
        val ask = next(main)
        assertEquals(PermissionActivity::class.java.name, ask.component!!.className)
        // The photo card passes 0 as "extra type click".
        assertEquals(0, ask.getIntExtra("extra type click", -1))
        val permission = Robolectric.buildActivity(PermissionActivity::class.java, ask).setup().get()

        // Allow asks the system for storage access.
        permission.requireViewById<View>(R.id.btnAllow).performClick()
        idle()
        val asked = PermissionActivity.storagePermissions()
        val first = shadowOf(permission).lastRequestedPermission
        // Allow requests exactly the set that storagePermissions() returns, in the same order.
        assertEquals(asked.toList(), first.requestedPermissions.toList())
        // Refused once (the system would prompt again): asked again.
        asked.forEach { shadowOf(permission.packageManager).setShouldShowRequestPermissionRationale(it, true) }
        refuse(permission, asked)
        // A new request object shows that the screen asked again after the first refusal.
        assertNotSame(first, shadowOf(permission).lastRequestedPermission)
        // Refused for good: the denied dialog, whose button opens the app's system settings.
        asked.forEach { shadowOf(permission.packageManager).setShouldShowRequestPermissionRationale(it, false) }
        refuse(permission, asked)
        // With rationale false, the refusal counts as final and shows the denied dialog.
        assertTrue(permission.dialog.isShowing)
        permission.dialog.requireViewById<View>(R.id.tv_text).performClick()
        assertEquals("android.settings.APPLICATION_DETAILS_SETTINGS", next(permission).action)

        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(*asked)
        permission.requireViewById<View>(R.id.btnAllow).performClick()
        // Once every permission is granted, Allow opens the photo album and the permission screen
        // finishes.
        assertEquals(AlbumPhotoActivity::class.java.name, next(permission).component!!.className)
        assertTrue(permission.isFinishing)

        main.requireViewById<View>(R.id.crdVideo).performClick()
        // Permissions are now granted, so the video card opens its album directly.
        assertEquals(AlbumVideoActivity::class.java.name, next(main).component!!.className)
    }

    @Test
    fun settingsLanguageRoundTripReturnsOkAndMainRecreates() {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup()
        val before = main.get()
        before.requireViewById<View>(R.id.ivSetting).performClick()
        val open = shadowOf(before).nextStartedActivityForResult
        assertEquals(SettingActivity::class.java.name, open.intent.component!!.className)
        // RESULT_OK from settings makes main recreate itself.
        shadowOf(before).receiveResult(open.intent, Activity.RESULT_OK, null)
        idle()
        // After recreation the controller holds a new instance.
        assertNotSame(before, main.get())

        val controller = Robolectric.buildActivity(SettingActivity::class.java).setup()
        controller.get().requireViewById<View>(R.id.crdLanguage).performClick()
        val pick = shadowOf(controller.get()).nextStartedActivityForResult
        assertEquals(SelectLanguageActivity::class.java.name, pick.intent.component!!.className)
        // Opened from settings, the language screen gets false for "is first change language".
        assertEquals(false, pick.intent.getBooleanExtra("is first change language", true))
        shadowOf(controller.get()).receiveResult(pick.intent, Activity.RESULT_OK, null)
        idle()
        val settings = controller.get()
        assertTrue(settings.isLanguageChanged)
        settings.onBackPressedDispatcher.onBackPressed()
        // Back after a language change finishes the settings screen with RESULT_OK, which main
        // reacts to as shown above.
        assertEquals(Activity.RESULT_OK, shadowOf(settings).resultCode)
        assertTrue(settings.isFinishing)
    }

    @Test
    fun ratingChoicesStartTheStoreOrMail() {
        val settings = Robolectric.buildActivity(SettingActivity::class.java).setup().get()
        // Opens the rating dialog from crdTermOfUse, sets the stars and submits.
        fun rate(stars: Float) {
            settings.requireViewById<View>(R.id.crdTermOfUse).performClick()
            val dialog = ShadowDialog.getLatestDialog()
            dialog.requireViewById<RatingBar>(R.id.ratingBarHome).rating = stars
            dialog.requireViewById<View>(R.id.tvSubmit).performClick()
        }
        rate(0f)
        // Zero stars shows the rating_required toast.
        assertEquals(settings.getString(R.string.rating_required), ShadowToast.getTextOfLatestToast())
        rate(5f)
        val store = next(settings)
        assertEquals("com.android.vending", store.`package`)
        // Five stars opens this app's store listing in the store package.
        assertEquals("https://play.google.com/store/apps/details?id=com.lanvatro.ralravio", store.dataString)
        rate(3f)
        // Three stars starts a chooser whose EXTRA_INTENT is a mailto SENDTO intent.
        val mail = next(settings).getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(Intent.ACTION_SENDTO, mail.action)
        assertEquals("mailto:", mail.dataString)
    }
}
