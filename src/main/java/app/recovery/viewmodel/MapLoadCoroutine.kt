/*
 * Builds a summary from the repository on the IO dispatcher. It posts a loading state first, then
 * either the resulting String-to-Long map or the failure's message, which clears the loading flag.
 */
package app.recovery.viewmodel

import app.scan.MediaSizeSummary
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun StorageViewModel.mapLoadCoroutine() {
    runCatching {
        postState(true)
        withContext(Dispatchers.IO) {
            MediaSizeSummary(repository).run()
        }
    }.onSuccess {
        postState(data = it)
    }.onFailure {
        postState(message = it.message.toString())
    }
}

fun StorageViewModel.postState(isLoading: Boolean = false, data: HashMap<String, Long>? = null, message: String? = null) =
    StorageViewModel.`postState$default`(this, isLoading, data, message, 0)
