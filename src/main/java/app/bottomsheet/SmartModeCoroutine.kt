package app.bottomsheet

import android.content.Context
import app.ads.VpnViewModel
import app.crash.ProxyMode
import app.crash.ProxyModeManager

internal suspend fun smartModeCoroutine(
    context: Context,
    settings: VpnViewModel,
    onComplete: () -> Unit,
) {
    // The mode is saved before switchProxyMode runs, so the view model can read SMART when it
    // switches.
    ProxyModeManager.setProxyMode(context, ProxyMode.SMART)
    settings.switchProxyMode()
    onComplete()
}
