/*
 * Runs the photo screens under Robolectric against a storage tree that each test builds.
 * makeStorage writes real PNGs into Camera, including dot-prefixed and trashed names, plus one in
 * .thumbnails and one inside a zip. Each test opens the album activity and waits for the album
 * list, which arrives after setup returns. From there it taps through to a folder, the detail and
 * review screens, or recovery. waitFor advances the main looper in 100 ms steps so delayed posts
 * run. openFolder needs the album adapter already filled by openAlbums.
 */
package app.photo.ui

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.os.Looper
import android.view.View
import android.widget.ImageView
import app.picker.ResultFragment
import app.recovery.export.StoragePaths
import com.lanvatro.ralravio.R
import com.lanvatro.ralravio.model.AlbumPhoto
import com.lanvatro.ralravio.model.DateTitle
import com.lanvatro.ralravio.model.PhotoModel
import com.lanvatro.ralravio.ui.activity.RecoveryScreens
import com.lanvatro.ralravio.ui.activity.RecoveryScreens.started
import com.lanvatro.ralravio.ui.activity.RecoveryScreens.storage
import com.lanvatro.ralravio.ui.activity.RecoveryScreens.tap
import com.lanvatro.ralravio.ui.activity.SuccessfulRecoveryActivity
import com.lanvatro.ralravio.ui.activity.photo.AlbumPhotoActivity
import com.lanvatro.ralravio.ui.activity.photo.PhotoReviewActivity
import com.lanvatro.ralravio.ui.activity.photo.RalraVioActivity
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
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import java.io.ByteArrayOutputStream
import java.io.File
import java.time.Duration
import java.util.zip.ZipEntry
import java.util.zip.ZipOutputStream

