package app.progress

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.consumeAsFlow
import kotlinx.coroutines.flow.onCompletion

// Hands the task the holder's progress events as a flow; the task has to collect that flow to the end.
internal fun <T> progressCollector(
    task: suspend (Flow<T>) -> Unit,
    holder: ProgressHolder<T>
): suspend CoroutineScope.() -> Unit = {
    var collected = false
    val progress = holder.context.consumeAsFlow().onCompletion { collected = true }
    task(progress)
    if (!collected) error("You must collect the progress flow")
}
