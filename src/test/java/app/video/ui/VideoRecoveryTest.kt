/*
 * Runs the video screens under Robolectric against five files made in each test: four in Movies
 * and one thumbnail. Each test opens the album activity, waits for its album fragment to fill,
 * then taps a card to reach the folder list. From the folder it selects by a date header and
 * recovers, or opens the detail screen and deletes. Robolectric only records started activities,
 * so the tests build them from the recorded intents and hand results back by hand. Koin is stopped
 * after each test.
 */
package app.video.ui

import android.app.Activity
import android.view.View
import app.picker.ResultFragment
import app.recovery.export.StoragePaths
import com.lanvatro.ralravio.R
import com.lanvatro.ralravio.model.AlbumVideo
import com.lanvatro.ralravio.model.DateTitle
import com.lanvatro.ralravio.model.VideoModel
import com.lanvatro.ralravio.ui.activity.RecoveryScreens.put
import com.lanvatro.ralravio.ui.activity.RecoveryScreens.started
import com.lanvatro.ralravio.ui.activity.RecoveryScreens.storage
import com.lanvatro.ralravio.ui.activity.RecoveryScreens.tap
import com.lanvatro.ralravio.ui.activity.RecoveryScreens.waitFor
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
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.io.File

/** Video recovery as a user goes through it, from the album screen, on a made storage. */
@RunWith(RobolectricTestRunner::class)
class VideoRecoveryTest {
    private lateinit var root: File

    @Before
    fun makeStorage() {
        root = storage()
        // a.mp4, .hidden.mp4 and .trashed-1-c.mp4 get 2, and b.mkv and t.mp4 the default. The
        // folder test shows b.mkv alone on the newest day.
        root.put("Movies/a.mp4", 2); root.put("Movies/b.mkv"); root.put("Movies/.hidden.mp4", 2)
        root.put("Movies/.trashed-1-c.mp4", 2); root.put("DCIM/.thumbnails/t.mp4")
    }

    @After
    fun stopKoin() = GlobalContext.stopKoin()

    /**
     * The single fragment of type F on the activity, or null if there is none or more than one.
     */
    private inline fun <reified F> AlbumVideoActivity.shown() = supportFragmentManager.fragments.filterIsInstance<F>().singleOrNull()

    /**
     * Built with setup(), then the looper runs until the album fragment exists and its list has
     * items.
     */
    private fun openAlbums() = Robolectric.buildActivity(AlbumVideoActivity::class.java).setup().get().also { activity ->
        waitFor("albums") { activity.shown<VideoAlbumFragment>()?.adapter?.currentList?.isNotEmpty() == true }
    }

    // Taps the album's card and waits for its videos, through the ad stand-in
    private fun openFolder(activity: AlbumVideoActivity, name: String): VideoFolderFragment {
        val albums = activity.shown<VideoAlbumFragment>()!!
        // The card is chosen by folder name; indexOfFirst gives -1 if no album has that name.
        albums.binding!!.recyclerView.tap(albums.adapter!!.currentList.indexOfFirst { (it as AlbumVideo).folderName == name })
        // The folder fragment and its rows appear only after the tap is processed.
        waitFor("folder") { activity.shown<VideoFolderFragment>()?.adapter?.currentList?.isNotEmpty() == true }
        return activity.shown<VideoFolderFragment>()!!
    }

    /**
     * Each DateTitle becomes "-" and each video becomes its file name, as in "-", "b.mkv", "-",
     * then the three older ones.
     */
    private fun VideoFolderFragment.rows() = adapter!!.currentList.map { if (it is DateTitle) "-" else (it as VideoModel).path.substringAfterLast('/') }

    @Test
    fun albumsOfTheStorage() {
        val activity = openAlbums()
        val albums = activity.shown<VideoAlbumFragment>()!!.adapter!!.currentList.map { it as AlbumVideo }
        // "All videos" counts all five files made; Movies has four.
        assertEquals(listOf("Deleted videos" to 3, "All videos" to 5), albums.take(2).map { it.folderName to it.listVideo.size })
        assertTrue(albums.any { it.folderName == "Movies" && it.listVideo.size == 4 })
        assertTrue(activity.supportFragmentManager.fragments.any { it is ResultFragment })
    }

    @Test
    fun aFolderListsItsVideosByDate() {
        val rows = openFolder(openAlbums(), "Movies").rows()
        assertEquals(listOf("-", "b.mkv", "-"), rows.take(3))
        // The order within the older day is not fixed, hence the set.
        assertEquals(setOf("a.mp4", ".hidden.mp4", ".trashed-1-c.mp4"), rows.drop(3).toSet())
    }

    @Test
    fun selectAndRecover() {
        val activity = openAlbums()
        val folder = openFolder(activity, "Movies")
        // the older day's header selects its three videos
        folder.binding!!.recyclerView.tap(2, R.id.layoutDate)
        waitFor("selection") { folder.binding!!.subtitleText.text.startsWith("3") }
        folder.binding!!.subtitleText.performClick()
        waitFor("success screen") { shadowOf(activity).peekNextStartedActivity() != null }
        val success = started(activity)
        assertEquals(SuccessfulRecoveryActivity::class.java.name, success.component!!.className)
        assertEquals(3, success.getIntExtra("extra number item model recovered", 0))
        // Type 1 here for videos, where the photo flow reports 0, and three files land in the
        // videos folder.
        assertEquals(1, success.getIntExtra("extra type recovered", -1))
        assertEquals(3, File(StoragePaths.videosDir).list()!!.size)
    }

    @Test
    fun deleteFromTheDetailScreen() {
        val activity = openAlbums()
        val folder = openFolder(activity, "Movies")
        // Row 1 is b.mkv, the only video of the newest day.
        folder.binding!!.recyclerView.tap(1)
        val opened = shadowOf(activity).nextStartedActivityForResult
        val detail = Robolectric.buildActivity(VideoRecoveryActivity::class.java, opened.intent).setup().get()
        detail.findViewById<View>(R.id.ivDelete)!!.performClick()
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.tvConfirm)!!.performClick()
        assertFalse(File(root, "Movies/b.mkv").exists())
        // Delivers the detail screen's result to the album activity so the folder list refreshes.
        shadowOf(activity).receiveResult(opened.intent, Activity.RESULT_OK, shadowOf(detail).resultIntent)
        waitFor("list without it") { "b.mkv" !in folder.rows() }
        // Movies had 4 videos and 2 headers, 6 rows. b.mkv goes with its header, leaving 1 header
        // and 3 videos: 4 rows.
        assertEquals(4, folder.rows().size)
    }
}
