/*
 * Finds a working configuration server and then calls its client endpoints. fetchCdnUrl tries each
 * OSS address in order, reads a base URL from the reply, and keeps the first base whose health
 * path answers with code 0. That base is cached in cdnUrl. Every endpoint method calls getCdnUrl
 * first, so the first call runs discovery and later calls reuse the cached base. If discovery
 * fails, the method returns null or returns early without sending anything. Requests carry a
 * device id and a language code, run on Dispatchers.IO, and turn any failure into a log line and
 * null instead of throwing.
 */
package com.pridevik.app.api

import com.google.gson.Gson
import com.pridevik.app.PRIDEVIKApplication
import android.content.Context
import android.os.Build
import android.provider.Settings
import android.util.Log
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import java.util.Locale
import java.util.UUID
import java.util.concurrent.TimeUnit

/**
 * API 服务
 * 与配置中心通信，获取配置和节点
 */
object ApiService {
    private const val TAG = "ApiService"

    // 健康检查路径
    private const val HEALTH_PATH = "/api/v1/health"

    // CDN地址（缓存）
    private var cdnUrl: String? = null

    // OkHttp客户端
    val client: OkHttpClient = OkHttpClient.Builder()
        .connectTimeout(30, TimeUnit.SECONDS)
        .readTimeout(30, TimeUnit.SECONDS)
        .build()

    // 健康检查专用客户端（5秒超时）
    val healthClient: OkHttpClient = OkHttpClient.Builder()
        .connectTimeout(5, TimeUnit.SECONDS)
        .readTimeout(5, TimeUnit.SECONDS)
        .build()

    /**
     * One Gson instance does all parsing of replies and the serializing of the device report body.
     */
    private val gson = Gson()

    // OSS地址列表，按顺序尝试
    // 系统属性 pridevik.oss.urls（逗号分隔）可覆盖，运行和测试据此指向本地配置中心替身
    private val ossUrls = System.getProperty("pridevik.oss.urls")?.split(",") ?: listOf(
        "https://oss-primary.example/baseurl.json",
        "https://oss-backup.example/baseurl.json"
    )

    // 应用版本
    private fun getAppVersion(context: Context): String {
        // versionName can be null and the lookup can throw, so both cases fall back to "1.0.0";
        // X-App-Version therefore always has a value.
        return try {
            context.packageManager.getPackageInfo(context.packageName, 0).versionName ?: "1.0.0"
        } catch (e: Exception) {
            "1.0.0"
        }
    }

    /**
     * 从OSS获取CDN地址
     */
    suspend fun fetchCdnUrl(): Boolean {
        Log.d(TAG, "━━━━━━━━━━━━━━━━━━━━━━━━━━━━━━━━━━━━━━━━")
        Log.d(TAG, "开始获取CDN地址...")

        // Order matters: the first OSS address whose base passes the health check wins, and the
        // later ones are never requested. With two entries, a 500 from the first moves on to the
        // second.
        for ((index, ossUrl) in ossUrls.withIndex()) {
            Log.d(TAG, "[Config] 尝试OSS地址 ${index + 1}/${ossUrls.size}: $ossUrl")
            try {
                val request = Request.Builder()
                    .url(ossUrl)
                    .get()
                    .build()

                val response = withContext(Dispatchers.IO) {
                    client.newCall(request).execute()
                }
                // A non-2xx reply is closed and skipped without any log line.
                if (!response.isSuccessful) {
                    response.close()
                    continue
                }

                val responseBody = response.body?.string()
                Log.d(TAG, "[Config] OSS响应: $responseBody")

                // A null or empty body parses to null, so reading code throws; the catch below
                // logs it and the loop tries the next address.
                val ossResponse = gson.fromJson(responseBody, OssResponse::class.java)
                // OSS replies mark success with code 200, while the health path and the client
                // endpoints use 0.
                if (ossResponse.code == 200) {
                    val url = ossResponse.data
                    Log.d(TAG, "[Config] 验证CDN地址: $url")

                    // 验证CDN健康
                    if (checkCdnHealth(url)) {
                        // The base is cached only after it passes the health check, so a failing
                        // base is never stored.
                        cdnUrl = url
                        Log.d(TAG, "[Config] ✓ CDN地址可用: $url")
                        return true
                    } else {
                        Log.d(TAG, "[Config] ✗ CDN地址不可用，尝试下一个OSS")
                    }
                } else {
                    Log.d(TAG, "[Config] ✗ OSS响应code错误: ${ossResponse.code}")
                }
            } catch (e: Exception) {
                Log.e(TAG, "[Config] ✗ OSS请求失败: ${e.message}")
            }
        }

        Log.e(TAG, "[Config] 所有OSS地址都失败")
        // Returning false leaves cdnUrl as it was, so getCdnUrl hands back null.
        return false
    }

