/*
 * Loads document albums on the IO dispatcher and reports each stage through DocumentViewModel
 * state: a loading state first, then the album list or the failure message. DocumentLoadCoroutine
 * wraps this as a launch body.
 */
package app.recovery.viewmodel

import app.scan.loadDocumentAlbums
import com.lanvatro.ralravio.model.AlbumDocument
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlin.coroutines.Continuation

fun DocumentViewModel.postState(isLoading: Boolean = false, listAlbumDocument: List<AlbumDocument>? = null, message: String? = null) =
    DocumentViewModel.`postState$default`(this, isLoading, listAlbumDocument, message, 0)

suspend fun DocumentViewModel.documentLoadCoroutine() {
    runCatching {
        postState(true)
        // Any exception from posting the loading state or from the load skips onSuccess and
        // reaches onFailure.
        withContext(Dispatchers.IO) { repository.loadDocumentAlbums() }
    }.onSuccess {
        postState(listAlbumDocument = it)
    }.onFailure {
        // A null message is posted as the text null.
        postState(message = it.message.toString())
    }
}

/** The block AlbumDocumentActivity launches; the continuation argument is not used. */
class DocumentLoadCoroutine(private val viewModel: DocumentViewModel, completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = viewModel.documentLoadCoroutine()
}
