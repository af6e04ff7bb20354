/*
 * Catches any exception that no thread handled. It sends a disconnect command to the VPN service
 * if that service is running, writes a plain-text crash report into the app's files directory,
 * then passes the exception on to whatever default handler was installed before it. getInstance
 * creates the single instance, and init must give it a context before any method that reads
 * context runs; otherwise those methods throw an uninitialized-property error. Reports are named
 * crash_<timestamp>.txt under crash_logs, where getCrashLogFiles and CrashReporter later find,
 * parse and upload them.
 */
package app.crash;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.util.Log;

import androidx.core.content.pm.PackageInfoCompat;

import com.pridevik.app.service.PrideVikService;

import java.io.File;
import java.io.PrintWriter;
import java.io.StringWriter;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import kotlin.collections.CollectionsKt;
import kotlin.io.FilesKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.Charsets;
import kotlin.text.StringsKt;

/**
 * 全局崩溃捕获处理器
 * 捕获未处理的异常，停止VPN服务，保存崩溃日志后交给原有处理器
 */
public final class CrashHandler implements Thread.UncaughtExceptionHandler {

    /**
     * The directory and prefix are also what getCrashLogFiles searches for, so changing either one
     * hides logs already saved under the old names.
     */
    public static final String CRASH_LOG_DIR = "crash_logs";
    public static final String CRASH_LOG_PREFIX = "crash_";
    public static final String CRASH_LOG_SUFFIX = ".txt";
    public static final String TAG = "CrashHandler";
    /**
     * Volatile, so the double-checked locking in getInstance never hands another thread a handler
     * that is only partly built.
     */
    public static volatile CrashHandler instance;
    /**
     * The handler found at init time. It is null when none was installed, and then
     * uncaughtException passes the exception to no one.
     */
    public Thread.UncaughtExceptionHandler defaultHandler;
    /**
     * Set by init to the application context rather than to the context the caller passed in.
     */
    public Context context;

    /**
     * The one handler, created on first use.
     */
    public static CrashHandler getInstance() {
        // Reads the field once outside the lock and again inside it, so only the first caller that
        // finds it null creates the instance.
        CrashHandler handler = instance;
        if (handler == null) {
            synchronized (CrashHandler.class) {
                handler = instance;
                if (handler == null) {
                    handler = new CrashHandler();
                    instance = handler;
                }
            }
        }
        return handler;
    }

    /**
     * Installs this handler as the default one, keeping the previous default to hand over to.
     */
    public final void init(Context context) {
        // Any method that reads context throws if it is called before this line has run.
        this.context = context.getApplicationContext();
        Thread.UncaughtExceptionHandler previous = Thread.getDefaultUncaughtExceptionHandler();
        // A second install keeps the handler it found first rather than handing over to itself.
        if (previous != this) {
            this.defaultHandler = previous;
        }
        Thread.setDefaultUncaughtExceptionHandler(this);
    }

    public static void deleteCrashLog(File file) {
        if (file.exists()) {
            file.delete();
            Log.i(TAG, "已删除崩溃日志: " + file.getName());
        }
    }

    /**
     * Returns the shared emptyList() when the directory is absent; when listFiles returns null
     * the result is also that shared list, so callers should not add to it.
     */
    public final List<File> getCrashLogFiles() {
        Context ctx = this.context;
        if (this.context == null) {
            Intrinsics.throwUninitializedPropertyAccessException("context");
        }

        // This is the same directory that saveCrashLog writes to.
        File crashDir = new File(ctx.getFilesDir(), CRASH_LOG_DIR);
        boolean exists = crashDir.exists();
        List result = CollectionsKt.emptyList();
        if (!exists) {
            return result;
        }
        File[] files = crashDir.listFiles();
        if (files != null) {
            ArrayList list = new ArrayList<>();
            result = list;
            for (File file : files) {
                if (file.isFile()) {
                    String name = file.getName();
                    Intrinsics.checkNotNullExpressionValue(name, "getName(...)");
                    // Keeps only regular files whose names start with crash_, matched
                    // case-sensitively. For example, crash_a.txt is kept, while notes.txt or a
                    // subdirectory named crash_old is skipped. The list keeps listFiles order,
                    // which is not sorted.
                    if (StringsKt.startsWith(name, CRASH_LOG_PREFIX, false)) {
                        list.add(file);
                    }
                }
            }
        }
        return result;
    }