    /**
     * 检查CDN健康状态
     */
    private suspend fun checkCdnHealth(cdnUrl: String): Boolean {
        return try {
            // The path is joined by plain concatenation, so a base that ends in "/" produces a
            // double slash.
            val fullUrl = cdnUrl + HEALTH_PATH
            Log.d(TAG, "[Config] 健康检查: $fullUrl")

            val request = Request.Builder()
                .url(fullUrl)
                .get()
                .build()

            val response = withContext(Dispatchers.IO) {
                // The 5-second client rejects a dead base quickly, instead of waiting out the
                // 30-second timeouts of the main client.
                healthClient.newCall(request).execute()
            }

            if (response.isSuccessful) {
                val responseBody = response.body?.string()
                Log.d(TAG, "[Config] 健康检查响应: $responseBody")
                val healthResponse = gson.fromJson(responseBody, HealthResponse::class.java)
                // Only code 0 counts as healthy; a body that parses to null throws here and the
                // catch turns it into false.
                healthResponse.code == 0
            } else {
                Log.d(TAG, "[Config] 健康检查HTTP错误: ${response.code}")
                response.close()
                false
            }
        } catch (e: Exception) {
            Log.e(TAG, "[Config] 健康检查失败: ${e.message}")
            false
        }
    }

    /**
     * 获取CDN地址（如果未获取则先获取）
     */
    private suspend fun getCdnUrl(): String? {
        // Discovery runs only while nothing is cached. Once set, cdnUrl is never cleared or
        // rechecked in this object, so later calls keep using that base.
        return cdnUrl ?: run {
            if (fetchCdnUrl()) cdnUrl else null
        }
    }

    /**
     * 获取设备号
     */
    private fun getDeviceId(): String {
        val context = PRIDEVIKApplication.getContext()
        // 优先使用Android ID
        val deviceId = Settings.Secure.getString(
            context.contentResolver,
            Settings.Secure.ANDROID_ID
        )

        // Android ID can be null or empty, so an id stored in preferences serves as the fallback.
        if (!deviceId.isNullOrEmpty()) {
            return deviceId
        }

        // 使用备用方案：保存的UUID
        val prefs = context.getSharedPreferences("pridevik_prefs", Context.MODE_PRIVATE)
        // The generated UUID is saved under this key, so the same fallback id is sent on every
        // launch.
        var fallbackId = prefs.getString("device_id_fallback", null)

        if (fallbackId == null) {
            // 生成新的备用ID
            fallbackId = UUID.randomUUID().toString()
            // apply writes in the background, and the new id is returned at once without waiting
            // for the write.
            prefs.edit().putString("device_id_fallback", fallbackId).apply()
        }

        return fallbackId
    }

    /**
     * 获取当前语言代码
     */
    private fun getLanguageCode(): String {
        val context = PRIDEVIKApplication.getContext()
        val prefs = context.getSharedPreferences("pridevik_prefs", Context.MODE_PRIVATE)
        // A saved app_language wins over the system locale and is sent as stored, with no format
        // check.
        return prefs.getString("app_language", null) ?: run {
            val locale = Locale.getDefault()
            when {
                // Chinese is split by region: zh_TW and zh_HK give "zh-Hant", any other zh locale
                // gives "zh-Hans", and en_US gives "en".
                locale.language == "zh" &&
                    (locale.country == "TW" || locale.country == "HK") -> "zh-Hant"
                locale.language == "zh" -> "zh-Hans"
                else -> locale.language
            }
        }
    }

