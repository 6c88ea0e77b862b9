/*
 * Drives the audio recovery screens under Robolectric: each test writes its files with put(), then
 * builds an AlbumAudioActivity over them. albums() waits for the album adapter to fill, and
 * musicFolder() taps the Music row and waits for its dated list. The tests then tap rows or their
 * icons and check adapter lists, started intents and files on disk. A detail screen is built from
 * the intent the list started for a result, and its result is handed back so the list can react.
 */
package com.lanvatro.ralravio.ui.activity.audio

import android.app.Activity
import android.content.Intent
import android.view.MotionEvent
import android.widget.TextView
import app.audio.ui.AlbumAudioFragment
import app.audio.ui.FolderAudioFragment
import app.recovery.export.StoragePaths
import com.lanvatro.ralravio.R
import com.lanvatro.ralravio.model.AlbumAudio
import com.lanvatro.ralravio.model.AudioModel
import com.lanvatro.ralravio.model.DateTitle
import com.lanvatro.ralravio.ui.activity.RecoveryScreens.put
import com.lanvatro.ralravio.ui.activity.RecoveryScreens.started
import com.lanvatro.ralravio.ui.activity.RecoveryScreens.storage
import com.lanvatro.ralravio.ui.activity.RecoveryScreens.tap
import com.lanvatro.ralravio.ui.activity.RecoveryScreens.waitFor
import com.lanvatro.ralravio.ui.activity.SuccessfulRecoveryActivity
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
import java.io.File

/** Audio recovery through its screens: albums, a folder by date, recover, delete from the detail. */
@RunWith(RobolectricTestRunner::class)
class AudioRecoveryTest {
    /**
     * JUnit makes a new instance for every test, so these files are written again each time; this
     * property must stay above activity, because initializers run in order and the files have to
     * exist before the activity is set up.
     */
    private val root = storage().apply {
        put("Music/a.mp3"); put("Music/b.m4a", daysBack = 1); put("Music/.hidden.mp3")
        put("Music/.trashed-1-c.mp3"); put("Music/d.mp3.del"); put("song.mp3")
    }
    private val activity = Robolectric.buildActivity(AlbumAudioActivity::class.java).setup().get()

    /**
     * Stopping Koin after each test lets the next test's application start it again in the shared
     * GlobalContext.
     */
    @After
    fun stop() = GlobalContext.stopKoin()

    private fun albums(): List<AlbumAudio> {
        val fragment = activity.supportFragmentManager.fragments.filterIsInstance<AlbumAudioFragment>().single()
        // single() fails unless exactly one album fragment is attached, and the wait polls because
        // the album rows only appear after setup.
        waitFor("albums") { fragment.albumAdapter!!.currentList.isNotEmpty() }
        return fragment.albumAdapter!!.currentList.map { it as AlbumAudio }
    }

    /** Opens the Music album (through the ad stand-in) and waits for its dated list. */
    private fun musicFolder(): FolderAudioFragment {
        val fragment = activity.supportFragmentManager.fragments.filterIsInstance<AlbumAudioFragment>().single()
        fragment.binding!!.recyclerView.tap(albums().indexOfFirst { it.folderName == "Music" })
        val folder = activity.supportFragmentManager.fragments.filterIsInstance<FolderAudioFragment>().single()
        waitFor("folder list") { folder.audioAdapter!!.currentList.isNotEmpty() }
        return folder
    }

    @Test
    fun albumsOfTheStorage() {
        val albums = albums()
        assertEquals("Deleted audio", albums[0].folderName)
        val counts = albums.associate { it.folderName to it.listAudio.size }
        assertEquals(3, counts["Deleted audio"])
        assertEquals(5, counts["Music"])
        // "others" gathers every audio file found
        assertEquals(6, counts["Other audio"])
    }

    @Test
    fun folderListsItsAudioByDate() {
        val folder = musicFolder()
        val items = folder.audioAdapter!!.currentList
        // The four undated Music files and b.m4a, put a day back, fall on two days, so the 5
        // models sit under 2 headers.
        assertEquals(listOf(DateTitle::class.java, AudioModel::class.java), items.take(2).map { it.javaClass })
        assertEquals(2, items.count { it is DateTitle })
        assertEquals(5, items.count { it is AudioModel })
        assertEquals("Music", folder.binding!!.titleText.text)
    }

    @Test
    fun recoverTheSelectionThenSuccess() {
        val folder = musicFolder()
        val list = folder.binding!!.recyclerView
        // Whichever day comes first, rows 1 and 3 are models: the headers sit at 0 and at either 2
        // or 5.
        list.tap(1, R.id.imgSelect); list.tap(3, R.id.imgSelect)
        assertEquals("2 selected", folder.binding!!.subtitleText.text.toString())
        folder.binding!!.subtitleText.performClick()
        var next: android.content.Intent? = null
        waitFor("success screen") { next = started(activity); next != null }
        assertEquals(SuccessfulRecoveryActivity::class.java.name, next!!.component!!.className)
        assertEquals(2, next!!.getIntExtra("extra number item model recovered", 0))
        // Two selected files give two copies in StoragePaths.audiosDir; the count of 2 holds only
        // if that directory starts empty.
        assertEquals(2, File(StoragePaths.audiosDir).list()!!.size)
    }

    @Test
    fun deleteFromTheDetailDropsTheItem() {
        val folder = musicFolder()
        val model = folder.audioAdapter!!.currentList[1] as AudioModel
        folder.binding!!.recyclerView.tap(1)
        // Robolectric records the started intent instead of launching it, so the detail is built
        // by hand from that same intent.
        val request = shadowOf(activity).nextStartedActivityForResult
        val detail = Robolectric.buildActivity(AudioRecoveryActivity::class.java, request.intent).setup().get()
        assertEquals(File(model.path).name, detail.requireViewById<TextView>(R.id.tvName).text)
        // A tap on the share icon, dispatched at its place on the screen, reaches it (not the player).
        val share = detail.requireViewById<android.view.View>(R.id.ivThumbnail2)
        // getLocationInWindow gives the icon's place in the decor view's coordinates, so DOWN and
        // UP land at its centre and hit-testing picks the topmost view there.
        val at = IntArray(2).also { share.getLocationInWindow(it) }
        for (action in listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP)) detail.window.decorView.dispatchTouchEvent(
            MotionEvent.obtain(0, 0, action, at[0] + share.width / 2f, at[1] + share.height / 2f, 0))
        // View posts its click on ACTION_UP, so the looper must run before the chooser intent
        // appears.
        shadowOf(android.os.Looper.getMainLooper()).idle()
        assertEquals(Intent.ACTION_CHOOSER, shadowOf(detail).nextStartedActivity.action)
        detail.requireViewById<android.view.View>(R.id.ivShare).performClick()
        ShadowDialog.getLatestDialog().requireViewById<android.view.View>(R.id.tvConfirm).performClick()
        assertFalse(File(model.path).exists())
        assertTrue(detail.isFinishing)
        // Handing the detail's result back as RESULT_OK for the same request is what lets the list
        // drop the deleted row.
        shadowOf(activity).receiveResult(request.intent, Activity.RESULT_OK, shadowOf(detail).resultIntent)
        waitFor("list without it") { folder.audioAdapter!!.currentList.none { it is AudioModel && it.path == model.path } }
    }
}
