/*
 * Turns one saved crash log into a JSON POST. parseCrashLog reads the file back into a CrashData,
 * and uploadCrashFile adds a per-install device ID and runs the request through CrashUploadJob on
 * the IO dispatcher. A file that cannot be parsed is deleted instead of sent. The endpoint base
 * comes from a static field of ApiService read by reflection, and a null base makes
 * uploadCrashFile throw before any request is built.
 */
package app.crash;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;

import com.google.gson.Gson;
import com.pridevik.app.api.ApiService;

import java.io.File;
import java.lang.reflect.Field;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.TimeUnit;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.collections.MapsKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.io.FilesKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.Charsets;
import kotlin.text.StringsKt;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.Dispatchers;

/*
 * ============================================================
 * CrashReporter - 崩溃日志上报
 * ============================================================
 */
public final class CrashReporter {

    /**
     * One client is shared by every upload, with 30-second connect and read limits. CrashUploadJob
     * calls it directly.
     */
    public static final OkHttpClient httpClient = new OkHttpClient.Builder()
            .connectTimeout(30L, TimeUnit.SECONDS)
            .readTimeout(30L, TimeUnit.SECONDS)
            .build();
    public static final Gson jsonSerializer = new Gson();

    public static final Object uploadCrashFile(Context context, final File file, Continuation continuation) throws Exception {
        CrashHandler.getInstance();

        // parseCrashLog returns null for a missing or unreadable file. Such a file is deleted, and
        // the method returns Unit without any network call.
        final CrashData crashData = parseCrashLog(file);
        Object result = Unit.INSTANCE;
        if (crashData == null) {
            Log.w("CrashReportService", "无法解析崩溃文件: " + file.getName());
            CrashHandler.deleteCrashLog(file);
            return result;
        } else {
            // 获取设备ID
            SharedPreferences prefs = context.getSharedPreferences("pridevik_prefs", 0);
            String deviceId = prefs.getString("device_id", null);
            if (deviceId == null) {
                deviceId = UUID.randomUUID().toString();
                prefs.edit().putString("device_id", deviceId).apply();
            }

            // 构建请求体
            final Map requestBody = MapsKt.mapOf(
                    new Pair("platform", "android"),
                    new Pair("app_version", crashData.appVersion),
                    new Pair("version_code", Long.valueOf(crashData.versionCode)),
                    new Pair("os_version", crashData.osVersion),
                    new Pair("device_model", crashData.deviceModel),
                    new Pair("device_arch", crashData.deviceArch),
                    new Pair("exception_type", crashData.exceptionType),
                    new Pair("exception_message", crashData.exceptionMessage),
                    new Pair("stack_trace", crashData.stackTrace),
                    new Pair("crash_time", crashData.crashTime),
                    new Pair("extra_info", "")
            );

            // Gson turns the map into a JSON object with one member per pair; version_code is
            // written as a number.
            String jsonBody = jsonSerializer.toJson(requestBody);

            // 获取CDN地址并发送请求
            String cdnUrl = getCdnUrl();
            if (cdnUrl == null) {
                throw new Exception("CDN地址为空");
            }

            // The base is used as it is, so a base ending in a slash produces a double slash
            // before api.
            String url = cdnUrl + "/api/v1/client/crash-report";
            Log.d("CrashReportService", "上报崩溃日志到: " + url);

            // X-Device-ID carries the per-install ID, and the body is the JSON string with media
            // type application/json.
            Request request = new Request.Builder()
                    .url(url)
                    .addHeader("X-Device-ID", deviceId)
                    .addHeader("Content-Type", "application/json")
                    .post(RequestBody.Companion.create(jsonBody, MediaType.Companion.get("application/json")))
                    .build();

            // The request runs on the Dispatchers.IO dispatcher; COROUTINE_SUSPENDED must be passed back
            // unchanged so the caller resumes later.
            Object result2 = BuildersKt.withContext(Dispatchers.getIO(), new CrashUploadJob(request, file, null), continuation);
            if (result2 == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                return result2;
            } else {
                // The value CrashUploadJob returns is discarded, and Unit is returned in its
                // place.
                return Unit.INSTANCE;
            }
        }
    }