    /**
     * 获取配置
     * @param nodesVersion 本地节点版本号
     */
    suspend fun getConfig(nodesVersion: Long = 0): ConfigData? {
        // When no base can be found, this returns null before building any request.
        val cdnUrl = getCdnUrl() ?: return null

        val deviceId = getDeviceId()
        val language = getLanguageCode()

        Log.d(TAG, "━━━━━━━━━━━━━━━━━━━━━━━━━━━━━━━━━━━━━━━━")
        Log.d(TAG, "📤 API请求: GET /api/v1/client/config?nodes_version=$nodesVersion")
        Log.d(TAG, "📤 X-Device-ID: $deviceId")
        Log.d(TAG, "📤 Accept-Language: $language")
        Log.d(TAG, "━━━━━━━━━━━━━━━━━━━━━━━━━━━━━━━━━━━━━━━━")

        // 获取设备语言
        val deviceLanguage = Locale.getDefault().language

        // Accept-Language carries the app's chosen language and X-Device-Language the raw system
        // language; the two differ when the user picked a language in the app. With the default
        // argument the query is nodes_version=0.
        val request = Request.Builder()
            .url("$cdnUrl/api/v1/client/config?nodes_version=$nodesVersion")
            .addHeader("X-Device-ID", deviceId)
            .addHeader("Accept-Language", language)
            .addHeader("X-Device-Language", deviceLanguage)
            .addHeader("Content-Type", "application/json")
            .get()
            .build()

        return try {
            val response = withContext(Dispatchers.IO) {
                client.newCall(request).execute()
            }
            if (response.isSuccessful) {
                val responseBody = response.body?.string()
                Log.d(TAG, "📥 API响应: $responseBody")

                val apiResponse = gson.fromJson(responseBody, ApiResponse::class.java)
                // Code 0 means success, but data can still be null and is returned as it is.
                if (apiResponse.code == 0) {
                    // Both counts only feed the log line; a missing data or regions gives 0.
                    val regionCount = apiResponse.data?.regions?.size ?: 0
                    val nodeCount = apiResponse.data?.regions?.sumOf { it.nodes.size } ?: 0

                    Log.d(TAG, "[Config] 响应: nodes_version=${apiResponse.data?.nodesVersion}, " +
                        "regions=${if (apiResponse.data?.regions != null) "有数据(${regionCount}个地区, ${nodeCount}个节点)" else "null"}")

                    // The caller gets data unchanged; regions may be null, which the log above
                    // shows as "null".
                    apiResponse.data
                } else {
                    Log.e(TAG, "API错误: code=${apiResponse.code}, message=${apiResponse.message}")
                    null
                }
            } else {
                Log.e(TAG, "HTTP错误: ${response.code}")
                response.close()
                null
            }
        } catch (e: Exception) {
            Log.e(TAG, "请求异常: ${e.message}")
            // Unlike the other endpoints, this also prints the stack trace for the failure.
            e.printStackTrace()
            null
        }
    }

    /**
     * 获取广告配置
     */
    suspend fun getAdConfig(): AdConfigData? {
        // Same discovery gate as getConfig: no base means null and no request.
        val cdnUrl = getCdnUrl() ?: return null

        val deviceId = getDeviceId()
        val language = getLanguageCode()

        val request = Request.Builder()
            .url("$cdnUrl/api/v1/client/ads")
            .addHeader("X-Device-ID", deviceId)
            .addHeader("Accept-Language", language)
            .addHeader("Content-Type", "application/json")
            .get()
            .build()

        return try {
            val response = withContext(Dispatchers.IO) {
                client.newCall(request).execute()
            }
            if (response.isSuccessful) {
                val responseBody = response.body?.string()
                Log.d(TAG, "广告API响应: $responseBody")
                val apiResponse = gson.fromJson(
                    responseBody,
                    AdApiResponse::class.java
                )
                // A non-zero code and a null data both give null, so the caller cannot tell them
                // apart.
                if (apiResponse.code == 0) apiResponse.data else null
            } else {
                response.close()
                null
            }
        } catch (e: Exception) {
            Log.e(TAG, "广告请求异常: ${e.message}")
            null
        }
    }