/** Photo recovery as a user goes through it, from the album screen, on a made storage. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class PhotoRecoveryTest {
    /**
     * Storage root from RecoveryScreens.storage(), fresh for each test; every path given to put is
     * relative to it.
     */
    private lateinit var root: File

    /**
     * Creates parent folders, writes the bytes and backdates the file by whole days. The default
     * daysBack of 2 sets it 2 × 86,400,000 = 172,800,000 ms before now. b.png's 0 is what splits
     * Camera into two date groups. The File is returned so a caller can decode it.
     */
    private fun put(path: String, bytes: ByteArray = png(), daysBack: Int = 2) = File(root, path).apply {
        parentFile!!.mkdirs(); writeBytes(bytes); setLastModified(System.currentTimeMillis() - daysBack * 86_400_000L)
    }

    /**
     * A real 20 × 10 PNG, so the scan and the image screens can decode it, and the review test can
     * check its 2:1 shape.
     */
    private fun png() = ByteArrayOutputStream().also {
        Bitmap.createBitmap(20, 10, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it)
    }.toByteArray()

    @Before
    fun makeStorage() {
        root = storage()
        // the native graphics set themselves up on the first file decoded: here, not in the scan
        BitmapFactory.decodeFile(put("DCIM/Camera/a.png").path)
        // Camera ends up with four files: b.png dated today, and a.png, .hidden.png and
        // .trashed-1-c.png two days back.
        put("DCIM/Camera/b.png", daysBack = 0); put("DCIM/Camera/.hidden.png"); put("DCIM/Camera/.trashed-1-c.png")
        put("DCIM/.thumbnails/t.png")
        val zip = ByteArrayOutputStream()
        // The PNG is followed by 40,000 zero bytes and stored as the entry big.png. That entry is
        // the only image in the zip.
        ZipOutputStream(zip).use { it.putNextEntry(ZipEntry("big.png")); it.write(png() + ByteArray(40000)) }
        put("Download/pics.zip", zip.toByteArray())
    }

    /**
     * Stops the global Koin context after each test so none carries into the next.
     */
    @After
    fun stopKoin() = GlobalContext.stopKoin()

    // the album list comes 1.5 s after the scan (AlbumPhotoCallback): let the clock run
    private fun waitFor(what: String, done: () -> Boolean) =
        RecoveryScreens.waitFor(what) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)); done() }

    /**
     * single() throws unless exactly one album fragment is attached.
     */
    private fun AlbumPhotoActivity.albums() = supportFragmentManager.fragments.filterIsInstance<PhotoAlbumFragment>().single()

    /**
     * Null until a card has been tapped and the list fragment added.
     */
    private fun AlbumPhotoActivity.folder() = supportFragmentManager.fragments.filterIsInstance<PhotoListFragment>().singleOrNull()

    /**
     * setup() takes the activity through create, start and resume. The scan's albums come later,
     * so the looper runs until the adapter has items.
     */
    private fun openAlbums() = Robolectric.buildActivity(AlbumPhotoActivity::class.java).setup().get().also { activity ->
        waitFor("albums") { activity.albums().adapter!!.currentList.isNotEmpty() }
    }

    // Taps the album's card and waits for its photos, through the ad stand-in
    private fun openFolder(activity: AlbumPhotoActivity, name: String): PhotoListFragment {
        val albums = activity.albums()
        // The card is found by folder name, so the tap does not depend on the order of the plain
        // folders. If no album has that name, indexOfFirst gives -1.
        albums.binding!!.recyclerView.tap(albums.adapter!!.currentList.indexOfFirst { (it as AlbumPhoto).folderName == name })
        // Both the list fragment and its rows appear only after the tap is processed, so both are
        // waited for.
        waitFor("folder") { activity.folder()?.adapter?.currentList?.isNotEmpty() == true }
        return activity.folder()!!
    }

    /**
     * Flattens the list for assertions: each DateTitle becomes "-" and each photo becomes its file
     * name. For Camera: "-", "b.png", "-", then the three older files.
     */
    private fun PhotoListFragment.rows() = adapter!!.currentList.map { if (it is DateTitle) "-" else (it as PhotoModel).pathPhoto.substringAfterLast('/') }

    /**
     * The deleted album and the archive album must lead with 3 and 1 photos. The folders follow in
     * no fixed order, so they are compared as a set. Camera counts all four of its files,
     * dot-prefixed ones included.
     */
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
        assertEquals(listOf("-", "b.png", "-"), rows.take(3))
        // The order within the older day is not fixed, hence the set.
        assertEquals(setOf("a.png", ".hidden.png", ".trashed-1-c.png"), rows.drop(3).toSet())
        assertEquals("Camera", folder.binding!!.titleText.text.toString())
    }

    @Test
    fun selectTwoAndRecover() {
        val activity = openAlbums()
        val folder = openFolder(activity, "Camera")
        // Row 1 is b.png and row 5 is one of the older day's photos; rows 0 and 2 are date
        // headers.
        folder.binding!!.recyclerView.tap(1, R.id.imgSelect)
        folder.binding!!.recyclerView.tap(5, R.id.imgSelect)
        // The subtitle starts with the selected count. Clicking it is what leads on to the success
        // screen.
        waitFor("selection") { folder.binding!!.subtitleText.text.startsWith("2") }
        folder.binding!!.subtitleText.performClick()
        waitFor("success screen") { shadowOf(activity).peekNextStartedActivity() != null }
        val success = started(activity)
        assertEquals(SuccessfulRecoveryActivity::class.java.name, success.component!!.className)
        // The extras carry 2 items and type 0 for photos, and exactly two files land in the images
        // folder.
        assertEquals(2, success.getIntExtra("extra number item model recovered", 0))
        assertEquals(0, success.getIntExtra("extra type recovered", -1))
        assertEquals(2, File(StoragePaths.imagesDir).list()!!.size)
    }

    @Test
    fun anArchivePhotoIsReadFromItsZip() {
        val activity = openAlbums()
        // Row 1 is big.png, the only photo under the single header.
        openFolder(activity, "Images in archives").binding!!.recyclerView.tap(1)
        // Robolectric records started activities without running them, so the detail screen is
        // built from the recorded intent.
        val detail = Robolectric.buildActivity(RalraVioActivity::class.java, shadowOf(activity).nextStartedActivityForResult.intent).setup().get()
        // Glide gets the model itself and reads it through MyAppGlideModule's zip loader
        val image = detail.findViewById<ImageView>(R.id.imgPreview)!!
        waitFor("detail image") { image.drawable != null }
        image.performClick()
        val review = Robolectric.buildActivity(PhotoReviewActivity::class.java, shadowOf(detail).nextStartedActivityForResult.intent).setup().get()
        // Once the detail image has loaded, no handle on pics.zip may remain open.
        assertEquals("archive closed", 0, RecoveryScreens.openHandles(File(root, "Download/pics.zip")))
        val zoom = review.findViewById<ImageView>(R.id.imgPreview)!!
        waitFor("review image") { zoom.drawable != null }
        // Integer division of 20 by 10 gives 2, so the zoomed image keeps the archive PNG's
        // proportions.
        assertEquals(2, zoom.drawable.intrinsicWidth / zoom.drawable.intrinsicHeight)
    }

    @Test
    fun deleteFromTheDetailScreen() {
        val activity = openAlbums()
        val folder = openFolder(activity, "Camera")
        // Row 1 is b.png, so the deleted file is checked by that name.
        folder.binding!!.recyclerView.tap(1)
        val opened = shadowOf(activity).nextStartedActivityForResult
        val detail = Robolectric.buildActivity(RalraVioActivity::class.java, opened.intent).setup().get()
        detail.findViewById<View>(R.id.ivDelete)!!.performClick()
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.tvConfirm)!!.performClick()
        assertFalse(File(root, "DCIM/Camera/b.png").exists())
        // Delivers the detail screen's result to the album activity by hand; the folder list then
        // refreshes.
        shadowOf(activity).receiveResult(opened.intent, Activity.RESULT_OK, shadowOf(detail).resultIntent)
        waitFor("list without it") { "b.png" !in folder.rows() }
        // Camera had 4 photos and 2 headers, 6 rows. Removing b.png also drops its day's header,
        // leaving 1 header and 3 photos: 4 rows.
        assertEquals(4, folder.rows().size)
    }
}
