/*
 * Tests the recovery copy dialog on its own, shown on a plain AppCompatActivity rather than from
 * the photo screens. DialogFactory.create takes the chosen PhotoModels, and the test records the
 * count that AudioPlaybackListener receives. Files come from RecoveryScreens.put, and copies are
 * read back from StoragePaths.imagesDir.
 */
package app.picker

import android.os.Looper
import androidx.appcompat.app.AppCompatActivity
import app.recovery.export.StoragePaths
import com.lanvatro.ralravio.model.PhotoModel
import com.lanvatro.ralravio.ui.activity.RecoveryScreens.openHandles
import com.lanvatro.ralravio.ui.activity.RecoveryScreens.put
import com.lanvatro.ralravio.ui.activity.RecoveryScreens.storage
import com.lanvatro.ralravio.ui.activity.RecoveryScreens.waitFor
import listeners.AudioPlaybackListener
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.io.File
import java.util.zip.ZipEntry
import java.util.zip.ZipOutputStream

/**
 * Recover as the detail screens start it: the chosen photos, one of them inside a zip and two of
 * the same name, land in RecoveryFF/Images.
 */
@RunWith(RobolectricTestRunner::class)
class RecoverCopyTest {
    @After
    fun stop() = GlobalContext.stopKoin()

    @Test
    fun photosAreCopiedAndCounted() {
        val root = storage()
        val photo = root.put("DCIM/Camera/p.jpg")
        // Same file name as photo but content "y". The copy must not overwrite the first one, so
        // it becomes Recovered_1_p.jpg.
        val sameName = root.put("Download/p.jpg").apply { writeText("y") }
        val zip = root.put("Download/pics.zip")
        ZipOutputStream(zip.outputStream()).use { it.putNextEntry(ZipEntry("in/z.png")); it.write("zipped".toByteArray()) }
        // The zip entry is described by the archive path plus the entry name, with isFileInApk set
        // and the zip and entry given separately.
        val photos = listOf(
            PhotoModel(photo.path), PhotoModel(sameName.path),
            PhotoModel(zip.path + "/in/z.png", isFileInApk = true, zipFileString = zip.path, zipEntryString = "in/z.png"))
        var scanned = -1
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val dialog = U5.DialogFactory.create(photos, null, null, null, AudioPlaybackListener { scanned = it })
        dialog.show(activity.supportFragmentManager, dialog.dialogTag)
        // scanned starts at -1, so any reported count, even 0, ends the wait.
        waitFor("copy done") { scanned != -1 }
        // All three chosen photos are counted, the zip entry included; the zip must then have no
        // open handle.
        assertEquals(3, scanned)
        assertEquals("x", File(StoragePaths.imagesDir, "Recovered_p.jpg").readText())
        assertEquals("y", File(StoragePaths.imagesDir, "Recovered_1_p.jpg").readText())
        assertEquals("zipped", File(StoragePaths.imagesDir, "Recovered_z.png").readText())
        assertEquals("archive closed", 0, openHandles(zip))
    }

    @Test
    fun aDialogRebuiltOnRotationCopiesOnceAndTheOldOneStops() {
        val photo = storage().put("DCIM/Camera/p.jpg")
        var scanned = -1
        val controller = Robolectric.buildActivity(AppCompatActivity::class.java).setup()
        val dialog = U5.DialogFactory.create(listOf(PhotoModel(photo.path)), null, null, null, AudioPlaybackListener { scanned = it })
        dialog.show(controller.get().supportFragmentManager, dialog.dialogTag)
        // Idling lets the dialog attach before the activity is recreated.
        shadowOf(Looper.getMainLooper()).idle()
        val rebuilt = controller.recreate().get().supportFragmentManager
        // The wait ends when the rebuilt activity no longer has a fragment under the dialog's tag.
        waitFor("rebuilt dialog's copy done") { rebuilt.findFragmentByTag(dialog.dialogTag) == null }
        // The first dialog's listener must never be called. The single Recovered_p.jpg, with no
        // Recovered_1_p.jpg, shows the photo was copied once.
        assertEquals("the old dialog's job reported", -1, scanned)
        assertEquals(listOf("Recovered_p.jpg"), File(StoragePaths.imagesDir).list()!!.toList())
    }
}