    // 解析崩溃日志文件，文件不存在或解析失败时返回 null
    private static CrashData parseCrashLog(File file) {
        if (file.exists()) {
            try {
                // Lines are matched by label prefix, so their order does not matter, except that
                // the stack trace is every line after the first line containing the stack header.
                // A field whose label never appears stays an empty string.
                List lines = StringsKt.lines(FilesKt.readText(file, Charsets.UTF_8));
                StringBuilder stackTrace = new StringBuilder();
                Iterator iterator = lines.iterator();
                boolean inStackTrace = false;
                String crashTime = "";
                String deviceModel = "";
                String deviceArch = "";
                String osVersion = "";
                String appVersion = "";
                String exceptionType = "";
                String exceptionMessage = "";
                long versionCode = 0L;
                while (iterator.hasNext()) {
                    String line = (String) iterator.next();
                    if (StringsKt.startsWith(line, "崩溃时间:", false)) {
                        // substringAfter splits at the first colon, so later colons stay in the
                        // value. For example, 崩溃时间: 12:30:05 gives 12:30:05 after trimming.
                        crashTime = StringsKt.trim(StringsKt.substringAfter(line, ":", line)).toString();
                    } else if (StringsKt.startsWith(line, "设备型号:", false)) {
                        deviceModel = StringsKt.trim(StringsKt.substringAfter(line, ":", line)).toString();
                    } else if (StringsKt.startsWith(line, "设备架构:", false)) {
                        deviceArch = StringsKt.trim(StringsKt.substringAfter(line, ":", line)).toString();
                    } else if (StringsKt.startsWith(line, "Android版本:", false)) {
                        osVersion = StringsKt.trim(StringsKt.substringAfter(line, ":", line)).toString();
                    } else if (StringsKt.startsWith(line, "版本名:", false)) {
                        appVersion = StringsKt.trim(StringsKt.substringAfter(line, ":", line)).toString();
                    } else if (StringsKt.startsWith(line, "版本号:", false)) {
                        // An empty or non-numeric value gives 0 rather than an error.
                        Long parsed = StringsKt.toLongOrNull(StringsKt.trim(StringsKt.substringAfter(line, ":", line)).toString());
                        versionCode = parsed != null ? parsed : 0L;
                    } else if (StringsKt.startsWith(line, "异常类型:", false)) {
                        exceptionType = StringsKt.trim(StringsKt.substringAfter(line, ":", line)).toString();
                    } else if (StringsKt.startsWith(line, "异常消息:", false)) {
                        exceptionMessage = StringsKt.trim(StringsKt.substringAfter(line, ":", line)).toString();
                    } else if (StringsKt.contains(line, "堆栈信息", false)) {
                        inStackTrace = true;
                    } else if (inStackTrace) {
                        stackTrace.append(line);
                        stackTrace.append('\n');
                    }
                }
                String trace = stackTrace.toString();
                Intrinsics.checkNotNullExpressionValue(trace, "toString(...)");
                // Trimming drops the blank line that saveCrashLog appends after the trace.
                return new CrashData(crashTime, deviceModel, deviceArch, osVersion, appVersion, versionCode,
                        exceptionType, exceptionMessage, StringsKt.trim(trace).toString());
            } catch (Exception e) {
                // Any read or parse exception is logged and falls through to null, which makes
                // uploadCrashFile delete the file.
                Log.e("CrashHandler", "解析崩溃文件失败", e);
            }
        }
        return null;
    }

    // 通过反射读取 ApiService 中的 CDN 地址
    private static String getCdnUrl() {
        try {
            // Reads a static field named cdnUrl. A missing field, a null value or a non-String
            // value gives null, which makes uploadCrashFile throw.
            Field field = ApiService.class.getDeclaredField("cdnUrl");
            field.setAccessible(true);
            Object value = field.get(null);
            if (value instanceof String) {
                return (String) value;
            }
            return null;
        } catch (Exception e) {
            Log.e("CrashReportService", "获取CDN地址失败", e);
            return null;
        }
    }
}
