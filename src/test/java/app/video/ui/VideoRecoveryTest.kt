package app.video.ui

import android.Manifest
import android.app.Activity
import android.app.Application
import android.os.Environment
import android.os.Looper
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.picker.ResultFragment
import app.recovery.export.StoragePaths
import com.lanvatro.ralravio.R
import com.lanvatro.ralravio.model.AlbumVideo
import com.lanvatro.ralravio.model.DateTitle
import com.lanvatro.ralravio.model.VideoModel
import com.lanvatro.ralravio.ui.activity.SuccessfulRecoveryActivity
import com.lanvatro.ralravio.ui.activity.video.AlbumVideoActivity
import com.lanvatro.ralravio.ui.activity.video.VideoRecoveryActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowEnvironment
import java.io.File
import java.time.Duration

/** Video recovery as a user goes through it, from the album screen, on a made storage. */
@RunWith(RobolectricTestRunner::class)
class VideoRecoveryTest {
    private val day = 86_400_000L

    private fun put(path: String, time: Long = 10 * day) =
        File(Environment.getExternalStorageDirectory(), path).apply { parentFile!!.mkdirs(); writeText("x"); setLastModified(time) }

    @Before
    fun makeStorage() {
        // the storage folder StoragePaths (RecoveryFF) was set up with, as in ScanTest
        val root = File(StoragePaths.recoveryDir).parentFile!!.parentFile!!.apply { deleteRecursively() }
        ShadowEnvironment.setExternalStorageDirectory(root.toPath())
        ShadowEnvironment.setExternalStoragePublicDirectory(root.toPath())
        put("Movies/a.mp4"); put("Movies/b.mkv", 12 * day); put("Movies/.hidden.mp4")
        put("Movies/.trashed-1-c.mp4"); put("DCIM/.thumbnails/t.mp4")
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

    private fun RecyclerView.click(position: Int, id: Int = 0) {
        measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY))
        layout(0, 0, 1080, 20000)
        val row = findViewHolderForAdapterPosition(position)!!.itemView
        (if (id == 0) row else row.findViewById<View>(id)!!).performClick()
    }

    private inline fun <reified F> AlbumVideoActivity.shown() = supportFragmentManager.fragments.filterIsInstance<F>().singleOrNull()

    private fun openAlbums(): AlbumVideoActivity {
        val activity = Robolectric.buildActivity(AlbumVideoActivity::class.java).setup().get()
        waitFor { activity.shown<VideoAlbumFragment>()?.adapter?.currentList?.isNotEmpty() == true }
        return activity
    }

    // Taps the album's card and waits for its videos, through the ad stand-in
    private fun openFolder(activity: AlbumVideoActivity, name: String): VideoFolderFragment {
        val albums = activity.shown<VideoAlbumFragment>()!!
        albums.binding!!.recyclerView.click(albums.adapter!!.currentList.indexOfFirst { (it as AlbumVideo).folderName == name })
        waitFor { activity.shown<VideoFolderFragment>()?.adapter?.currentList?.isNotEmpty() == true }
        return activity.shown<VideoFolderFragment>()!!
    }

    private fun VideoFolderFragment.rows() = adapter!!.currentList.map { if (it is DateTitle) "-" else (it as VideoModel).path.substringAfterLast('/') }

    @Test
    fun albumsOfTheStorage() {
        val activity = openAlbums()
        val albums = activity.shown<VideoAlbumFragment>()!!.adapter!!.currentList.map { it as AlbumVideo }
        assertEquals(listOf("Deleted videos" to 3, "All videos" to 5), albums.take(2).map { it.folderName to it.listVideo.size })
        assertTrue(albums.any { it.folderName == "Movies" && it.listVideo.size == 4 })
        assertTrue(activity.supportFragmentManager.fragments.any { it is ResultFragment })
    }

    @Test
    fun aFolderListsItsVideosByDate() {
        val folder = openFolder(openAlbums(), "Movies")
        val rows = folder.rows()
        assertEquals(listOf("-", "b.mkv", "-"), rows.take(3))
        assertEquals(setOf("a.mp4", ".hidden.mp4", ".trashed-1-c.mp4"), rows.drop(3).toSet())
    }

    @Test
    fun selectAndRecover() {
        val activity = openAlbums()
        val folder = openFolder(activity, "Movies")
        // the older day's header selects its three videos
        folder.binding!!.recyclerView.click(2, R.id.layoutDate)
        waitFor { folder.binding!!.subtitleText.text.startsWith("3") }
        folder.binding!!.subtitleText.performClick()
        waitFor { shadowOf(activity).peekNextStartedActivity() != null }
        val success = shadowOf(activity).nextStartedActivity
        assertEquals(SuccessfulRecoveryActivity::class.java.name, success.component!!.className)
        assertEquals(3, success.getIntExtra("extra number item model recovered", 0))
        assertEquals(1, success.getIntExtra("extra type recovered", -1))
        assertEquals(3, File(StoragePaths.videosDir).list()!!.size)
    }

    @Test
    fun deleteFromTheDetailScreen() {
        val activity = openAlbums()
        val folder = openFolder(activity, "Movies")
        folder.binding!!.recyclerView.click(1)
        val opened = shadowOf(activity).nextStartedActivityForResult
        val detail = Robolectric.buildActivity(VideoRecoveryActivity::class.java, opened.intent).setup().get()
        detail.findViewById<View>(R.id.ivDelete)!!.performClick()
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.tvConfirm)!!.performClick()
        assertFalse(File(Environment.getExternalStorageDirectory(), "Movies/b.mkv").exists())
        shadowOf(activity).receiveResult(opened.intent, Activity.RESULT_OK, shadowOf(detail).resultIntent)
        waitFor { "b.mkv" !in folder.rows() }
        assertEquals(4, folder.rows().size)
    }
}
