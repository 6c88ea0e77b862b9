package tasks

import kotlinx.coroutines.CoroutineScope

/** Launch body that runs [block]: how the Java callers hand a suspend function to launch. */
class SelectionCoroutine(private val block: suspend () -> Unit) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = block()
}
