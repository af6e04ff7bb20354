/*
 * Measures one node's latency while holding a permit from a shared semaphore, which caps how many
 * probes run at once. The probe runs on the IO dispatcher. The result is stored in the shared map
 * under the map's lock, and the node list is then refreshed on the main thread. The permit is
 * released in finally, even on error.
 */
package app.ads

import android.util.Log
import com.pridevik.app.api.Node
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.sync.Semaphore
import kotlinx.coroutines.withContext

class PingNodeAction(
    private val semaphore: Semaphore,
    private val viewModel: VpnViewModel,
    private val node: Node,
    private val results: LinkedHashMap<Long, Int>
) {

    suspend fun run() {
        semaphore.acquire()
        try {
            val latency = withContext(Dispatchers.IO) {
                LatencyProbe(viewModel, node).run()
            }
            // A null result or any value outside 0..9998 is stored as 9999, the timeout marker;
            // for example, -1 becomes 9999.
            val actualLatency = if (latency != null && latency in 0..9998) latency else 9999

            synchronized(results) {
                results[node.id] = actualLatency
            }

            withContext(Dispatchers.Main) {
                NodeListSyncJob(viewModel, results).run()
            }

            Log.i(
                "VpnViewModel",
                "节点 ${node.name}(${node.server}:${node.port}) 测速: ${if (actualLatency == 9999) "超时" else "${actualLatency}ms"}"
            )
        } catch (e: Exception) {
            Log.e("VpnViewModel", "测速异常: ${node.name} - ${e.message}", e)
            // If the refresh on Main throws after a result was stored, that result is overwritten
            // here with 9999.
            synchronized(results) {
                results[node.id] = 9999
            }
        } finally {
            semaphore.release()
        }
    }
}