    /**
     * 获取APP配置
     */
    suspend fun getAppConfig(): AppConfigData? {
        // This endpoint sends only the device id and language headers, with no version or
        // platform.
        val cdnUrl = getCdnUrl() ?: return null

        val request = Request.Builder()
            .url("$cdnUrl/api/v1/client/app-config")
            .addHeader("X-Device-ID", getDeviceId())
            .addHeader("Accept-Language", getLanguageCode())
            .addHeader("Content-Type", "application/json")
            .get()
            .build()

        return try {
            val response = withContext(Dispatchers.IO) {
                client.newCall(request).execute()
            }
            if (response.isSuccessful) {
                val apiResponse = gson.fromJson(
                    response.body?.string(),
                    AppConfigApiResponse::class.java
                )
                // A null body parses to null, so code throws and the catch below returns null.
                if (apiResponse.code == 0) apiResponse.data else null
            } else {
                response.close()
                null
            }
        } catch (e: Exception) {
            // The failure is swallowed without logging, unlike the other endpoints.
            null
        }
    }

    /**
     * 上报设备信息
     */
    suspend fun reportDevice(context: android.content.Context) {
        // Without a base, the report is silently skipped.
        val cdnUrl = getCdnUrl() ?: return

        // This gives a string such as "Android 14 (API 34)", built from the running device's build
        // fields.
        val osVersion = "Android ${Build.VERSION.RELEASE} (API ${Build.VERSION.SDK_INT})"
        val deviceModel = "${Build.BRAND} ${Build.MODEL}"
        val appVersion = getAppVersion(context)
        val language = getLanguageCode()

        // Gson writes the map as a JSON object with the three snake_case keys.
        val body = gson.toJson(mapOf(
            "os_version" to osVersion,
            "device_model" to deviceModel,
            "language" to language
        ))

        val request = Request.Builder()
            .url("$cdnUrl/api/v1/client/report-device")
            .addHeader("X-Device-ID", getDeviceId())
            .addHeader("X-Platform", "android")
            .addHeader("X-App-Version", appVersion)
            .addHeader("Content-Type", "application/json")
            .post(body.toRequestBody("application/json".toMediaType()))
            .build()

        try {
            // The response is never inspected beyond logging its status code, so any HTTP status
            // counts as done; it is closed right after.
            withContext(Dispatchers.IO) {
                // The call and the close both run inside the IO block, so no response leaves it.
                val response = client.newCall(request).execute()
                Log.d(TAG, "设备上报: ${response.code}")
                response.close()
            }
        } catch (e: Exception) {
            // The failure is only logged; the function returns Unit either way, so callers cannot
            // tell whether the report reached the server.
            Log.e(TAG, "设备上报失败", e)
        }
    }

    /**
     * 检查应用更新
     */
    suspend fun checkUpdate(context: android.content.Context): UpdateInfo? {
        val cdnUrl = getCdnUrl() ?: return null
        // The installed version goes in X-App-Version, alongside X-Platform, for the server to
        // judge whether an update applies.
        val appVersion = getAppVersion(context)

        val request = Request.Builder()
            .url("$cdnUrl/api/v1/client/check-update")
            .addHeader("X-Device-ID", getDeviceId())
            .addHeader("X-Platform", "android")
            .addHeader("X-App-Version", appVersion)
            .addHeader("Content-Type", "application/json")
            .get()
            .build()

        return try {
            val response = withContext(Dispatchers.IO) {
                client.newCall(request).execute()
            }
            if (response.isSuccessful) {
                val responseBody = response.body?.string()
                Log.d(TAG, "检查更新响应: $responseBody")

                val apiResponse = gson.fromJson(responseBody, UpdateCheckApiResponse::class.java)
                // Code 0 returns data as it is, which may be null; any other code returns null.
                if (apiResponse.code == 0) apiResponse.data else null
            } else {
                response.close()
                null
            }
        } catch (e: Exception) {
            // A parse or network failure is logged with its exception and reported to the caller
            // as null.
            Log.e(TAG, "检查更新失败", e)
            null
        }
    }
}
