package app.ads

import android.content.Intent
import android.util.Log
import app.crash.IntensityLevel
import com.pridevik.app.PRIDEVIKApplication
import com.pridevik.app.api.Node
import com.pridevik.app.service.PrideVikService
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

class ConnectVpnAction(
    private val viewModel: VpnViewModel,
    private val node: Node
) : suspend (CoroutineScope) -> Unit {

    /** The launch-block form the view model builds. */
    constructor(viewModel: VpnViewModel, node: Node, @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?) :
        this(viewModel, node)

    override suspend fun invoke(scope: CoroutineScope) = run()

    suspend fun run() {
        try {
            // Waits half a second before starting the service.
            kotlinx.coroutines.delay(500)
            val context = PRIDEVIKApplication.getInstance()
            val intent = Intent(context, PrideVikService::class.java)
            intent.action = "com.pridevik.app.CONNECT"
            intent.putExtra("node_server", node.server)
            intent.putExtra("node_port", node.port)
            intent.putExtra("node_path", node.path)
            intent.putExtra("uuid", node.uuid)
            intent.putExtra("tls", node.tls)
            intent.putExtra("insecure", node.insecure)
            Log.d("VpnViewModel", "启动VPN服务: server=${node.server}, port=${node.port}, tls=${node.tls}, insecure=${node.insecure}")

            // From Android O on, a background start must use startForegroundService.
            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {
                context.startForegroundService(intent)
            } else {
                context.startService(intent)
            }

            // After a one-second wait, CONNECTED only if the service reports its tunnel up; a
            // service that refused the node or whose core did not start fails the connect.
            kotlinx.coroutines.delay(1000)
            if (!PrideVikService.vpnRunning) throw IllegalStateException("连接失败：VPN服务未能启动")

            viewModel.connectionState.value = ConnectionState.CONNECTED
            VpnViewModel.vibrate(IntensityLevel.HEAVY)
            viewModel.startConnection()

        } catch (e: Exception) {
            // A failure in building or starting the intent, or a service not running after the
            // wait, lands here and sets DISCONNECTED.
            Log.e("VpnViewModel", "连接失败: ${e.message}", e)
            viewModel.connectionState.value = ConnectionState.DISCONNECTED
            viewModel.errorMessage.value = e.message
        }
    }
}
