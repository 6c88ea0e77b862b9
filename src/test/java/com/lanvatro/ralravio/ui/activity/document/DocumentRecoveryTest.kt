/*
 * Drives the document recovery screens under Robolectric over a fresh set of files written by
 * put() for each test instance. albums() and documentsFolder() wait for the album and folder
 * adapters to fill before the tests read them. The tests select rows or a whole day by tapping
 * given child views, start recovery from the subtitle and check the success intent and copied
 * files. They also delete from a detail screen whose result is handed back to the list.
 */
package com.lanvatro.ralravio.ui.activity.document

import android.app.Activity
import android.view.View
import android.widget.TextView
import app.recovery.export.StoragePaths
import app.recovery.ui2.AlbumFragment
import app.recovery.ui2.FolderDocumentFragment
import com.lanvatro.ralravio.R
import com.lanvatro.ralravio.model.AlbumDocument
import com.lanvatro.ralravio.model.DateTitle
import com.lanvatro.ralravio.model.DocumentModel
import com.lanvatro.ralravio.ui.activity.RecoveryScreens.put
import com.lanvatro.ralravio.ui.activity.RecoveryScreens.started
import com.lanvatro.ralravio.ui.activity.RecoveryScreens.storage
import com.lanvatro.ralravio.ui.activity.RecoveryScreens.tap
import com.lanvatro.ralravio.ui.activity.RecoveryScreens.waitFor
import com.lanvatro.ralravio.ui.activity.SuccessfulRecoveryActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.io.File

/** Document recovery through its screens: albums, a folder by date, selection, recover, delete. */
@RunWith(RobolectricTestRunner::class)
class DocumentRecoveryTest {
    /**
     * Initializers run in order, so these files exist before the activity below is set up.
     */
    private val root = storage().apply {
        put("Documents/a.pdf"); put("Documents/b.docx"); put("Documents/c.txt", daysBack = 1); put("Documents/d.pdf", daysBack = 1)
        put("Documents/.trashed-1-e.txt"); put("Documents/f.txt.del"); put("Download/app.apk"); put("Download/.g.pdf")
    }
    private val activity = Robolectric.buildActivity(AlbumDocumentActivity::class.java).setup().get()

    @After
    fun stop() = GlobalContext.stopKoin()

    private fun albums(): List<AlbumDocument> {
        val fragment = activity.supportFragmentManager.fragments.filterIsInstance<AlbumFragment>().single()
        // The wait polls because the album rows appear only after setup; the cast fails if any row
        // is not an AlbumDocument.
        waitFor("albums") { fragment.adapter!!.currentList.isNotEmpty() }
        return fragment.adapter!!.currentList.map { it as AlbumDocument }
    }

    private fun documentsFolder(): FolderDocumentFragment {
        val fragment = activity.supportFragmentManager.fragments.filterIsInstance<AlbumFragment>().single()
        fragment.binding!!.recyclerView.tap(albums().indexOfFirst { it.folderName == "Documents" })
        val folder = activity.supportFragmentManager.fragments.filterIsInstance<FolderDocumentFragment>().single()
        waitFor("folder list") { folder.adapter!!.currentList.isNotEmpty() }
        return folder
    }

    @Test
    fun albumsOfTheStorage() {
        val albums = albums()
        assertEquals("Deleted documents", albums[0].folderName)
        // Documents counts all six files put there, dotted and .del names included, and Download
        // both of its files.
        assertEquals(3, albums[0].listDocument.size)
        assertEquals(6, albums.first { it.folderName == "Documents" }.listDocument.size)
        assertEquals(2, albums.first { it.folderName == "Download" }.listDocument.size)
    }

    @Test
    fun folderListsItsDocumentsByDate() {
        val items = documentsFolder().adapter!!.currentList
        // c.txt and d.pdf sit a day back and the others on the default day, so the six models fall
        // under 2 headers.
        assertEquals(2, items.count { it is DateTitle })
        assertEquals(6, items.count { it is DocumentModel })
        assert(items[0] is DateTitle)
    }

    @Test
    fun headerTapSelectsItsDayOnce() {
        val folder = documentsFolder()
        val items = folder.adapter!!.currentList
        // The last header heads the list's last day; with 8 rows and a 2-file last day it sits at
        // index 5.
        val header = items.indexOfLast { it is DateTitle }
        folder.binding!!.recyclerView.tap(header + 1, R.id.imgSelect)
        folder.binding!!.recyclerView.tap(header, R.id.layoutDate)
        // Selecting that day's first file and then the whole day must not count it twice: 8 − 5 −
        // 1 = 2 rows, shown as "2 selected".
        assertEquals(items.size - header - 1, (folder.adapter!!.selectionData.value as List<*>).size)
        assertEquals("2 selected", folder.binding!!.subtitleText.text.toString())
    }

    @Test
    fun recoverTheSelectionThenSuccess() {
        val folder = documentsFolder()
        // A tap on the first header selects the first day, and count keeps its size to match the
        // copies.
        folder.binding!!.recyclerView.tap(0, R.id.layoutDate)
        val count = (folder.adapter!!.selectionData.value as List<*>).size
        folder.binding!!.subtitleText.performClick()
        var next: android.content.Intent? = null
        waitFor("success screen") { next = started(activity); next != null }
        assertEquals(SuccessfulRecoveryActivity::class.java.name, next!!.component!!.className)
        assertEquals(3, next!!.getIntExtra("extra type recovered", 0))
        // One copy per selected file is expected in StoragePaths.documentsDir, so the directory
        // has to start empty.
        assertEquals(count, File(StoragePaths.documentsDir).list()!!.size)
    }

    @Test
    fun deleteFromTheDetailDropsTheItem() {
        val folder = documentsFolder()
        val model = folder.adapter!!.currentList[1] as DocumentModel
        folder.binding!!.recyclerView.tap(1)
        // The tap starts the detail for a result; Robolectric only records it, so the detail is
        // built from that intent.
        val request = shadowOf(activity).nextStartedActivityForResult
        val detail = Robolectric.buildActivity(DocumentRecoveryActivity::class.java, request.intent).setup().get()
        assertEquals(File(model.path).name, detail.requireViewById<TextView>(R.id.tvName).text)
        detail.requireViewById<View>(R.id.ivDelete).performClick()
        ShadowDialog.getLatestDialog().requireViewById<View>(R.id.tvConfirm).performClick()
        assertFalse(File(model.path).exists())
        // The detail's result intent, handed back as RESULT_OK, is what removes the row from the
        // list the test waits on.
        shadowOf(activity).receiveResult(request.intent, Activity.RESULT_OK, shadowOf(detail).resultIntent)
        waitFor("list without it") { folder.adapter!!.currentList.none { it is DocumentModel && it.path == model.path } }
    }
}