    public final void stopVpnService() throws InterruptedException {
        // Reads a static flag on the service class. When it is false, no intent is sent and no
        // sleep happens.
        if (PrideVikService.vpnRunning) {
            Log.i(TAG, "检测到VPN正在运行，发送停止指令...");

            Context ctx = this.context;
            if (this.context == null) {
                Intrinsics.throwUninitializedPropertyAccessException("context");

            }

            // Stops the service by sending the DISCONNECT action through startService, not by
            // calling stopService.
            Intent stopIntent = new Intent(ctx, PrideVikService.class);
            stopIntent.setAction("com.pridevik.app.DISCONNECT");
            ctx = this.context;
            if (this.context == null) {
                Intrinsics.throwUninitializedPropertyAccessException("context");

            }

            ctx.startService(stopIntent);

            // Waits 100 ms on the crashing thread, before the log is written and before the
            // previous handler runs. An InterruptedException propagates out and is caught in
            // uncaughtException.
            Thread.sleep(100L);
            Log.i(TAG, "VPN停止指令已发送");
        }
    }

    public final void saveCrashLog(Throwable throwable) {
        Context ctx = this.context;
        if (this.context == null) {
            Intrinsics.throwUninitializedPropertyAccessException("context");

        }

        // If the directory still does not exist after this, the later writeText throws, and
        // uncaughtException catches and logs that.
        File crashDir = new File(ctx.getFilesDir(), CRASH_LOG_DIR);
        if (!crashDir.exists()) {
            crashDir.mkdirs();
        }

        // The file name uses the pattern yyyy-MM-dd_HH-mm-ss, so a crash at 14:03:07 gets a name
        // ending in _14-03-07.txt. The header line below uses the colon form instead.
        String timestamp = (new SimpleDateFormat("yyyy-MM-dd_HH-mm-ss", Locale.getDefault())).format(new Date());
        File crashFile = new File(crashDir, CRASH_LOG_PREFIX + timestamp + CRASH_LOG_SUFFIX);

        StringBuilder sb = new StringBuilder();
        // parseCrashLog matches these section titles and the label prefixes such as 崩溃时间: by text.
        // Rewording any of them makes that field read back as empty, and changing the 堆栈信息 title
        // loses the stack trace.
        sb.append("====== 崩溃报告 ======\n");
        sb.append("崩溃时间: ").append((new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault())).format(new Date()));
        sb.append("\n\n");

        sb.append("====== 设备信息 ======\n");
        // Manufacturer and model are joined by one space into a single device model value.
        sb.append("设备型号: ").append(Build.MANUFACTURER).append(" ").append(Build.MODEL).append("\n");
        sb.append("Android版本: ").append(Build.VERSION.RELEASE).append(" (API ").append(Build.VERSION.SDK_INT).append(")\n");

        String arch;
        // 依次匹配 arm64、x86_64、armeabi、x86，都不匹配时取第一个 ABI
        detectArch:
        {
            String[] abis = Build.SUPPORTED_ABIS;
            Intrinsics.checkNotNullExpressionValue(abis, "SUPPORTED_ABIS");
            // Each pass scans every ABI for one substring, so priority follows architecture rather
            // than list order. For example, [armeabi-v7a, arm64-v8a] gives arm64.
            for (String abi : abis) {
                Intrinsics.checkNotNull(abi);
                if (StringsKt.contains(abi, "arm64", false)) {
                    arch = "arm64";
                    break detectArch;
                }
            }

            abis = Build.SUPPORTED_ABIS;
            Intrinsics.checkNotNullExpressionValue(abis, "SUPPORTED_ABIS");
            for (String abi : abis) {
                Intrinsics.checkNotNull(abi);
                if (StringsKt.contains(abi, "x86_64", false)) {
                    arch = "x86_64";
                    break detectArch;
                }
            }

            abis = Build.SUPPORTED_ABIS;
            Intrinsics.checkNotNullExpressionValue(abis, "SUPPORTED_ABIS");
            for (String abi : abis) {
                Intrinsics.checkNotNull(abi);
                if (StringsKt.contains(abi, "armeabi", false)) {
                    arch = "arm32";
                    break detectArch;
                }
            }

            // This pass must come after the x86_64 one, because x86 is also a substring of x86_64.
            abis = Build.SUPPORTED_ABIS;
            Intrinsics.checkNotNullExpressionValue(abis, "SUPPORTED_ABIS");
            for (String abi : abis) {
                Intrinsics.checkNotNull(abi);
                if (StringsKt.contains(abi, "x86", false)) {
                    arch = "x86";
                    break detectArch;
                }
            }

            abis = Build.SUPPORTED_ABIS;
            Intrinsics.checkNotNullExpressionValue(abis, "SUPPORTED_ABIS");
            // Reached only when no ABI matched. It falls back to the first ABI exactly as
            // reported, or to unknown when the array is empty.
            arch = abis.length == 0 ? null : abis[0];
            if (arch == null) {
                arch = "unknown";
            }
        }

