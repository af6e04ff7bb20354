/*
 * Uploads pending crash log files from the CrashHandler singleton one at a time, after
 * ApiService.fetchCdnUrl returns true. Each file is deleted only after its own upload returns
 * without throwing. A failure on one file is logged, the file is kept, and the loop goes on to the
 * next file.
 */
package app.crash

import android.content.Context
import android.util.Log
import com.pridevik.app.api.ApiService

class CrashLogUploader(private val context: Context) {

    suspend fun upload() {
        try {
            val crashHandler = CrashHandler.getInstance()
            val logFiles = crashHandler.getCrashLogFiles()
            
            if (logFiles.isEmpty()) {
                Log.d(TAG, "没有待上报的崩溃日志")
                return
            }

            Log.i(TAG, "发现 ${logFiles.size} 个待上报的崩溃日志")

            // 获取CDN地址
            val hasCdnUrl = ApiService.fetchCdnUrl()
            if (!hasCdnUrl) {
                Log.e(TAG, "无法获取CDN地址，暂不上报")
                return
            }

            // 逐个上报
            for (logFile in logFiles) {
                try {
                    // The upload receives this coroutine's continuation. The loop waits here until
                    // uploadCrashFile returns a value or resumes it, so the file is deleted only
                    // after that.
                    kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn<Any?> { CrashReporter.uploadCrashFile(context, logFile, it) }
                    // 上报完成，删除日志文件
                    CrashHandler.deleteCrashLog(logFile)
                } catch (e: Exception) {
                    Log.e(TAG, "上报崩溃日志失败: ${logFile.name}", e)
                }
            }
        } catch (e: Exception) {
            Log.e(TAG, "崩溃上报服务出错", e)
        }
    }

    companion object {
        private const val TAG = "CrashReportService"
    }
}
