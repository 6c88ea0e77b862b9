/*
 * Fills the emulated storage's <Pictures>/RecoveryFF with images, videos, audio files and a
 * document. It then opens FileRecoveredActivity and checks each tab's list, the detail screens and
 * deletion. JUnit makes a new instance per test method, so each test gets storage freshly wiped by
 * storage() and a new activity built after the files exist. tab() selects a tab and polls until
 * its fragment's list is filled, because the scans run on background threads. Durations and video
 * size are registered with ShadowMediaMetadataRetriever by path, since the retriever only reports
 * values registered for a data source.
 */
package com.lanvatro.ralravio.ui.activity

import android.app.Activity
import android.media.MediaMetadataRetriever
import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import app.ui.lists.AudioFragment
import app.ui.lists.DocumentFragment
import app.ui.lists.PhotoFragment
import app.ui.lists.VideoFragment
import com.lanvatro.ralravio.R
import com.lanvatro.ralravio.model.AudioModel
import com.lanvatro.ralravio.model.PhotoModel
import com.lanvatro.ralravio.ui.activity.audio.AudioRecoveryActivity
import com.lanvatro.ralravio.ui.activity.photo.RalraVioActivity
import com.lanvatro.ralravio.ui.activity.video.VideoRecoveryActivity
import com.lanvatro.ralravio.ui.activity.RecoveryScreens.put
import com.lanvatro.ralravio.ui.activity.RecoveryScreens.row
import com.lanvatro.ralravio.ui.activity.RecoveryScreens.storage
import com.lanvatro.ralravio.ui.activity.RecoveryScreens.tap
import com.lanvatro.ralravio.ui.activity.RecoveryScreens.waitFor
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowMediaMetadataRetriever
import org.robolectric.shadows.util.DataSource
import java.awt.image.BufferedImage
import java.io.File
import javax.imageio.ImageIO

/** The recovered-files screen: a tab per kind listing <Pictures>/RecoveryFF, and deleting a selection. */
@RunWith(RobolectricTestRunner::class)
class RecoveredFilesTest {
    private val recovered = File(storage(), "Pictures/RecoveryFF").apply {
        // c.png is dated a day back, so it falls under its own date header, apart from a.png and
        // b.png.
        put("Images/a.png"); put("Images/b.png"); put("Images/c.png", daysBack = 1)
        put("Videos/v.mp4"); put("Audios/s.mp3"); put("Audios/t.mp3"); put("Documents/d.pdf")
        for (media in listOf("Videos/v.mp4", "Audios/s.mp3"))
            // 61000 ms gives v.mp4 and s.mp3 a duration of 01:01; t.mp3 gets none.
            ShadowMediaMetadataRetriever.addMetadata(DataSource.toDataSource(File(this, media).path), MediaMetadataRetriever.METADATA_KEY_DURATION, "61000")
        ShadowMediaMetadataRetriever.addMetadata(DataSource.toDataSource(File(this, "Videos/v.mp4").path), MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH, "640")
        ShadowMediaMetadataRetriever.addMetadata(DataSource.toDataSource(File(this, "Videos/v.mp4").path), MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT, "360")
        // Overwrites a.png with a real 80x60 PNG so its resolution can be read; the other files
        // stay one-character text files.
        ImageIO.write(BufferedImage(80, 60, BufferedImage.TYPE_INT_RGB), "png", File(this, "Images/a.png"))
    }
    /**
     * Built only after the files exist, so the first scan finds them.
     */
    private val activity = Robolectric.buildActivity(FileRecoveredActivity::class.java).setup().get()

    @After
    fun stop() = GlobalContext.stopKoin()

    /** Shows the tab and waits until its list is drawn; returns the tab's fragment. */
    private fun <T : Fragment> tab(position: Int, kind: Class<T>, items: (T) -> List<*>): T {
        (activity.binding as ui.bindings.FileRecoveredBinding).tabLayouts.getTabAt(position)!!.select()
        var fragment: T? = null
        waitFor("tab $position") {
            // The fragment is looked up again on each poll, because it may only be added after the
            // tab is selected.
            fragment = activity.supportFragmentManager.fragments.filterIsInstance(kind).firstOrNull()
            fragment?.view != null && items(fragment!!).isNotEmpty()
        }
        return fragment!!
    }

