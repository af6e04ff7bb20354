package app.ads

import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * The view model's connect job: counts the connected seconds with [UptimeCounter] until
 * cancelConnection cancels it.
 */
class ConnectJob(
    private val viewModel: VpnViewModel,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {

    /**
     * Suspends for as long as UptimeCounter.run does, and cancelling the job stops the count.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        UptimeCounter(viewModel).run()
    }
}
