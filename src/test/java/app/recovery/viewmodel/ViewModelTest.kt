/*
 * Starts Koin with the app's two modules over a storage folder the test fills. Each view model is
 * resolved from the global context, and its load tasks are run to completion directly. The main
 * looper is idled before each state value is read. start must reset the folder and set both
 * Environment shadows before Koin starts. stop ends Koin, because a second startKoin without it
 * would fail.
 */
package app.recovery.viewmodel

import android.app.Application
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.os.Looper
import app.di.AppModule
import app.di.FeatureModule
import app.recovery.export.StoragePaths
import com.lanvatro.ralravio.model.AlbumAudio
import com.lanvatro.ralravio.model.AlbumDocument
import com.lanvatro.ralravio.model.AlbumPhoto
import com.lanvatro.ralravio.model.AlbumVideo
import com.lanvatro.ralravio.model.PhotoModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.android.ext.koin.androidContext
import org.koin.core.context.GlobalContext
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowEnvironment
import java.io.ByteArrayOutputStream
import java.io.File

/** The view models as Koin builds them, loading from files the test makes. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class ViewModelTest {
    private val app: Application = RuntimeEnvironment.getApplication()
    /**
     * Two levels above StoragePaths.recoveryDir. It serves as both the external storage and the
     * public directory, so the Pictures/RecoveryFF paths written below fall inside it.
     */
    private val root = File(StoragePaths.recoveryDir).parentFile!!.parentFile!!

    @Before
    fun start() {
        // StoragePaths keeps the folder of the first test run in this JVM: scan there
        root.deleteRecursively()
        ShadowEnvironment.setExternalStorageDirectory(root.toPath())
        ShadowEnvironment.setExternalStoragePublicDirectory(root.toPath())
        // Koin starts only after the shadows point at root.
        startKoin { androidContext(app); modules(AppModule.module, FeatureModule.module) }
    }

    @After
    fun stop() = stopKoin()

    private fun put(path: String, bytes: ByteArray = "x".toByteArray()) =
        File(root, path).apply { parentFile!!.mkdirs(); writeBytes(bytes) }

    private fun png() = ByteArrayOutputStream().also {
        Bitmap.createBitmap(20, 10, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it)
    }.toByteArray()

    /**
     * Resolves T from the global Koin context; the caller names the type.
     */
    private inline fun <reified T : Any> viewModel(): T = GlobalContext.get().get()

    /**
     * Each block gets the runBlocking scope and must finish before runBlocking returns. Idling
     * afterwards applies whatever the block posted to the main thread.
     */
    private fun run(block: suspend (CoroutineScope) -> Unit) {
        runBlocking { block(this) }
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun albumViewModelsPublishTheScannedAlbums() {
        put("Music/a.mp3"); put("Movies/c.mp4"); put("Documents/doc.pdf")
        // The decode also checks the PNG is readable before the photo scan runs.
        BitmapFactory.decodeFile(put("DCIM/Camera/p.png", png()).path) // native graphics set up here, not in the scan
        // Each load task is built with its view model and null, then handed to run as the block.
        val audio = viewModel<AudioViewModel>().also { run(LoadAlbumsCoroutine(it, null)) }
        val video = viewModel<VideoViewModel>().also { run(LoadFoldersTask(it, null)) }
        val photo = viewModel<PhotoViewModel>().also { run(AudioLoadCoroutine(it, null)) }
        val document = viewModel<DocumentViewModel>().also { run(DocumentLoadCoroutine(it, null)) }
        assertFalse(audio.state.value!!.isLoading)
        // Audio lists Music plus "Other audio", and video lists Movies plus "All videos", although
        // only one file of each was made.
        assertEquals(setOf("Other audio", "Music"), (audio.state.value!!.result as List<AlbumAudio>).map { it.folderName }.toSet())
        assertEquals(setOf("All videos", "Movies"), (video.state.value!!.result as List<AlbumVideo>).map { it.folderName }.toSet())
        assertEquals("Camera", (photo.state.value!!.result as List<AlbumPhoto>).single().folderName)
        assertEquals("Documents", (document.state.value!!.result as List<AlbumDocument>).single().folderName)
        val storage = viewModel<StorageViewModel>()
        runBlocking { storage.mapLoadCoroutine() }
        shadowOf(Looper.getMainLooper()).idle()
        // All six category keys are present although no archive was made.
        assertEquals(setOf("images", "videos", "audio", "documents", "archives", "others"), storage.state.value!!.result.keys)
    }

    @Test
    fun recoveryViewModelListsTheRecoveryFolderAndDropsARemovedFile() {
        // A modification time of 1000 ms after the epoch makes old sort after new, which keeps the
        // current time.
        val old = put("Pictures/RecoveryFF/Images/old.png").apply { setLastModified(1000) }
        val new = put("Pictures/RecoveryFF/Images/new.png")
        put("Pictures/RecoveryFF/Videos/v.mp4"); put("Pictures/RecoveryFF/Audios/a.mp3"); put("Pictures/RecoveryFF/Documents/d.pdf")
        val recovery = viewModel<RecoveryViewModel>()
        // The four tasks fill four separate states of the one recovery model.
        listOf(PhotoLoadCoroutine(recovery, null), ScanLoadCoroutine(recovery, null),
            VideoLoadCoroutine(recovery, null), AudioLoadCoroutine(recovery, null)).forEach { run(it) }
        val photos = recovery.photoStates.value!!.result as List<PhotoModel>
        // Newest first: new.png, then old.png.
        assertEquals(listOf(new.path, old.path), photos.map { it.pathPhoto })
        assertEquals(1, recovery.videoStates.value!!.result.size)
        assertEquals(1, recovery.audioStates.value!!.result.size)
        assertEquals(1, recovery.documentStates.value!!.result.size)
        // Removing the first photo must republish the list with only old.png.
        recovery.removePhoto(photos[0])
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(listOf(old.path), (recovery.photoStates.value!!.result as List<PhotoModel>).map { it.pathPhoto })
    }
}
