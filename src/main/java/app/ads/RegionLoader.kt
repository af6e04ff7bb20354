package app.ads

import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * The view model's launch block for [VpnViewModel.loadRegions]: runs [FetchNodesAction].
 */
class RegionLoader(
    private val viewModel: VpnViewModel,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {

    /**
     * Suspends until FetchNodesAction.run returns, and a failure there propagates to the view
     * model's launch.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        FetchNodesAction(viewModel).run()
    }
}