        sb.append("设备架构: ").append(arch).append("\n");
        sb.append("设备指纹: ").append(Build.FINGERPRINT).append("\n");

        sb.append("\n====== App信息 ======\n");
        // Only NameNotFoundException is caught, and it replaces the whole App section body with
        // one failure line. Any other exception leaves the method before the file is written.
        try {
            Context packageManager = this.context;
            if (this.context == null) {
                Intrinsics.throwUninitializedPropertyAccessException("context");

            }

            PackageManager pm = packageManager.getPackageManager();
            packageManager = this.context;
            if (this.context == null) {
                Intrinsics.throwUninitializedPropertyAccessException("context");

            }

            PackageInfo packageInfo = pm.getPackageInfo(packageManager.getPackageName(), 0);
            packageManager = this.context;
            if (this.context == null) {
                Intrinsics.throwUninitializedPropertyAccessException("context");

            }

            sb.append("包名: ").append(packageManager.getPackageName()).append("\n");
            sb.append("版本名: ").append(packageInfo.versionName).append("\n");
            // On API 28 and above PackageInfoCompat.getLongVersionCode is used instead of the int versionCode field.
            sb.append("版本号: ").append(Build.VERSION.SDK_INT >= 28 ? PackageInfoCompat.getLongVersionCode(packageInfo) : packageInfo.versionCode).append("\n");
        } catch (PackageManager.NameNotFoundException e) {
            sb.append("获取App信息失败\n");
        }

        sb.append("\n====== 异常信息 ======\n");
        sb.append("异常类型: ").append(throwable.getClass().getName()).append("\n");
        // getMessage() can return null. StringBuilder writes that as the text null, and
        // parseCrashLog then reads it back as that string.
        sb.append("异常消息: ").append(throwable.getMessage()).append("\n");

        sb.append("\n====== 堆栈信息 ======\n");
        StringWriter sw = new StringWriter();
        PrintWriter pw = new PrintWriter(sw);
        // printStackTrace also writes the cause chain and any suppressed exceptions, so the saved
        // trace includes them.
        throwable.printStackTrace(pw);
        sb.append(sw.toString()).append("\n");

        // writeText replaces the content of any existing file with the same name.
        FilesKt.writeText(crashFile, sb.toString(), Charsets.UTF_8);
        Log.i("CrashHandler", "崩溃日志已保存: " + crashFile.getAbsolutePath());
    }

    /**
     * Runs on the thread that threw. Each step has its own try block, so a failure while stopping
     * the service still lets the log be saved. A failure in either step still reaches the previous
     * handler.
     */
    public void uncaughtException(Thread thread, Throwable throwable) {
        Intrinsics.checkNotNullParameter(thread, "thread");
        Intrinsics.checkNotNullParameter(throwable, "throwable");

        Log.e("CrashHandler", "捕获到未处理异常", throwable);

        try {
            this.stopVpnService();
        } catch (Exception e) {
            Log.e("CrashHandler", "停止VPN服务失败", e);
        }

        try {
            this.saveCrashLog(throwable);
        } catch (Exception e) {
            Log.e("CrashHandler", "保存崩溃日志失败", e);
        }

        // When init found no previous handler, the method simply returns after logging and saving.
        Thread.UncaughtExceptionHandler handler = this.defaultHandler;
        if (handler != null) {
            handler.uncaughtException(thread, throwable);
        }
    }
}
