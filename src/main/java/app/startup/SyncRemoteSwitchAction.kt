/*
 * Fetches the remote app config and applies its smart-mode force-global flag through
 * ProxyModeManager, logging any exception.
 */
package app.startup

import android.util.Log
import app.crash.ProxyModeManager
import com.pridevik.app.MainActivity
import com.pridevik.app.api.ApiService

/**
 * 同步远程开关配置
 */
object SyncRemoteSwitchAction {
    suspend fun execute(activity: MainActivity) {
        try {
            // A null config returns early, so the flag is not changed.
            val configData = ApiService.getAppConfig() ?: return
            ProxyModeManager.setSmartModeForceGlobal(activity, configData.smartModeForceGlobal)
        } catch (e: Exception) {
            Log.e("MainActivity", "同步远程开关失败", e)
        }
    }
}
