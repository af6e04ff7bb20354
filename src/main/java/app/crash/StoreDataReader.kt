/*
 * Reads DnsPrefs.selectedDnsKey once from the DNS store through ModeFlowCollector mode 0. The
 * result is null when the key is unset.
 */
package app.crash

import android.content.Context
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flow

class StoreDataReader(private val context: Context) {
    suspend fun read(): Any? {
        val data = DnsPrefs.getDataStore(context).data
        val flow = flow<Any?> { data.collect(ModeFlowCollector(this, 0)) }
        return flow.first()
    }
}
