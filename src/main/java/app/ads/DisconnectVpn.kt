/*
 * Asks the VPN service to disconnect, polls its running flag until it clears or three seconds
 * pass, then marks the view model disconnected, vibrates and cancels the connection; exceptions go
 * to errorMessage. DisconnectVpn wraps this as a launchable suspend function of a CoroutineScope.
 */
package app.ads

import android.content.Intent
import android.util.Log
import app.crash.IntensityLevel
import com.pridevik.app.service.PrideVikService
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import util.AppUtils

suspend fun VpnViewModel.disconnectVpn() {
    try {
        val context = AppUtils.appContext()
        val intent = Intent(context, PrideVikService::class.java).apply {
            action = "com.pridevik.app.DISCONNECT"
        }
        context.startService(intent)

        // 等待服务停止（最多3秒）
        val startTime = System.currentTimeMillis()
        while (PrideVikService.vpnRunning && System.currentTimeMillis() - startTime < 3000) {
            delay(100)
        }

        delay(300)
        // This is set even when the loop timed out with the service still running; the log below
        // shows the flag's real value.
        connectionState.value = ConnectionState.DISCONNECTED
        VpnViewModel.vibrate(IntensityLevel.MEDIUM)
        cancelConnection()
        Log.i("VpnViewModel", "VPN已断开，serviceRunning=${PrideVikService.vpnRunning}")
    } catch (e: Exception) {
        errorMessage.value = e.message
    }
}

/**
 * The launch-block form of [disconnectVpn] that the connect toggle starts.
 */
class DisconnectVpn(
    private val viewModel: VpnViewModel,
    @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?
) : suspend (CoroutineScope) -> Unit {

    /**
     * The scope is ignored.
     */
    override suspend fun invoke(scope: CoroutineScope) = viewModel.disconnectVpn()
}
