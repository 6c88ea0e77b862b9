/*
 * Loads either the photo albums or the recovered documents off the main thread, and reports each
 * phase through the view model's post functions. Each load first posts a loading state, then runs
 * the repository call on the IO dispatcher inside runCatching. It then posts either the list or
 * the failure's message, with isLoading left false, so the loading flag clears. AudioLoadCoroutine
 * wraps either load as a suspend block that takes a scope, and the view model handed to its
 * constructor picks which load runs.
 */
package app.recovery.viewmodel

import android.util.Log
import app.scan.loadPhotoAlbums
import app.scan.loadRecoveredDocuments
import com.lanvatro.ralravio.model.AlbumPhoto
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlin.coroutines.Continuation

suspend fun PhotoViewModel.photoAlbumLoadCoroutine() {
    runCatching {
        this@photoAlbumLoadCoroutine.postState(true)
        withContext(Dispatchers.IO) {
            this@photoAlbumLoadCoroutine.repository.loadPhotoAlbums()
        }
    }.onSuccess { listAlbum ->
        this@photoAlbumLoadCoroutine.postState(listAlbumPhoto = listAlbum)
    }.onFailure {
        Log.d("scanlog", "Lỗi rôồi $it")
        // A null message is posted as the text "null", because toString on a null value returns
        // that text.
        this@photoAlbumLoadCoroutine.postState(message = it.message.toString())
    }
}

/**
 * Passes all three values through explicitly, so any argument the caller leaves out takes this
 * function's own defaults.
 */
fun PhotoViewModel.postState(isLoading: Boolean = false, listAlbumPhoto: List<AlbumPhoto>? = null, message: String? = null) =
    PhotoViewModel.`postState$default`(this, isLoading, listAlbumPhoto, message, 0)

fun RecoveryViewModel.postDocumentList(isLoading: Boolean = false, listDocument: List<*>? = null, message: String? = null) =
    RecoveryViewModel.postDocumentList(this, isLoading, listDocument, message, 0)

/** The recovered documents, for the last tab of FileRecoveredActivity. */
suspend fun RecoveryViewModel.documentLoadCoroutine() {
    runCatching {
        postDocumentList(true)
        withContext(Dispatchers.IO) { repository.loadRecoveredDocuments() }
    }.onSuccess {
        postDocumentList(listDocument = it)
    }.onFailure {
        postDocumentList(message = it.message.toString())
    }
}

/**
 * The block the screens launch: the photo albums for AlbumPhotoActivity, the recovered documents
 * for FileRecoveredActivity. The continuation argument is not used.
 */
class AudioLoadCoroutine private constructor(private val load: suspend () -> Unit) : suspend (CoroutineScope) -> Unit {
    constructor(viewModel: PhotoViewModel, completion: Continuation<*>?) : this({ viewModel.photoAlbumLoadCoroutine() })
    constructor(viewModel: RecoveryViewModel, completion: Continuation<*>?) : this({ viewModel.documentLoadCoroutine() })

    override suspend fun invoke(scope: CoroutineScope) = load()
}
