/*
 * Tests drive the launched MainActivity through AppLauncher taps, while the shared ConfigCenter
 * supplies the regions and nodes the activity shows. connect() plays both the consent dialog and
 * the system's part: it answers the consent intent the activity launched, idles the main looper so
 * the app's delayed start request goes out, then builds PrideVikService from that exact intent and
 * keeps the controller so @After can destroy it. Static state that outlives a test is reset before
 * each one. launch() also restores the center's regions once AppLauncher.launch returns or throws,
 * so one test's node edits never reach the next.
 */
package com.pridevik.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;
import androidx.test.core.app.ApplicationProvider;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.pridevik.app.service.PrideVikService;
import com.pridevik.app.service.ShadowVpnBuilder;
import configcenter.ConfigCenter;
import java.time.Duration;
import java.util.List;
import java.util.function.Consumer;
import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowVpnService;

/**
 * Jobs 3-6 and 14 from the launched MainActivity: connect (VPN consent through the activity's
 * launcher, the service run with the intent the app started), disconnect, choosing a node while
 * connected, the latency test, and the errors shown as toasts.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowVpnBuilder.class)
public class ConnectionTest {
    private static ConfigCenter center;
    /**
     * Set by launch(); all screen assertions and activity shadows read this instance.
     */
    private MainActivity activity;
    /**
     * Set only by connect(); it stays null in tests that never connect, which is why stopService
     * checks it.
     */
    private ServiceController<PrideVikService> service;

    @BeforeClass
    public static void startConfigCenter() throws Exception {
        center = ConfigCenter.shared();
    }

    @Before
    public void noVpnRunning() {
        // These statics survive from test to test in the same JVM: a true vpnRunning would make
        // the app start as connected, and a stale builder could satisfy the tun assertions without
        // a new establish.
        PrideVikService.vpnRunning = false;
        ShadowVpnBuilder.last = null;
    }

    @After
    public void stopService() {
        // Runs the service's teardown so its state does not carry into the next test.
        if (service != null) service.destroy();
    }

    @Test
    public void connectRunsTheNodeAndCountsTheSeconds() throws Exception {
        // A no-op change leaves the center's nodes as they are.
        launch(regions -> {});
        Intent start = connect();
        JsonObject node = node(0, 1);  // 东京 02, the first not overloaded
        assertEquals("com.pridevik.app.CONNECT", start.getAction());
        assertEquals(node.get("server").getAsString(), start.getStringExtra("node_server"));
        assertEquals(node.get("port").getAsInt(), start.getIntExtra("node_port", 0));
        assertEquals(node.get("path").getAsString(), start.getStringExtra("node_path"));
        assertEquals(node.get("uuid").getAsString(), start.getStringExtra("uuid"));
        ShadowVpnBuilder tun = ShadowVpnBuilder.last;
        // ShadowVpnBuilder records each call as "address/prefix" in call order, so this also fixes
        // the order in which the service adds them.
        assertEquals(List.of("172.19.0.1/30", "fdfe:dcba:9876::1/126"), tun.addresses);
        assertEquals(List.of("172.19.0.2"), tun.dnsServers);
        // Read from the builder's VpnConfig at establish(), so it is the MTU actually configured,
        // not just requested.
        assertEquals(9000, tun.mtu);
        assertNotNull(shadowOf(service.get()).getLastForegroundNotification());
        assertTrue(AppLauncher.screen(activity).toString(), AppLauncher.screen(activity).contains("已连接"));
        // Read right after connect() settled; idling 3 s of fake main-looper time then yields
        // 00:00:03, so the counter advances by main-looper posts and not by wall time.
        assertEquals("00:00:00", counter());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertEquals("00:00:03", counter());
    }

    @Test
    public void deniedConsentToastsAndStartsNothing() throws Exception {
        launch(regions -> {});
        // Cancelled consent must stop the flow before any service start.
        tapConnectAndAnswer(Activity.RESULT_CANCELED);
        // Lets the toast and the screen update run before they are checked.
        AppLauncher.settle(4);
        assertEquals("VPN权限被拒绝", ShadowToast.getTextOfLatestToast());
        // No intent in the start queue proves nothing was started, not even a disconnect.
        assertNull(nextStartedService());
        assertTrue(AppLauncher.screen(activity).contains("未连接"));
    }

    @Test
    public void disconnectStopsTheServiceAndItsCore() throws Exception {
        launch(regions -> {});
        connect();
        // Disconnect is sent as a start intent, not a direct stop; the test delivers it to the
        // same controller with startId 2, after connect's 1.
        AppLauncher.tap("断开连接");
        Intent stop = nextStartedService();
        assertEquals("com.pridevik.app.DISCONNECT", stop.getAction());
        service.withIntent(stop).startCommand(0, 2);
        AppLauncher.settle(4);
        assertTrue(AppLauncher.screen(activity).toString(), AppLauncher.screen(activity).contains("未连接"));
        assertNull(service.get().boxService);
        assertNull(service.get().tunDescriptor);
        assertFalse(PrideVikService.vpnRunning);
        // The default true makes a missing key fail, so the app must have written false.
        assertFalse(prefs().getBoolean("vpn_was_active", true));
    }

    @Test
    public void choosingAnotherNodeWhileConnectedReconnectsToIt() throws Exception {
        launch(regions -> {});
        connect();
        // Opens the node sheet, picks the region, then the node within it.
        AppLauncher.tap("当前节点");
        AppLauncher.tap("United States · Los Angeles");
        AppLauncher.tap("洛杉矶 01");
        Intent start = nextStartedService();
        assertEquals("com.pridevik.app.CONNECT", start.getAction());
        // Region 2's first node is the one tapped, so its uuid proves the reconnect uses the new
        // choice.
        assertEquals(node(2, 0).get("uuid").getAsString(), start.getStringExtra("uuid"));
        // Default -1 makes a missing key fail; MainActivityStartTest saves this same id and
        // expects 洛杉矶 01 on launch.
        assertEquals(301, prefs().getLong("selected_node_id", -1));
        List<String> screen = AppLauncher.screen(activity);
        // Both labels together show the new node on a screen that stays connected.
        assertTrue(screen.toString(), screen.contains("洛杉矶 01") && screen.contains("已连接"));
    }

    @Test
    public void latencyTestTimesEachNode() throws Exception {
        launch(regions -> {});
        // The two region rows are tapped so the node rows whose latency lines are read below are
        // in the sheet.
        AppLauncher.tap("当前节点");
        AppLauncher.tap("Singapore");
        AppLauncher.tap("United States · Los Angeles");
        AppLauncher.tap("测速");
        // A longer settle gives every probe time to finish or time out.
        AppLauncher.settle(8);
        List<String> sheet = AppLauncher.windows();
        assertEquals(sheet.toString(), "超时", next(sheet, "新加坡 01"));  // the closed port
        assertTrue(sheet.toString(), next(sheet, "洛杉矶 01").matches("\\d+ms"));
    }

    @Test
    public void aNodeTheServiceRefusesEndsDisconnectedWithAToast() throws Exception {
        // An empty uuid passes the activity's checks, so consent and the start intent happen; the
        // service then refuses it, leaving vpnRunning false.
        launch(regions -> node(0, 1).addProperty("uuid", ""));
        connect();
        assertFalse(PrideVikService.vpnRunning);
        assertEquals("连接失败：VPN服务未能启动", ShadowToast.getTextOfLatestToast());
        assertTrue(AppLauncher.screen(activity).contains("未连接"));
    }

    @Test
    public void aBlankServerIsRefusedWithAToastBeforeConsent() throws Exception {
        // A single space counts as blank: the activity refuses before asking for consent, so no
        // service intent is queued.
        launch(regions -> node(0, 1).addProperty("server", " "));
        AppLauncher.tap("连接");
        assertEquals("节点配置错误：服务器地址为空", ShadowToast.getTextOfLatestToast());
        assertNull(nextStartedService());
    }

    @Test
    public void noNodeIsRefusedWithAToast() throws Exception {
        // Emptying the regions array leaves no node to select at all.
        launch(regions -> regions.getAsJsonArray().asList().clear());
        AppLauncher.tap("连接");
        assertEquals("请先选择节点", ShadowToast.getTextOfLatestToast());
        assertNull(nextStartedService());
    }

    /** Launches MainActivity while the config center's regions are changed by [change]. */
    private void launch(Consumer<JsonElement> change) throws InterruptedException {
        // The copy is taken before change mutates center.data in place; finally puts it back even
        // when launch throws.
        JsonElement regions = center.data.get("regions").deepCopy();
        change.accept(center.data.get("regions"));
        try {
            activity = AppLauncher.launch();
        } finally {
            center.data.add("regions", regions);
        }
    }

    /** Taps 连接 while VPN consent is still needed, then answers the consent the activity launched. */
    private void tapConnectAndAnswer(int resultCode) throws InterruptedException {
        // A non-null prepare result makes VpnService.prepare report that consent is needed, so the
        // activity must launch this intent for a result.
        ShadowVpnService.setPrepareResult(
                new Intent().setClassName("com.android.vpndialogs", "com.android.vpndialogs.ConfirmDialog"));
        AppLauncher.tap("连接");
        Intent consent = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals("com.android.vpndialogs.ConfirmDialog", consent.getComponent().getClassName());
        // Hands the answer to the activity as if the consent dialog had returned it.
        shadowOf(activity).receiveResult(consent, resultCode, null);
    }

    /**
     * Connects as a first-time user: 连接, consent granted, then the system's part: the service run
     * with the intent the app started (half a second later); returns that intent once settled.
     */
    private Intent connect() throws InterruptedException {
        tapConnectAndAnswer(Activity.RESULT_OK);
        // 600 ms covers the app's half-second delay before it requests the service start.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
        Intent start = nextStartedService();
        // Robolectric queues but does not run started services, so the test builds the service
        // with that same intent as startId 1.
        service = Robolectric.buildService(PrideVikService.class, start).create().startCommand(0, 1);
        AppLauncher.settle(6);
        return start;
    }

    private JsonObject node(int region, int index) {
        // Reads the center's current data, so inside a launch() change it sees the edited nodes.
        return center.data.getAsJsonArray("regions").get(region).getAsJsonObject()
                .getAsJsonArray("nodes").get(index).getAsJsonObject();
    }

    private static Intent nextStartedService() {
        // Each call takes one intent off Robolectric's queue of started services; null when the
        // queue is empty.
        return shadowOf((Application) ApplicationProvider.getApplicationContext()).getNextStartedService();
    }

    private static SharedPreferences prefs() {
        // Reads the same preferences file by name that the assertions expect the app to write.
        return ApplicationProvider.getApplicationContext().getSharedPreferences("pridevik_prefs", Context.MODE_PRIVATE);
    }

    /** The uptime counter the screen shows. */
    private String counter() {
        // First trimmed line shaped hh:mm:ss; null when the screen shows none.
        return AppLauncher.screen(activity).stream().map(String::trim)
                .filter(line -> line.matches("\\d\\d:\\d\\d:\\d\\d")).findFirst().orElse(null);
    }

    /** The line after [label] (a node's latency after its name). */
    private static String next(List<String> lines, String label) {
        // The bound i + 1 < size keeps a label on the last line from matching, since nothing
        // follows it.
        for (int i = 0; i + 1 < lines.size(); i++) if (lines.get(i).trim().equals(label)) return lines.get(i + 1).trim();
        // An empty string, not null, so the equality and regex assertions fail with a readable
        // message.
        return "";
    }
}
