package app.recovery.viewmodel

import B6.I_2
import app.scan.MediaSizeSummary
import kotlinx.coroutines.withContext

suspend fun StorageViewModel.mapLoadCoroutine() {
    runCatching {
        // A failure while posting the loading flag also lands in onFailure.
        postState(true)
        withContext(I_2.b) {
            this@app.scan.MediaSizeSummary()
        }
    }.onSuccess {
        postState(data = it)
    }.onFailure {
        postState(errmsg = it.message.toString())
    }
}
