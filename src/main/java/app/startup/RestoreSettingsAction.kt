package app.startup

import android.util.Log
import app.crash.DnsPrefs
import app.crash.DnsProvider
import app.crash.GlobalModeReader
import app.crash.ProxyMode
import app.crash.ProxyModeManager
import app.crash.ProxyModeReader
import app.crash.StoreDataReader
import com.pridevik.app.MainActivity

/**
 * 恢复保存的设置：代理模式、远程强制全局开关和 DNS 选择
 */
object RestoreSettingsAction {
    suspend fun execute(activity: MainActivity) {
        try {
            ProxyModeManager.proxyModeState.value = ProxyMode.fromLabel(ProxyModeReader(activity).read() as String?)
            ProxyModeManager.globalSwitchState.value = GlobalModeReader(activity).read() as Boolean? ?: false
            DnsPrefs.selectedDnsFlow.value = DnsProvider.fromId(StoreDataReader(activity).read() as String?)
        } catch (e: Exception) {
            // A failed read keeps the defaults (GLOBAL, no forced global, SYSTEM DNS).
            Log.e("MainActivity", "恢复设置失败", e)
        }
    }
}
