package com.pridevik.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import androidx.test.core.app.ApplicationProvider;
import app.crash.CrashHandler;
import app.crash.CrashLogUploader;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.pridevik.app.api.ApiService;
import com.pridevik.app.service.PrideVikService;
import configcenter.ConfigCenter;
import java.io.File;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.List;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Job 13: an uncaught exception stops the VPN and saves a crash log; the next start reports and deletes it. */
@RunWith(RobolectricTestRunner.class)
public class CrashCaptureTest {
    private static ConfigCenter center;
    private final Application app = ApplicationProvider.getApplicationContext();
    private final File logs = new File(app.getFilesDir(), CrashHandler.CRASH_LOG_DIR);

    @BeforeClass
    public static void startConfigCenter() throws Exception {
        center = ConfigCenter.shared();
    }

    @Before
    public void noLogs() {
        // listFiles returns null when the directory does not exist yet.
        File[] files = logs.listFiles();
        if (files != null) for (File file : files) file.delete();
        // The shared center keeps reports across tests, so the counts below start from zero.
        center.crashReports.clear();
    }

    @Test
    public void crashWhileConnectedDisconnectsSavesALogAndTheNextStartReportsIt() throws Exception {
        List<Throwable> handedOn = new ArrayList<>();
        CrashHandler handler = null;
        Thread.UncaughtExceptionHandler previous = null;
        // The flag is static. Setting it makes the crash path send a disconnect.
        PrideVikService.vpnRunning = true;  // the service runs: the app starts connected
        try {
            AppLauncher.launch();
            // The application installed this handler during launch. The cast fails if anything
            // replaced it.
            handler = (CrashHandler) Thread.getDefaultUncaughtExceptionHandler();  // the application's
            previous = handler.defaultHandler;
            handler.defaultHandler = (thread, e) -> handedOn.add(e);  // stands for the previous handler, which would end the JVM
            Thread thread = new Thread(() -> {
                throw new IllegalStateException("节点列表为空");
            });
            thread.start();
            // join returns only after the handler has run on that thread, so the checks below see
            // its log and the disconnect intent.
            thread.join();
        } finally {
            // This is reset in finally so later tests start disconnected even if launch throws.
            PrideVikService.vpnRunning = false;
            if (handler != null) handler.defaultHandler = previous;
        }
        assertEquals("com.pridevik.app.DISCONNECT", shadowOf(app).getNextStartedService().getAction());
        assertEquals("节点列表为空", handedOn.get(0).getMessage());
        File[] files = logs.listFiles();
        assertEquals(1, files.length);
        // The name is crash_ followed by 10 digits or dashes, an underscore, 8 more, and .txt.
        assertTrue(files[0].getName(), files[0].getName().matches("crash_[\\d-]{10}_[\\d-]{8}\\.txt"));
        String log = new String(Files.readAllBytes(files[0].toPath()), "UTF-8");
        assertTrue(log, log.contains("异常类型: java.lang.IllegalStateException\n异常消息: 节点列表为空\n"));

        AppLauncher.launch();  // the next start
        assertEquals(1, center.crashReports.size());
        JsonObject report = JsonParser.parseString(center.crashReports.get(0)).getAsJsonObject();
        assertEquals("java.lang.IllegalStateException", report.get("exception_type").getAsString());
        assertEquals("节点列表为空", report.get("exception_message").getAsString());
        // The report was accepted, so the upload deleted the log.
        assertFalse(files[0].exists());
    }

    @Test
    public void logsStayWhileTheCenterIsUnreachableAndAnUnreadableLogIsDeleted() throws Exception {
        CrashHandler.getInstance().saveCrashLog(new IllegalStateException("x"));
        // A log whose reading fails (from an unmapped address), so it cannot be parsed.
        Files.createSymbolicLink(new File(logs, "crash_unreadable.txt").toPath(), Paths.get("/proc/self/mem"));
        // ApiService read the OSS setting once, into a fixed list, so the way to the center is cut
        // instead: every connection goes through a dead proxy (pooled connections dropped first).
        ApiService.INSTANCE.getClient().connectionPool().evictAll();
        System.setProperty("http.nonProxyHosts", "");  // empty: not even loopback bypasses the proxy
        System.setProperty("http.proxyHost", "127.0.0.1");
        System.setProperty("http.proxyPort", "9");
        try {
            upload();
        } finally {
            // The properties are cleared in finally so the second upload, and later tests, connect
            // directly.
            for (String key : new String[] {"http.nonProxyHosts", "http.proxyHost", "http.proxyPort"}) System.clearProperty(key);
        }
        // A failed upload deletes nothing, not even the log that cannot be read.
        assertEquals(2, logs.list().length);
        assertTrue(center.crashReports.isEmpty());

        upload();
        // The unreadable log is deleted without being reported.
        assertEquals(0, logs.list().length);
        assertEquals(1, center.crashReports.size());  // the readable one only
    }

    /** The start-up upload of pending crash logs. */
    private void upload() throws InterruptedException {
        // runBlocking waits for the suspend upload to finish. The raw Continuation lets Java's
        // lambda call the suspend function.
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, continuation) -> new CrashLogUploader(app).upload((Continuation) continuation));
    }
}
