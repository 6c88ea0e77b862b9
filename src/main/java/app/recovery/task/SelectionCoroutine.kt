package app.recovery.task

import kotlinx.coroutines.CoroutineScope

/** The body of a launch that runs [block] in the launched coroutine. */
class SelectionCoroutine(val block: suspend () -> Unit) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = block()
}
