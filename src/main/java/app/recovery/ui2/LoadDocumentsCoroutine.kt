package app.recovery.ui2

import app.recovery.viewmodel.DocumentDataState
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/** The block FolderStateHandler launches for each album state: lists the folder's documents by date. */
class LoadDocumentsCoroutine(private val event: DocumentDataState, private val fragment: FolderDocumentFragment, completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = loadFolderDocuments(event, fragment)
}
