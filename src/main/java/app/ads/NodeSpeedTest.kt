package app.ads

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Semaphore
import kotlin.coroutines.Continuation

/**
 * The view model's latency test: probes every node of every region, at most [PARALLEL] at a time,
 * and waits for all of them. testing is true for the whole run and reset even when it fails or is
 * cancelled.
 */
class NodeSpeedTest(
    private val viewModel: VpnViewModel,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.testing.value = true
        try {
            val results = LinkedHashMap<Long, Int>()
            val semaphore = Semaphore(PARALLEL)
            // An empty region list launches nothing, and the run ends at once.
            val nodes = viewModel.regions.value.flatMap { it.nodes }
            // coroutineScope returns only after every probe has finished, and one failing probe
            // cancels the rest, so testing stays true until all are done.
            coroutineScope {
                for (node in nodes) {
                    launch { PingNodeAction(semaphore, viewModel, node, results).run() }
                }
            }
        } finally {
            viewModel.testing.value = false
        }
    }

    companion object {
        private const val PARALLEL = 8
    }
}
