/*
 * Builds one storage tree before each test and runs each scanner straight on it, with no screens
 * and no Koin. The scanners are AlbumLoader over AudioScanner, VideoAlbumLoader over MediaScanner,
 * PhotoRepository and DocumentScanner. Each test checks that the deleted album comes first, the
 * per-folder counts, and that nothing under RecoveryFF is listed. The tree holds dot-prefixed and
 * trashed files, a PNG inside a zip, a zip that cannot be read, and decodable copies in every
 * RecoveryFF folder.
 */
package app.scan

import android.app.Application
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.os.Environment
import app.recovery.export.StoragePaths
import com.lanvatro.ralravio.ui.activity.RecoveryScreens.openHandles
import org.robolectric.RuntimeEnvironment
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowEnvironment
import java.io.ByteArrayOutputStream
import java.io.File
import java.util.zip.ZipEntry
import java.util.zip.ZipOutputStream

/** Files the test makes in the emulated external storage, and what each scanner makes of them. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class ScanTest {
    private val app: Application = RuntimeEnvironment.getApplication()

    /**
     * Paths are relative to the external storage directory, which makeStorage points at the reset
     * root.
     */
    private fun put(path: String, bytes: ByteArray = "x".toByteArray()) =
        File(Environment.getExternalStorageDirectory(), path).apply { parentFile!!.mkdirs(); writeBytes(bytes) }

    /**
     * A real PNG of the given size, for files that a scanner may decode.
     */
    private fun png(w: Int, h: Int) = ByteArrayOutputStream().also {
        Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it)
    }.toByteArray()

    @Before
    fun makeStorage() {
        // StoragePaths keeps the folder of the first test run in this JVM: scan there, with the
        // public folders (Pictures) inside the storage, as on a phone
        val root = File(StoragePaths.recoveryDir).parentFile!!.parentFile!!.apply { deleteRecursively() }
        ShadowEnvironment.setExternalStorageDirectory(root.toPath())
        ShadowEnvironment.setExternalStoragePublicDirectory(root.toPath())
        // Music holds three files, two of them dot-prefixed.
        put("Music/a.mp3"); put("Music/.hidden.mp3"); put("Music/.trashed-1-b.mp3")
        put("Movies/c.mp4"); put("Movies/.trashed-2-d.mp4")
        put("DCIM/.thumbnails/t.png", png(8, 6))
        // the native graphics set themselves up on the first file decoded: do it here, not in
        // the scan's many threads at once
        BitmapFactory.decodeFile(put("DCIM/Camera/p.png", png(20, 10)).path)
        // a png inside a zip (padded past the size the reader wants) and a zip that cannot be read
        val zip = ByteArrayOutputStream()
        ZipOutputStream(zip).use { it.putNextEntry(ZipEntry("big.png")); it.write(png(30, 20) + ByteArray(40000)) }
        // broken.zip holds only the single default byte, so it is not a zip.
        put("Download/pics.zip", zip.toByteArray()); put("Download/broken.zip")
        put("Documents/doc.pdf"); put("Documents/.trashed-3-e.txt"); put("notes.txt")
        for (copy in listOf("Images/old.png", "Audios/old.mp3", "Videos/old.mp4", "Documents/old.pdf"))
            // Decodable copies in every RecoveryFF folder, so a scanner that walked into them
            // would list them.
            put("Pictures/RecoveryFF/$copy", png(20, 10))
    }

    private fun noRecoveryCopies(paths: List<String?>) =
        assertTrue(paths.toString(), paths.none { it?.contains("RecoveryFF") == true })

    @Test
    fun audioAlbumsPutTheDeletedFirst() = runBlocking {
        val albums = AlbumLoader(AudioScanner(app)).load()
        assertEquals("Deleted audio", albums[0].folderName)
        // "Deleted audio" holds the two dot-prefixed files, yet Music still counts all three.
        assertEquals(2, albums[0].listAudio.size)
        assertEquals(3, albums.first { it.folderName == "Music" }.listAudio.size)
        noRecoveryCopies(albums.flatMap { it.listAudio }.map { it.path })
    }

    @Test
    fun videoAlbumsPutTheDeletedFirst() {
        val albums = VideoAlbumLoader(MediaScanner(app)).run()
        // Movies has c.mp4 and .trashed-2-d.mp4. The deleted album takes 1 and both folder albums
        // count 2; old.mp4 under RecoveryFF adds nothing.
        assertEquals(listOf("Deleted videos", "All videos", "Movies"), albums.map { it.folderName })
        assertEquals(listOf(1, 2, 2), albums.map { it.listVideo.size })
        noRecoveryCopies(albums.flatMap { it.listVideo }.map { it.path })
    }

    @Test
    fun photoAlbumsHoldDeletedAndArchiveImagesAndSkipTheBrokenZip() = runBlocking {
        val albums = PhotoRepository(app).loadPhotoAlbums()
        assertEquals("Deleted photos", albums[0].folderName)
        // Only the .thumbnails PNG lands in the deleted album, and big.png is the only archive
        // image.
        assertTrue(albums[0].listPhoto.single().pathPhoto.endsWith(".thumbnails/t.png"))
        assertEquals("Images in archives", albums[1].folderName)
        assertTrue(albums[1].listPhoto.single().pathPhoto.endsWith("pics.zip/big.png"))
        // No handle on pics.zip may stay open once its entry has been listed.
        assertEquals("archive closed", 0, openHandles(File(Environment.getExternalStorageDirectory(), "Download/pics.zip")))
        assertEquals(setOf("Camera", ".thumbnails", "Download"), albums.drop(2).map { it.folderName }.toSet())
        // Album paths are checked as well as photo paths.
        noRecoveryCopies(albums.flatMap { it.listPhoto }.map { it.pathPhoto } + albums.map { it.pathAlbum })
    }

    @Test
    fun documentAlbumsPutTheDeletedFirst() = runBlocking {
        // a deleted file with no inner extension, in a folder whose name has a dot
        put("Download/v1.2/notes.del")
        val albums = DocumentScanner(app).loadDocumentAlbums()
        assertEquals("Deleted documents", albums[0].folderName)
        // Both names count as deleted: the trashed file, and the .del file whose only dot before
        // the extension is in the folder name.
        assertEquals(setOf(".trashed-3-e.txt", "notes.del"), albums[0].listDocument.map { it.path.substringAfterLast("/") }.toSet())
        // Documents counts doc.pdf and the trashed .txt.
        assertEquals(2, albums.first { it.folderName == "Documents" }.listDocument.size)
        assertEquals(2, albums.first { it.folderName == "Download" }.listDocument.size)
        // The album named "storage" holds exactly one file.
        assertEquals(1, albums.first { it.folderName == "storage" }.listDocument.size)
        noRecoveryCopies(albums.flatMap { it.listDocument }.map { it.path })
    }
}
