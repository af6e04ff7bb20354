/*
 * Waits half a second, then tests every node's latency only if the list is non-empty at that
 * moment.
 */
package app.bottomsheet

import app.ads.VpnViewModel
import kotlinx.coroutines.delay

internal suspend fun delayedRefreshCoroutine(
    repository: VpnViewModel,
    listState: kotlinx.coroutines.flow.StateFlow<List<Any>>,
) {
    delay(500)
    if (listState.value.isNotEmpty()) {
        repository.testAllNodesLatency()
    }
}
