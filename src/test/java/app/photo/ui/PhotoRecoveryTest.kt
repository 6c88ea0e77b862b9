package app.photo.ui

import android.Manifest
import android.app.Application
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.os.Environment
import android.os.Looper
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.recovery.export.StoragePaths
import com.lanvatro.ralravio.model.AlbumPhoto
import com.lanvatro.ralravio.model.DateTitle
import com.lanvatro.ralravio.model.PhotoModel
import com.lanvatro.ralravio.R
import com.lanvatro.ralravio.ui.activity.SuccessfulRecoveryActivity
import com.lanvatro.ralravio.ui.activity.photo.AlbumPhotoActivity
import com.lanvatro.ralravio.ui.activity.photo.RalraVioActivity
import app.picker.ResultFragment
import android.app.Activity
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.robolectric.shadows.ShadowDialog
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowEnvironment
import java.io.ByteArrayOutputStream
import java.io.File
import java.time.Duration
import java.util.zip.ZipEntry
import java.util.zip.ZipOutputStream

/** Photo recovery as a user goes through it, from the album screen, on a made storage. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class PhotoRecoveryTest {
    private val day = 86_400_000L

    private fun put(path: String, bytes: ByteArray, time: Long = 10 * day) =
        File(Environment.getExternalStorageDirectory(), path).apply { parentFile!!.mkdirs(); writeBytes(bytes); setLastModified(time) }

    private fun png() = ByteArrayOutputStream().also {
        Bitmap.createBitmap(20, 10, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it)
    }.toByteArray()

    @Before
    fun makeStorage() {
        // the storage folder StoragePaths (RecoveryFF) was set up with, as in ScanTest
        val root = File(StoragePaths.recoveryDir).parentFile!!.parentFile!!.apply { deleteRecursively() }
        ShadowEnvironment.setExternalStorageDirectory(root.toPath())
        ShadowEnvironment.setExternalStoragePublicDirectory(root.toPath())
        BitmapFactory.decodeFile(put("DCIM/Camera/a.png", png()).path)
        put("DCIM/Camera/b.png", png(), 12 * day)
        put("DCIM/Camera/.hidden.png", png())
        put("DCIM/Camera/.trashed-1-c.png", png())
        put("DCIM/.thumbnails/t.png", png())
        val zip = ByteArrayOutputStream()
        ZipOutputStream(zip).use { it.putNextEntry(ZipEntry("big.png")); it.write(png() + ByteArray(40000)) }
        put("Download/pics.zip", zip.toByteArray())
        shadowOf(RuntimeEnvironment.getApplication() as Application)
            .grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
    }

    @After
    fun stopKoin() = GlobalContext.stopKoin()

    private fun waitFor(done: () -> Boolean) {
        repeat(300) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            if (done()) return
            Thread.sleep(20)
        }
        throw AssertionError("timed out")
    }

    private fun AlbumPhotoActivity.albums(): PhotoAlbumFragment =
        supportFragmentManager.fragments.filterIsInstance<PhotoAlbumFragment>().single()

    private fun openAlbums(): AlbumPhotoActivity {
        val activity = Robolectric.buildActivity(AlbumPhotoActivity::class.java).setup().get()
        waitFor { activity.albums().adapter!!.currentList.isNotEmpty() }
        return activity
    }

    private fun RecyclerView.click(position: Int, id: Int = 0) {
        measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY))
        layout(0, 0, 1080, 20000)
        val row = findViewHolderForAdapterPosition(position)!!.itemView
        (if (id == 0) row else row.findViewById<View>(id)!!).performClick()
    }

    private fun AlbumPhotoActivity.folder() = supportFragmentManager.fragments.filterIsInstance<PhotoListFragment>().singleOrNull()

    // Taps the album's card and waits for its photos, through the ad stand-in
    private fun openFolder(activity: AlbumPhotoActivity, name: String): PhotoListFragment {
        val albums = activity.albums()
        albums.binding!!.recyclerView.click(albums.adapter!!.currentList.indexOfFirst { (it as AlbumPhoto).folderName == name })
        waitFor { activity.folder()?.adapter?.currentList?.isNotEmpty() == true }
        return activity.folder()!!
    }

    private fun PhotoListFragment.rows() = adapter!!.currentList.map { if (it is DateTitle) it.date else (it as PhotoModel).pathPhoto.substringAfterLast('/') }

    @Test
    fun albumsOfTheStorageWithTheDeletedFirst() {
        val activity = openAlbums()
        val albums = activity.albums().adapter!!.currentList.map { it as AlbumPhoto }
        assertEquals(listOf("Deleted photos" to 3, "Images in archives" to 1), albums.take(2).map { it.folderName to it.listPhoto.size })
        assertEquals(setOf("Camera" to 4, "Download" to 1, ".thumbnails" to 1), albums.drop(2).map { it.folderName to it.listPhoto.size }.toSet())
        // the "files found" overlay over the albums
        assertTrue(activity.supportFragmentManager.fragments.any { it is ResultFragment })
    }

    @Test
    fun aFolderListsItsPhotosByDate() {
        val folder = openFolder(openAlbums(), "Camera")
        val rows = folder.rows()
        // newest day first: b.png, then the three of two days before
        assertEquals(listOf(0, 2), rows.indices.filter { folder.adapter!!.currentList[it] is DateTitle })
        assertEquals("b.png", rows[1])
        assertEquals(setOf("a.png", ".hidden.png", ".trashed-1-c.png"), rows.subList(3, 6).toSet())
        assertEquals("Camera", folder.binding!!.titleText.text.toString())
    }

    @Test
    fun selectTwoAndRecover() {
        val activity = openAlbums()
        val folder = openFolder(activity, "Camera")
        val list = folder.binding!!.recyclerView
        list.click(1, R.id.imgSelect)
        list.click(5, R.id.imgSelect)
        waitFor { folder.binding!!.subtitleText.text.startsWith("2") }
        folder.binding!!.subtitleText.performClick()
        waitFor { shadowOf(activity).peekNextStartedActivity() != null }
        val success = shadowOf(activity).nextStartedActivity
        assertEquals(SuccessfulRecoveryActivity::class.java.name, success.component!!.className)
        assertEquals(2, success.getIntExtra("extra number item model recovered", 0))
        assertEquals(0, success.getIntExtra("extra type recovered", -1))
        assertEquals(2, File(StoragePaths.imagesDir).list()!!.size)
    }

    @Test
    fun deleteFromTheDetailScreen() {
        val activity = openAlbums()
        val folder = openFolder(activity, "Camera")
        folder.binding!!.recyclerView.click(1)
        val opened = shadowOf(activity).nextStartedActivityForResult
        val detail = Robolectric.buildActivity(RalraVioActivity::class.java, opened.intent).setup().get()
        detail.findViewById<View>(R.id.ivDelete)!!.performClick()
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.tvConfirm)!!.performClick()
        assertFalse(File(Environment.getExternalStorageDirectory(), "DCIM/Camera/b.png").exists())
        assertTrue(detail.isFinishing)
        shadowOf(activity).receiveResult(opened.intent, Activity.RESULT_OK, shadowOf(detail).resultIntent)
        waitFor { "b.png" !in folder.rows() }
        assertEquals(4, folder.rows().size)
    }
}
