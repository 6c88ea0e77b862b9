package app.recovery.task

import kotlinx.coroutines.CoroutineScope

/** The body of a launch on the main thread that runs [block]. */
class MainThreadCoroutine(val block: suspend () -> Unit) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = block()
}