    @Test
    fun eachTabListsItsKind() {
        val tabs = (activity.binding as ui.bindings.FileRecoveredBinding).tabLayouts
        assertEquals(listOf("Photos", "Videos", "Audio", "Documents"), (0..3).map { tabs.getTabAt(it)!!.text.toString() })
        // The list also holds non-photo entries, so only the PhotoModel entries are counted: a, b
        // and c.
        assertEquals(3, tab(0, PhotoFragment::class.java) { it.adapter!!.currentList }.adapter!!.currentList.count { it is PhotoModel })
        val videos = tab(1, VideoFragment::class.java) { it.adapter!!.currentList }
        // One video file gives two entries, and position 1 is the video's row.
        assertEquals(2, videos.adapter!!.currentList.size)
        // 61000 ms is 1 minute 1 second, shown as "01:01".
        assertEquals("01:01", videos.binding!!.recyclerView.row(1).requireViewById<TextView>(R.id.tvDuration).text)
        val audios = tab(2, AudioFragment::class.java) { it.adapter!!.currentList }
        assertEquals(3, audios.adapter!!.currentList.size)
        // Rows 1 and 2 are the two audio files, and the first five characters of tvInfo are the
        // duration. They are sorted because the order of s.mp3 and t.mp3 is not fixed.
        val durations = (1..2).map { audios.binding!!.recyclerView.row(it).requireViewById<TextView>(R.id.tvInfo).text.substring(0, 5) }
        // t.mp3 has no registered duration, so it shows 00:00.
        assertEquals(listOf("00:00", "01:01"), durations.sorted())
        assertEquals(2, tab(3, DocumentFragment::class.java) { it.adapter!!.currentList }.adapter!!.currentList.size)
    }

    @Test
    fun photoAndVideoDetailsShowTheirResolution() {
        val photos = tab(0, PhotoFragment::class.java) { it.adapter!!.currentList }
        // Taps the row of a.png, the only file with real image content.
        photos.binding!!.recyclerView.tap(photos.adapter!!.currentList.indexOfFirst { it is PhotoModel && it.pathPhoto.endsWith("/a.png") })
        // The tap starts the detail screen for a result; the screen is built from that intent.
        val photo = Robolectric.buildActivity(RalraVioActivity::class.java, shadowOf(activity).nextStartedActivityForResult.intent).setup().get()
        // Shows the PNG's width and height, 80 and 60.
        assertEquals("80*60", photo.requireViewById<TextView>(R.id.tvResolution).text.toString())
        tab(1, VideoFragment::class.java) { it.adapter!!.currentList }.binding!!.recyclerView.tap(1)
        val video = Robolectric.buildActivity(VideoRecoveryActivity::class.java, shadowOf(activity).nextStartedActivityForResult.intent).setup().get()
        // Shows the registered video width and height, 640 and 360.
        assertEquals("640*360", video.requireViewById<TextView>(R.id.tvResolution).text.toString())
    }

    @Test
    fun deleteTwoSelectedPhotos() {
        val photos = tab(0, PhotoFragment::class.java) { it.adapter!!.currentList }
        val delete = activity.requireViewById<View>(R.id.imageBackground)
        val deleteControl = activity.requireViewById<View>(R.id.container)
        // With nothing selected, the delete control is dimmed to alpha 0.2.
        assertEquals(0.2f, deleteControl.alpha)
        val list = photos.binding!!.recyclerView
        // Positions 1 and 2 sit under today's header. c.png, a day older, comes later, so it is
        // the file left behind.
        list.tap(1, R.id.imgSelect); list.tap(2, R.id.imgSelect)
        assertEquals(1f, deleteControl.alpha)
        assertTrue(delete.isEnabled)
        delete.performClick()
        ShadowDialog.getLatestDialog().requireViewById<View>(R.id.tvConfirm).performClick()
        // The files are already gone when the confirm click returns, before the list refreshes.
        assertEquals(listOf("c.png"), File(recovered, "Images").list()!!.toList())
        // The list refreshes later, so the test polls until one photo is left.
        waitFor("list without them") { photos.adapter!!.currentList.count { it is PhotoModel } == 1 }
    }

    @Test
    fun itemOpensItsDetailWithoutRecoverAndADeleteThereDropsIt() {
        val audio = tab(2, AudioFragment::class.java) { it.adapter!!.currentList }
        // Position 0 is not an audio row, so position 1 is the first audio file.
        val model = audio.adapter!!.currentList[1] as AudioModel
        audio.binding!!.recyclerView.tap(1)
        val request = shadowOf(activity).nextStartedActivityForResult
        // The extra defaults to true here, so false must have been put explicitly.
        assertFalse(request.intent.getBooleanExtra("extra is can recover", true))
        val detail = Robolectric.buildActivity(AudioRecoveryActivity::class.java, request.intent).setup().get()
        assertEquals(View.GONE, detail.requireViewById<View>(R.id.btnRecover).visibility)
        // On this screen ivShare opens the delete confirmation.
        detail.requireViewById<View>(R.id.ivShare).performClick()
        ShadowDialog.getLatestDialog().requireViewById<View>(R.id.tvConfirm).performClick()
        // Hands the detail's result back as the answer to the original request, as the system
        // would when the detail finishes.
        shadowOf(activity).receiveResult(request.intent, Activity.RESULT_OK, shadowOf(detail).resultIntent)
        waitFor("tab without it") { audio.adapter!!.currentList.none { it is AudioModel && it.path == model.path } }
        // The file is deleted from storage, not only removed from the list.
        assertFalse(File(model.path).exists())
    }
}
