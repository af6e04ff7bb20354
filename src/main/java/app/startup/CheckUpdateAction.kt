/*
 * Queries the API for update info and shows an update dialog when one is needed, logging any
 * failure instead of throwing.
 */
package app.startup

import android.util.Log
import app.bottomsheet.UpdateDialog
import com.pridevik.app.MainActivity
import com.pridevik.app.api.ApiService

/**
 * 检查应用更新
 */
object CheckUpdateAction {
    suspend fun execute(activity: MainActivity) {
        try {
            val updateInfo = ApiService.checkUpdate(activity)
            // A null result is treated like no update needed.
            if (updateInfo != null && updateInfo.needUpdate) {
                UpdateDialog(activity, updateInfo.latestVersion, updateInfo.updateMessage, updateInfo.downloadUrl).show()
            }
        } catch (e: Exception) {
            Log.e("MainActivity", "检查更新失败", e)
        }
    }
}
