/*
 * Switches to global proxy mode. The mode is stored through ProxyModeManager, then the view model
 * is told to switch, and the callback runs last. GlobalModeCoroutine wraps this as a coroutine
 * block.
 */
package app.bottomsheet

import android.content.Context
import app.ads.VpnViewModel
import app.crash.ProxyMode
import app.crash.ProxyModeManager
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

internal suspend fun globalModeCoroutine(
    context: Context,
    settings: VpnViewModel,
    onComplete: () -> Unit,
) {
    ProxyModeManager.setProxyMode(context, ProxyMode.GLOBAL)
    settings.switchProxyMode()
    // Runs only if both earlier calls return normally.
    onComplete()
}

/**
 * The launch-block form of [globalModeCoroutine] that the mode sheet starts.
 */
class GlobalModeCoroutine(
    private val context: Context,
    private val settings: VpnViewModel,
    private val onComplete: () -> Any?,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {

    /**
     * The scope and the ignored completion go unused, and onComplete's Any? result is dropped.
     */
    override suspend fun invoke(scope: CoroutineScope) = globalModeCoroutine(context, settings) { onComplete() }
}
