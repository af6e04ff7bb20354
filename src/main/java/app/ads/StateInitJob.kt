package app.ads

import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * The banner view model's start-up job: loads the ad config (which starts the rotation).
 */
class StateInitJob(
    private val viewModel: StateViewModel,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {

    /**
     * Finishes when fetchAdConfig returns, and any exception it throws ends this job.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.fetchAdConfig()
    }
}
