/*
 * Sends the VPN service a connect request for a new node and, after a fixed 1.5 second wait, sets
 * the view model to CONNECTED. The class can be passed as a suspend launch block. Both invoke and
 * the three-argument constructor lead to run(). Any exception while building or starting the
 * intent sets DISCONNECTED and an error message prefixed with "switch node failed".
 */
package app.ads

import android.content.Intent
import android.util.Log
import com.pridevik.app.PRIDEVIKApplication
import com.pridevik.app.api.Node
import com.pridevik.app.service.PrideVikService
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

class SwitchNodeAction(
    private val viewModel: VpnViewModel,
    private val node: Node
) : suspend (CoroutineScope) -> Unit {

    /** The launch-block form the view model builds. */
    constructor(viewModel: VpnViewModel, node: Node, @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?) :
        this(viewModel, node)

    /**
     * The scope is ignored; the switch runs in the caller's coroutine.
     */
    override suspend fun invoke(scope: CoroutineScope) = run()

    suspend fun run() {
        try {
            val context = PRIDEVIKApplication.getInstance()
            val intent = Intent(context, PrideVikService::class.java)
            // This uses the same action and extra keys as the first connect, so a switch reaches
            // the service as a fresh connect request for this node.
            intent.action = "com.pridevik.app.CONNECT"
            intent.putExtra("node_server", node.server)
            intent.putExtra("node_port", node.port)
            intent.putExtra("node_path", node.path)
            intent.putExtra("uuid", node.uuid)
            intent.putExtra("tls", node.tls)
            intent.putExtra("insecure", node.insecure)
            Log.d("VpnViewModel", "切换到节点: ${node.server}:${node.port}")

            // From Android O, a service started this way must call startForeground soon after
            // starting, or the system stops the app.
            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {
                context.startForegroundService(intent)
            } else {
                context.startService(intent)
            }

            kotlinx.coroutines.delay(1500)

            // Nothing in this method reads the service's running flag before setting this state.
            viewModel.connectionState.value = ConnectionState.CONNECTED

        } catch (e: Exception) {
            Log.e("VpnViewModel", "切换节点失败: ${e.message}", e)
            viewModel.connectionState.value = ConnectionState.DISCONNECTED
            viewModel.errorMessage.value = "切换节点失败: ${e.message}"
        }
    }
}
