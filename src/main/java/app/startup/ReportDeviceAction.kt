/*
 * Reports device information through the API for the given activity, logging any exception rather
 * than passing it to the caller.
 */
package app.startup

import android.util.Log
import com.pridevik.app.MainActivity
import com.pridevik.app.api.ApiService

/**
 * 设备信息上报
 */
object ReportDeviceAction {
    suspend fun execute(activity: MainActivity) {
        try {
            ApiService.reportDevice(activity)
        } catch (e: Exception) {
            Log.e("MainActivity", "设备上报失败", e)
        }
    }
}
