package app.picker

import androidx.appcompat.app.AppCompatActivity
import app.recovery.export.StoragePaths
import com.lanvatro.ralravio.model.PhotoModel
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
import java.io.File
import java.util.zip.ZipEntry
import java.util.zip.ZipOutputStream

/** Recover as the detail screens start it: the chosen photos, one of them inside a zip, land in RecoveryFF/Images. */
@RunWith(RobolectricTestRunner::class)
class RecoverCopyTest {
    @After
    fun stop() = GlobalContext.stopKoin()

    @Test
    fun photosAreCopiedAndCounted() {
        val root = storage()
        val photo = root.put("DCIM/Camera/p.jpg")
        val zip = root.put("Download/pics.zip")
        ZipOutputStream(zip.outputStream()).use { it.putNextEntry(ZipEntry("in/z.png")); it.write("zipped".toByteArray()) }
        val photos = listOf(
            PhotoModel(photo.path),
            PhotoModel(zip.path + "/in/z.png", isFileInApk = true, zipFileString = zip.path, zipEntryString = "in/z.png"))
        var scanned = -1
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val dialog = U5.DialogFactory.create(photos, null, null, null, AudioPlaybackListener { scanned = it })
        dialog.show(activity.supportFragmentManager, dialog.dialogTag)
        waitFor("copy done") { scanned != -1 }
        assertEquals(2, scanned)
        assertEquals("x", File(StoragePaths.imagesDir, "Recovered_p.jpg").readText())
        assertEquals("zipped", File(StoragePaths.imagesDir, "Recovered_z.png").readText())
    }
}
