/*
 * Restores the saved proxy mode, the forced-global switch and the DNS choice into their shared
 * state holders. The application runs it blocking in onCreate, before any screen reads these
 * states.
 */
package app.startup

import android.content.Context
import android.util.Log
import app.crash.DnsPrefs
import app.crash.DnsProvider
import app.crash.GlobalModeReader
import app.crash.ProxyMode
import app.crash.ProxyModeManager
import app.crash.ProxyModeReader
import app.crash.StoreDataReader

/**
 * 恢复保存的设置：代理模式、远程强制全局开关和 DNS 选择
 */
object RestoreSettingsAction {
    suspend fun execute(context: Context) {
        try {
            // All three reads share one try, in this order, so a throw from an earlier read also
            // skips the states set after it.
            ProxyModeManager.proxyModeState.value = ProxyMode.fromLabel(ProxyModeReader(context).read() as String?)
            // A missing saved value counts as off.
            ProxyModeManager.globalSwitchState.value = GlobalModeReader(context).read() as Boolean? ?: false
            DnsPrefs.selectedDnsFlow.value = DnsProvider.fromId(StoreDataReader(context).read() as String?)
        } catch (e: Exception) {
            // A failed read keeps the defaults (GLOBAL, no forced global, SYSTEM DNS).
            Log.e("PRIDEVIKApplication", "恢复设置失败", e)
        }
    }
}
