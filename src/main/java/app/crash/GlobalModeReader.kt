/*
 * Reads the smart_mode_force_global value once from the proxy mode store through ModeFlowCollector
 * mode 1. The result is null when the key is unset.
 */
package app.crash

import android.content.Context
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flow

class GlobalModeReader(private val context: Context) {
    suspend fun read(): Any? {
        val data = ProxyModeManager.getDataStore(context).data
        val flow = flow<Any?> { data.collect(ModeFlowCollector(this, 1)) }
        return flow.first()
    }
}
