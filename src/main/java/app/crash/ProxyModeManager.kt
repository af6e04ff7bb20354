package app.crash

import android.content.Context
import android.util.Log
import androidx.compose.runtime.mutableStateOf
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.stringPreferencesKey
import androidx.datastore.preferences.preferencesDataStore

/**
 * The in-memory states are compared before writing, so a repeated value skips the DataStore edit.
 */
object ProxyModeManager {
    private val Context.dataStore by preferencesDataStore("proxy_mode_prefs")
    val selectedModeKey = stringPreferencesKey("selected_proxy_mode")
    /** 是否在智能模式下强制走全局代理 */
    val smartModeForceGlobalKey = booleanPreferencesKey("smart_mode_force_global")

    /**
     * Start at GLOBAL and off; the application's start (RestoreSettingsAction) sets them to the
     * stored values before any request is compared against them.
     */
    @JvmField val proxyModeState = mutableStateOf(ProxyMode.GLOBAL)
    @JvmField val globalSwitchState = mutableStateOf(false)

    @JvmName("getModeDataStore") // the private dataStore extension already compiles to getDataStore(Context)
    fun getDataStore(context: Context): DataStore<Preferences> = context.dataStore

    /**
     * 切换智能模式下强制全局代理的开关
     */
    suspend fun setSmartModeForceGlobal(context: Context, enabled: Boolean) {
        // The state is updated before the write and put back when saving fails.
        if (globalSwitchState.value == enabled) return
        globalSwitchState.value = enabled
        try {
            context.dataStore.edit { preferences ->
                preferences[smartModeForceGlobalKey] = enabled
            }
            Log.i("ProxyModeManager", "远程强制全局开关已更新为: $enabled")
        } catch (e: Exception) {
            globalSwitchState.value = !enabled
            Log.e("ProxyModeManager", "保存远程开关失败: ${e.message}", e)
        }
    }

    suspend fun setProxyMode(context: Context, mode: ProxyMode) {
        if (proxyModeState.value == mode) return
        // If the edit throws, the in-memory mode goes back to the old one, which the store still
        // holds, and the error is logged.
        val previous = proxyModeState.value
        proxyModeState.value = mode
        try {
            context.dataStore.edit { preferences ->
                preferences[selectedModeKey] = mode.label
            }
            Log.i("ProxyModeManager", "代理模式已切换为: ${mode.label}")
        } catch (e: Exception) {
            proxyModeState.value = previous
            Log.e("ProxyModeManager", "保存代理模式失败: ${e.message}", e)
        }
    }
}
