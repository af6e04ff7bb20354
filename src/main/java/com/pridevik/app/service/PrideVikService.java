/*
 * Runs an Android VPN service that starts and stops a libbox proxy core on request and also serves
 * as the core's platform callback object. A CONNECT intent puts the service in the foreground and
 * reads the node settings from extras. It then sets up libbox once per process, copies the bundled
 * GeoIP rule set when smart mode is chosen, builds a JSON config, and hands that config plus this
 * object to Libbox.newService. Through this object the core reaches openTun for its TUN
 * descriptor, autoDetectInterfaceControl to protect its own sockets, and writeLog. stopVpn is the
 * shared teardown for disconnect, destroy, revoke and reconnect. The static flags are shared by
 * all instances, and libboxReady is guarded by initLock.
 */
package com.pridevik.app.service;

import actions.NotificationActions;

import kotlin.Pair;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.io.CloseableKt;
import kotlin.io.FilesKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.ranges.IntRange;
import kotlin.text.Charsets;
import kotlin.text.StringsKt;

import locks.LockKey;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import androidx.core.content.pm.PackageInfoCompat;

import app.crash.DnsPrefs;
import app.crash.DnsProvider;
import app.crash.ProxyMode;
import app.crash.ProxyModeManager;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.graphics.drawable.Icon;
import android.net.VpnService;
import android.os.Build;
import android.os.Bundle;
import android.os.ParcelFileDescriptor;
import android.system.Os;
import android.text.TextUtils;
import android.util.Log;

import androidx.collection.ArraySet;

import com.pridevik.app.MainActivity;
import com.pridevik.app.R;

import io.nekohasekai.libbox.BoxService;
import io.nekohasekai.libbox.InterfaceUpdateListener;
import io.nekohasekai.libbox.Libbox;
import io.nekohasekai.libbox.NetworkInterfaceIterator;
import io.nekohasekai.libbox.PlatformInterface;
import io.nekohasekai.libbox.TunOptions;
import io.nekohasekai.libbox.WIFIState;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import vpn.VpnBuilderCompat;

/**
 * Implements PlatformInterface so the core started in onStartCommand can call back into the
 * Android VPN APIs. Most per-app and interface queries return fixed values.
 */
public final class PrideVikService extends VpnService implements PlatformInterface {
    /**
     * The running core. Non-null means a connection exists, which onStartCommand checks before
     * reconnecting. stopVpn closes it and sets it back to null.
     */
    public BoxService boxService;
    /**
     * Set by openTun from establish() and kept so stopVpn can close it. Its fd is the number
     * returned to the core.
     */
    public ParcelFileDescriptor tunDescriptor;
    /**
     * Used only as the monitor for the synchronized block in initLibbox.
     */
    public static final LockKey initLock = new LockKey(21); // 防止并发初始化
    /**
     * Becomes true after Libbox.setup succeeds and is never reset here, so setup runs at most once
     * per process. It is volatile so the unsynchronized fast-path read sees the write.
     */
    public static volatile boolean libboxReady = false;
    /**
     * Static and volatile so it can be read without a service instance. It is set after a connect
     * starts and cleared in stopVpn.
     */
    public static volatile boolean vpnRunning = false;

    @Override
    public final void onDestroy() {
        Log.i("PrideVikService", "onDestroy: 服务销毁，清理VPN资源");
        // Tears down the core and the TUN descriptor while the service is still alive, before the
        // framework finishes destroying it.
        stopVpn();
        super.onDestroy();
    }

    @Override
    public final void onRevoke() {
        Log.i("PrideVikService", "onRevoke: VPN权限被撤销，清理资源");
        // The system withdrew VPN permission. Tearing down alone would leave the foreground
        // notification and the service running, so both are removed here.
        stopVpn();
        stopForeground(STOP_FOREGROUND_REMOVE);
        stopSelf();
        super.onRevoke();
    }

    @Override
    public final int onStartCommand(Intent intent, int flags, int startId) {
        // After a sticky restart the system can deliver a null intent. That gives a null action,
        // which falls through to the unknown-action branch below and stops the service.
        String action = intent != null ? intent.getAction() : null;
        if (action != null) {
            switch (action) {
                case "com.pridevik.app.CONNECT" -> {
                    try {
                        Notification notification = createNotification();
                        // The foreground call comes first, before any slow work. If it throws, the
                        // service stops and asks not to be restarted, because it cannot run
                        // without a notification.
                        startForeground(1, notification);
                    } catch (Exception e) {
                        Log.e("PrideVikService", "startForeground失败: " + e.getMessage(), e);
                        stopSelf();
                        return START_NOT_STICKY;
                    }

                    String server = intent.getStringExtra("node_server");
                    // Missing extras fall back to port 443, path "/proxy", TLS on and certificate
                    // checks on.
                    int port = intent.getIntExtra("node_port", 443);
                    String path = intent.getStringExtra("node_path");
                    if (path == null) path = "/proxy";
                    String uuid = intent.getStringExtra("uuid");
                    boolean tls = intent.getBooleanExtra("tls", true);
                    boolean insecure = intent.getBooleanExtra("insecure", false);

                    // isBlank also rejects whitespace-only values, so a server of "  " aborts the
                    // connect just as null does.
                    if (server == null || StringsKt.isBlank(server) || uuid == null || StringsKt.isBlank(uuid)) {
                        Log.e("PrideVikService", "服务器地址或UUID为空，无法连接");
                        stopForeground(STOP_FOREGROUND_REMOVE);
                        stopSelf();
                        return START_NOT_STICKY;
                    }

                    // Closes the old core and descriptor first so the new one does not share the
                    // tunnel. stopVpn also writes the inactive flag, which saveVpnState(true)
                    // overwrites on success.
                    if (boxService != null) {
                        Log.i("PrideVikService", "检测到已有连接，先断开...");
                        stopVpn();
                    }

                    try {
                        // Only the first 8 characters of the UUID reach the log.
                        Log.i("PrideVikService", "准备连接: " + server + ":" + port +
                              ", tls=" + tls + ", insecure=" + insecure + ", uuid=" + StringsKt.take(uuid, 8) + "...");

                        // Must run before Libbox.newService. If it throws, the catch below aborts
                        // the connect, and libboxReady stays false so the next connect tries
                        // again.
                        initLibbox();

                        // 仅智能模式需要准备规则文件
                        ProxyMode connectMode = ((Boolean) ProxyModeManager.globalSwitchState.getValue()).booleanValue()
                                ? ProxyMode.GLOBAL : (ProxyMode) ProxyModeManager.proxyModeState.getValue();
                        // The global switch overrides the user's mode. Only SMART copies the rule
                        // file. A null directory, whether from another mode or a failed copy,
                        // makes buildConfig choose GLOBAL.
                        File ruleSetDir = connectMode == ProxyMode.SMART ? prepareRuleSet() : null;
                        String configJson = buildConfig(server, port, path, uuid, tls, insecure, ruleSetDir);
                        Log.i("PrideVikService", "配置生成完成");

                        // Passes this object as the platform interface, so the core's TUN and
                        // socket-protection calls come back to openTun and
                        // autoDetectInterfaceControl.
                        boxService = Libbox.newService(configJson, this);
                        if (boxService != null) {
                            boxService.start();
                        }
                        vpnRunning = true;
                        // Persists the active flag only after start() returned without throwing.
                        saveVpnState(true);
                        Log.i("PrideVikService", "VPN服务启动成功");
                    } catch (Exception e) {
                        Log.e("PrideVikService", "Connect failed: " + e.getMessage(), e);
                        // Any failure while building or starting clears the persisted flag,
                        // removes the notification and stops the service.
                        saveVpnState(false);
                        try {
                            stopForeground(STOP_FOREGROUND_REMOVE);
                        } catch (Exception ignored) {}
                        stopSelf();
                    }
                    // START_STICKY asks the system to recreate the service if it is killed. The
                    // recreated call gets a null intent, which the unknown-action path handles by
                    // stopping.
                    return START_STICKY;
                }
                case "com.pridevik.app.DISCONNECT" -> {
                    // Same teardown order as onRevoke: close the core and tunnel, drop the
                    // notification, then stop.
                    stopVpn();
                    stopForeground(STOP_FOREGROUND_REMOVE);
                    stopSelf();
                    return START_STICKY;
                }
            }
        }
        Log.w("PrideVikService", "收到未知action: " + (intent != null ? intent.getAction() : null));
        stopSelf();
        return START_NOT_STICKY;
    }

    /**
     * Builds the ongoing notification required by startForeground. Tapping it opens MainActivity,
     * and the title and text come from string resources.
     */
    public final Notification createNotification() {
        // FLAG_IMMUTABLE is mandatory for PendingIntents when targeting API 31 or later.
        // FLAG_UPDATE_CURRENT refreshes the extras of an existing matching intent with request
        // code 0.
        PendingIntent pendingIntent = PendingIntent.getActivity(this, 0,
                new Intent(this, MainActivity.class),
                PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT);

        ArrayList<Object> emptyActions = new ArrayList<>();
        ArrayList<Object> persons = new ArrayList<>();
        ArrayList<Object> emptyWearActions = new ArrayList<>();
        Notification customNotification = new Notification();
        customNotification.when = System.currentTimeMillis();
        customNotification.audioStreamType = Notification.STREAM_DEFAULT;

        ArrayList<String> peopleList = new ArrayList<>();

        String titleText = getString(R.string.app_name);
        CharSequence title = titleText;
        // Caps the title at 5120 characters. For example, a 6000-character string keeps its first
        // 5120. The message gets the same cap below.
        if (title != null && titleText.length() > 5120) {
            title = titleText.subSequence(0, 5120);
        }
        String messageText = getString(R.string.notification_text);
        CharSequence message = messageText;
        if (message != null && messageText.length() > 5120) {
            message = messageText.subSequence(0, 5120);
        }

        customNotification.icon = R.drawable.ic_notification;
        // This flag feeds setOngoing(true) below, so the user cannot swipe the notification away
        // while the VPN runs.
        customNotification.flags |= Notification.FLAG_ONGOING_EVENT;
        new ArrayList<>();
        Bundle builderExtras = new Bundle();
        String channelId = "pridevik_vpn_service";
        Notification.Builder builder;
        // From API 26 every notification must belong to a channel, so the builder is bound to the
        // channel id. Older versions have no channels and use the plain constructor.
        if (Build.VERSION.SDK_INT >= 26) {
            builder = new Notification.Builder(this, channelId);
        } else {
            builder = new Notification.Builder(this);
        }

        // Copies the fields of the freshly created Notification into the builder. Apart from when,
        // icon, flags and the audio stream, those fields still hold their defaults (null or 0), so
        // only the timestamp, icon, ongoing state, title, text and tap intent carry real values.
        builder.setWhen(customNotification.when)
                .setSmallIcon(customNotification.icon, customNotification.iconLevel)
                .setContent(customNotification.contentView)
                .setTicker(customNotification.tickerText, null)
                .setVibrate(customNotification.vibrate)
                .setLights(customNotification.ledARGB, customNotification.ledOnMS, customNotification.ledOffMS)
                .setOngoing((customNotification.flags & Notification.FLAG_ONGOING_EVENT) != 0)
                .setOnlyAlertOnce((customNotification.flags & Notification.FLAG_ONLY_ALERT_ONCE) != 0)
                .setAutoCancel((customNotification.flags & Notification.FLAG_AUTO_CANCEL) != 0)
                .setDefaults(customNotification.defaults)
                .setContentTitle(title)
                .setContentText(message)
                .setContentInfo(null)
                .setContentIntent(pendingIntent)
                .setDeleteIntent(customNotification.deleteIntent)
                .setFullScreenIntent(null, (customNotification.flags & Notification.FLAG_HIGH_PRIORITY) != 0)
                .setNumber(0)
                .setProgress(0, 0, false);
        builder.setLargeIcon((Icon) null);
        builder.setSubText(null).setUsesChronometer(false).setPriority(0);
        Iterator<Object> actionIterator = emptyActions.iterator();
        while (actionIterator.hasNext()) {
            NotificationActions.castElement(actionIterator.next());
            throw null;
        }

        builder.setShowWhen(true);
        builder.setLocalOnly(false);
        builder.setGroup(null);
        builder.setSortKey(null);
        builder.setGroupSummary(false);
        builder.setCategory(null);
        builder.setColor(0);
        builder.setVisibility(0);
        builder.setPublicVersion(null);
        // Sound and audio attributes are still null here, so no sound is attached.
        builder.setSound(customNotification.sound, customNotification.audioAttributes);

        if (Build.VERSION.SDK_INT < 28) {
            ArrayList<String> personUris = new ArrayList<>(persons.size());
            Iterator<Object> personIterator = persons.iterator();
            while (personIterator.hasNext()) {
                NotificationActions.castElement(personIterator.next());
                throw null;
            }
            ArraySet<String> merged = new ArraySet<>(personUris.size() + peopleList.size());
            merged.addAll(personUris);
            merged.addAll(peopleList);
            peopleList = new ArrayList<>(merged);
        }
        if (!peopleList.isEmpty()) {
            Iterator<String> personIterator = peopleList.iterator();
            while (personIterator.hasNext()) {
                builder.addPerson(personIterator.next());
            }
        }

        Bundle builtExtras;
        if (!emptyWearActions.isEmpty()) {
            builtExtras = new Bundle();
            Bundle carExtras = builtExtras.getBundle("android.car.EXTENSIONS");
            if (carExtras == null) {
                carExtras = new Bundle();
            }
            Bundle mutableCarExtras = new Bundle(carExtras);
            Bundle invisibleActions = new Bundle();
            if (!emptyWearActions.isEmpty()) {
                String.valueOf(0);
                NotificationActions.castElement(emptyWearActions.get(0));
                new Bundle();
                throw null;
            }
            carExtras.putBundle("invisible_actions", invisibleActions);
            mutableCarExtras.putBundle("invisible_actions", invisibleActions);
            builtExtras.putBundle("android.car.EXTENSIONS", carExtras);
            builderExtras.putBundle("android.car.EXTENSIONS", mutableCarExtras);
        } else {
            builtExtras = null;
        }

        builder.setExtras(builtExtras);
        builder.setRemoteInputHistory((CharSequence[]) null);
        // On API 26 and later, alerting is governed by the channel. Because the channel id is
        // non-empty, sound, defaults, lights and vibration are cleared on the builder.
        if (Build.VERSION.SDK_INT >= 26) {
            builder.setBadgeIconType(0);
            builder.setSettingsText(null);
            builder.setShortcutId(null);
            builder.setTimeoutAfter(0L);
            builder.setGroupAlertBehavior(0);
            if (!TextUtils.isEmpty(channelId)) {
                builder.setSound(null)
                        .setDefaults(0)
                        .setLights(0, 0, 0)
                        .setVibrate(null);
            }
        }

        if (Build.VERSION.SDK_INT >= 28) {
            Iterator<Object> personIterator = persons.iterator();
            while (personIterator.hasNext()) {
                NotificationActions.castElement(personIterator.next());
                throw null;
            }
        }
        if (Build.VERSION.SDK_INT >= 29) {
            // Only available from API 29. Lets the system add suggested actions and sets no
            // bubble.
            builder.setAllowSystemGeneratedContextualActions(true);
            builder.setBubbleMetadata(null);
        }
        Notification built = Build.VERSION.SDK_INT >= 26 ? builder.build() : builder.build();
        return built;
    }

    /**
     * protect() keeps this socket out of the VPN routes, so the core's own traffic to the server
     * does not loop back into the tunnel.
     */
    @Override
    public final void autoDetectInterfaceControl(int fd) {
        protect(fd);
    }

    /**
     * Creates the TUN interface the core reads packets from. The addresses match the tun inbound
     * written by buildConfig, and the MTU falls back to 9000 when options are null.
     */
    @Override
    public final int openTun(TunOptions options) {
        VpnService.Builder builder = new VpnService.Builder()
                .setSession(getString(R.string.app_name))
                .setMtu(options != null ? options.getMTU() : 9000)
                .addAddress("172.19.0.1", 30)
                .addAddress("fdfe:dcba:9876::1", 126);
        try {
            // Uses the DNS server the core suggests only if it is non-blank, not "local", and
            // passes isIpAddress. For example, "local" or a host name leads to the default, and so
            // does any exception thrown while reading the options.
            String dnsAddress = options != null ? options.getDNSServerAddress() : null;
            if (dnsAddress != null && !StringsKt.isBlank(dnsAddress) &&
                    !dnsAddress.equals("local") && isIpAddress(dnsAddress)) {
                Log.i("PrideVikService", "使用sing-box配置的DNS: " + dnsAddress);
                builder.addDnsServer(dnsAddress);
            } else {
                Log.i("PrideVikService", "使用默认DNS: 223.5.5.5 (原值: " + dnsAddress + ")");
                builder.addDnsServer("223.5.5.5");
            }
        } catch (Exception e) {
            Log.e("PrideVikService", "获取DNS配置失败: " + e.getMessage() + "，使用默认DNS");
            builder.addDnsServer("223.5.5.5");
        }
        // Default routes for both IPv4 and IPv6 send all device traffic into the tunnel.
        builder.addRoute("0.0.0.0", 0).addRoute("::", 0);
        if (Build.VERSION.SDK_INT >= 29) {
            VpnBuilderCompat.applyApi29Settings(builder);
        }
        // establish() returns null when the app is not prepared for VPN use. In that case -1 goes
        // back to the core instead of a descriptor. The descriptor is stored so stopVpn can close
        // it.
        tunDescriptor = builder.establish();
        return tunDescriptor != null ? tunDescriptor.getFd() : -1;
    }

    @Override
    public final boolean useProcFS() {
        return false;
    }

    /**
     * Always reports no owning uid, so the core gets no per-process connection owner from this
     * platform.
     */
    @Override
    public final int findConnectionOwner(int ipProtocol, String sourceProcessPath, int sourcePort,
            String destinationProcessPath, int destinationPort) {
        return -1;
    }

    @Override
    public final String packageNameByUid(int uid) {
        return "";
    }

    @Override
    public final int uidByPackageName(String packageName) {
        return -1;
    }

    @Override
    public final void startDefaultInterfaceMonitor(InterfaceUpdateListener listener) {}

    @Override
    public final void closeDefaultInterfaceMonitor(InterfaceUpdateListener listener) {}

    @Override
    public final NetworkInterfaceIterator getInterfaces() {
        return null;
    }

    @Override
    public final boolean underNetworkExtension() {
        return false;
    }

    @Override
    public final void clearDNSCache() {}

    @Override
    public final WIFIState readWIFIState() {
        return null;
    }

    @Override
    public final void writeLog(String message) {
        // Forwards core log lines to logcat under the service tag. A null message is logged as an
        // empty string.
        Log.i("PrideVikService", message != null ? message : "");
    }

    @Override
    public final boolean usePlatformDefaultInterfaceMonitor() {
        return true;
    }

    @Override
    public final boolean usePlatformInterfaceGetter() {
        return true;
    }

    @Override
    public final boolean usePlatformAutoDetectInterfaceControl() {
        return true;
    }

    /**
     * Shared teardown. It closes the core before the descriptor it was handed, then nulls both
     * fields so the reconnect check in onStartCommand sees no connection. All steps share one try,
     * so an exception from a close skips the remaining steps and is only logged.
     */
    public final void stopVpn() {
        try {
            if (boxService != null) {
                boxService.close();
            }
            boxService = null;
            if (tunDescriptor != null) {
                tunDescriptor.close();
            }
            tunDescriptor = null;
            vpnRunning = false;
            // Records the inactive state on every successful teardown, including the teardown that
            // runs before a reconnect.
            saveVpnState(false);
        } catch (Exception e) {
            Log.e("PrideVikService", "Disconnect failed", e);
        }
    }

    public final void initLibbox() throws Exception {
        // Fast path without the lock. The check is repeated inside the lock because another thread
        // may have finished setup while this one waited.
        if (libboxReady) {
            Log.i("PrideVikService", "Libbox已初始化，跳过");
            return;
        }
        synchronized (initLock) {
            if (libboxReady) return;
            try {
                try {
                    // The environment variables are set before Libbox.setup so the core can read
                    // them at startup. If setting them fails, only a warning is logged and setup
                    // still proceeds.
                    Os.setenv("ENABLE_DEPRECATED_SPECIAL_OUTBOUNDS", "true", true);
                    Os.setenv("ENABLE_DEPRECATED_TUN_ADDRESS_X", "true", true);
                } catch (Exception e) {
                    Log.w("PrideVikService", "设置 sing-box 兼容环境变量失败: " + e.getMessage());
                }
                String path = getFilesDir().getAbsolutePath();
                String workingPath = getFilesDir().getAbsolutePath();
                String tempPath = getCacheDir().getAbsolutePath();
                Log.i("PrideVikService", "初始化Libbox: basePath=" + path + ", workingPath=" + workingPath + ", tempPath=" + tempPath);
                // The base and working paths are both the app's files directory, and temporary
                // files go to the cache directory.
                Libbox.setup(path, workingPath, tempPath, false);
                libboxReady = true;
                Log.i("PrideVikService", "Libbox初始化成功");
            } catch (Exception e) {
                Log.e("PrideVikService", "Libbox初始化失败: " + e.getMessage(), e);
                // Rethrown so the connect path aborts. libboxReady stays false, so a later call
                // retries setup.
                throw e;
            }
        }
    }

    /**
     * Copies each bundled rule file from assets into files/rule-set when the ".version" marker
     * does not match the current app version code or a file is missing. It returns the directory,
     * or null on any exception, and null makes buildConfig fall back to GLOBAL.
     */
    public final File prepareRuleSet() {
        File ruleSetDir = new File(getFilesDir(), "rule-set");
        List<String> ruleFiles = CollectionsKt.listOf("geoip-cn.srs");
        try {
            if (!ruleSetDir.exists()) {
                ruleSetDir.mkdirs();
            }
            long currentVersion;
            try {
                PackageInfo packageInfo = getPackageManager().getPackageInfo(getPackageName(), 0);
                // API 28 and later expose a long version code, while earlier versions only have
                // the int versionCode. If the lookup fails, -1 is used, and the marker then
                // records "-1".
                currentVersion = Build.VERSION.SDK_INT >= 28 ?
                    PackageInfoCompat.getLongVersionCode(packageInfo) :
                    packageInfo.versionCode;
            } catch (Throwable e) {
                currentVersion = -1;
            }
            File versionFile = new File(ruleSetDir, ".version");
            boolean needUpdate = true;
            if (versionFile.exists()) {
                String savedVersion = FilesKt.readText(versionFile, Charsets.UTF_8);
                // Trimming means a trailing newline in the marker does not force a copy. For
                // example, a saved "42" with app version 43 leaves needUpdate true, while "42"
                // with version 42 skips the copy unless a listed file is missing.
                if (Intrinsics.areEqual(StringsKt.trim(savedVersion).toString(), String.valueOf(currentVersion))) {
                    needUpdate = false;
                    for (String ruleFile : ruleFiles) {
                        if (!new File(ruleSetDir, ruleFile).exists()) {
                            needUpdate = true;
                            break;
                        }
                    }
                }
            }
            if (needUpdate) {
                for (String ruleFile : ruleFiles) {
                    File destFile = new File(ruleSetDir, ruleFile);
                    InputStream is = getAssets().open("rule-set/" + ruleFile);
                    try {
                        FileOutputStream fos = new FileOutputStream(destFile);
                        try {
                            byte[] buffer = new byte[8192];
                            int bytesRead;
                            // read() returns -1 only at end of stream, so the loop copies in
                            // chunks of up to 8192 bytes until the asset is exhausted.
                            while ((bytesRead = is.read(buffer)) >= 0) {
                                fos.write(buffer, 0, bytesRead);
                            }
                        } catch (Throwable t) {
                            // closeFinally closes the stream and attaches any close failure to the
                            // original throwable before it is rethrown. The output file is closed
                            // before its input asset.
                            CloseableKt.closeFinally(fos, t);
                            throw t;
                        }
                        CloseableKt.closeFinally(fos, null);
                    } catch (Throwable t) {
                        CloseableKt.closeFinally(is, t);
                        throw t;
                    }
                    CloseableKt.closeFinally(is, null);
                    Log.i("PrideVikService", "规则文件已就绪: " + destFile.getAbsolutePath() + " (" + destFile.length() + " bytes)");
                }
                // The marker is written only after every file has been copied, so an interrupted
                // copy leaves the old marker and is retried on the next smart-mode connect.
                FilesKt.writeText(versionFile, String.valueOf(currentVersion), Charsets.UTF_8);
            }
            return ruleSetDir;
        } catch (Exception e) {
            Log.e("PrideVikService", "复制规则文件失败，智能模式将降级到全局: " + e.getMessage(), e);
            return null;
        }
    }

    /**
     * Static builder for the core's JSON config. It reads the current mode from ProxyModeManager
     * and the DNS choice from DnsPrefs, assembles nested maps and lists, and serializes them with
     * Gson. The connection arguments fill only the proxy outbound and its TLS block.
     */
    public static String buildConfig(String server, int port, String path, String uuid,
            boolean tls, boolean insecure, File ruleSetDir) {
        // 1. 构建 Gson（默认选项，无自定义适配器）
        Gson encoder = new GsonBuilder().create();

        // 2. 文件存在时才启用规则，远程强制全局时提前降级
        File ruleSetFile = ruleSetDir != null ? new File(ruleSetDir, "geoip-cn.srs") : null;
        // A null ruleSetDir, from a non-SMART mode or a failed copy, or a missing file, makes this
        // false and forces GLOBAL below.
        boolean ruleSetExists = ruleSetFile != null && ruleSetFile.exists();

        ProxyMode selectedMode;
        // SMART survives only when the rule file exists and the global switch is off. For example,
        // user SMART with the switch off but no file gives GLOBAL, with no geoip rule and no
        // rule_set entry.
        if (ruleSetExists) {
            if (((Boolean) ProxyModeManager.globalSwitchState.getValue()).booleanValue()) {
                selectedMode = ProxyMode.GLOBAL;
            } else {
                selectedMode = (ProxyMode) ProxyModeManager.proxyModeState.getValue();
            }
        } else {
            selectedMode = ProxyMode.GLOBAL;
        }

        String modeS = ((ProxyMode) ProxyModeManager.proxyModeState.getValue()).label;

        boolean remoteSwitchVal = ((Boolean) ProxyModeManager.globalSwitchState.getValue()).booleanValue();

        String effectiveModeS = selectedMode.label;

        android.util.Log.i("PrideVikService",
                "代理模式: 用户=" + modeS + ", 远程强制全局=" + remoteSwitchVal +
                ", 规则文件就绪=" + ruleSetExists + ", 最终生效=" + effectiveModeS);

        // 3. TLS
        Map<String, Object> tlsConfig = null;
        // The TLS block uses the server address as the SNI and a uTLS chrome fingerprint. The
        // insecure key is added only when requested, and without tls the outbound carries no TLS
        // block.
        if (tls) {
            if (insecure) {
                Log.i("PrideVikService", "节点使用自签名证书，跳过验证");
            }
            tlsConfig = MapsKt.mutableMapOf(
                new Pair("enabled", true),
                new Pair("server_name", server),
                new Pair("utls", MapsKt.mapOf(
                    new Pair("enabled", true),
                    new Pair("fingerprint", "chrome")
                ))
            );
            if (insecure) {
                tlsConfig.put("insecure", true);
            }
        }

        // 4. VLESS 代理出站
        Map<String, Object> proxyConfig = MapsKt.mutableMapOf(
            new Pair("type", "vless"),
            new Pair("tag", "proxy"),
            new Pair("server", server),
            new Pair("server_port", port),
            new Pair("uuid", uuid),
            new Pair("transport", MapsKt.mapOf(
                new Pair("type", "ws"),
                new Pair("path", path)
            ))
        );
        // Attached only when TLS was built, so a plain connection has no "tls" key at all.
        if (tlsConfig != null) {
            proxyConfig.put("tls", tlsConfig);
        }

        // 5. 路由规则（始终存在）
        List<Map<String, Object>> routeRules = new ArrayList<>();

        // DNS 查询交给 dns-out 出站
        routeRules.add(MapsKt.mapOf(
            new Pair("protocol", "dns"),
            new Pair("outbound", "dns-out")
        ));
        // 内网 IP 走直连
        routeRules.add(MapsKt.mapOf(
            new Pair("ip_is_private", true),
            new Pair("outbound", "direct")
        ));

        // 智能模式：CN IP 直连（使用 rule_set 引用）
        if (selectedMode == ProxyMode.SMART) {
            // Rules are matched in order: DNS traffic goes to dns-out, private addresses go
            // direct, and in SMART the geoip-cn set goes direct. Everything else falls through to
            // the route's final outbound, "proxy".
            routeRules.add(MapsKt.mapOf(
                new Pair("rule_set", CollectionsKt.listOf("geoip-cn")),
                new Pair("outbound", "direct")
            ));
        }

        // 6. Route section
        Map<String, Object> routeConfig = MapsKt.mutableMapOf(
            new Pair("rules", routeRules),
            new Pair("auto_detect_interface", true),
            new Pair("final", "proxy")
        );

        // 7. Rule set（仅智能模式且文件存在时）
        if (selectedMode == ProxyMode.SMART && ruleSetExists) {
            // SMART is only selected when the file exists, so this definition is always present
            // whenever the rule above references the "geoip-cn" tag. Both tags must stay equal.
            routeConfig.put("rule_set", CollectionsKt.listOf(MapsKt.mapOf(
                new Pair("tag", "geoip-cn"),
                new Pair("type", "local"),
                new Pair("format", "binary"),
                new Pair("path", ruleSetFile.getAbsolutePath())
            )));
        }

        // 8. 日志
        Map<String, Object> logConfig = MapsKt.mapOf(
            new Pair("level", "info"),
            new Pair("timestamp", true)
        );

        // 9. DNS
        String dnsAddress;
        // Maps the DNS choice by enum position. Ordinals 1, 2 and 4 select fixed DNS-over-HTTPS
        // endpoints, and every other ordinal uses the default. Reordering DnsProvider changes
        // which server is picked.
        switch (((DnsProvider) DnsPrefs.selectedDnsFlow.getValue()).ordinal()) {
            case 1 -> dnsAddress = "https://8.8.8.8/dns-query";
            case 2 -> dnsAddress = "https://1.1.1.1/dns-query";
            case 4 -> dnsAddress = "https://9.9.9.9/dns-query";
            default -> dnsAddress = "https://223.5.5.5/dns-query";
        }

        // The single DNS server is reached through the direct outbound, so lookups bypass the
        // proxy, and IPv4 answers are preferred.
        Map<String, Object> dnsConfig = MapsKt.mapOf(
            new Pair("servers", CollectionsKt.listOf(MapsKt.mapOf(
                new Pair("tag", "primary-dns"),
                new Pair("address", dnsAddress),
                new Pair("detour", "direct")
            ))),
            new Pair("final", "primary-dns"),
            new Pair("strategy", "prefer_ipv4")
        );

        // 10. 入站
        List<Map<String, Object>> inbounds = CollectionsKt.listOf(MapsKt.mapOf(
            new Pair("type", "tun"),
            new Pair("tag", "tun-in"),
            new Pair("interface_name", "tun0"),
            new Pair("inet4_address", "172.19.0.1/30"),
            new Pair("inet6_address", "fdfe:dcba:9876::1/126"),
            new Pair("mtu", 9000),
            new Pair("auto_route", true),
            new Pair("strict_route", true),
            new Pair("stack", "system"),
            new Pair("sniff", true),
            new Pair("sniff_override_destination", true)
        ));

        // 11. 出站
        List<Map<String, Object>> outbounds = CollectionsKt.listOf(
            proxyConfig,
            MapsKt.mapOf(
                new Pair("type", "direct"),
                new Pair("tag", "direct")
            ),
            MapsKt.mapOf(
                new Pair("type", "block"),
                new Pair("tag", "block")
            ),
            MapsKt.mapOf(
                new Pair("type", "dns"),
                new Pair("tag", "dns-out")
            )
        );

        // 12. 组装完整配置（log/dns/inbounds/outbounds/route）
        Map<String, Object> config = MapsKt.mapOf(
            new Pair("log", logConfig),
            new Pair("dns", dnsConfig),
            new Pair("inbounds", inbounds),
            new Pair("outbounds", outbounds),
            new Pair("route", routeConfig)
        );

        // 通过 Gson 结构化序列化为配置 JSON
        String json = encoder.toJson(config);
        // 日志中隐藏 UUID
        String loggedJson = uuid != null && !uuid.isEmpty() ? json.replace(uuid, "****") : json;
        // Only the logged copy hides the UUID, and the returned JSON keeps it. An empty UUID is
        // skipped because replacing an empty string would insert "****" between every character.
        Log.d("PrideVikService", "生成配置: " + loggedJson);
        return json;
    }

    /**
     * Stores the vpn_was_active flag asynchronously through apply(). Failures are logged and never
     * thrown back to the caller.
     */
    public final void saveVpnState(boolean active) {
        try {
            getSharedPreferences("pridevik_prefs", MODE_PRIVATE)
                    .edit()
                    .putBoolean("vpn_was_active", active)
                    .apply();
        } catch (Exception e) {
            Log.e("PrideVikService", "设置VPN活跃标记失败", e);
        }
    }

    public static boolean isIpAddress(String str) {
        try {
            List<String> parts = StringsKt.split(str, new String[]{"."}, false, 0);
            if (parts.size() == 4) {
                for (String p : parts) {
                    IntRange range = new IntRange(0, 255);
                    Integer num = StringsKt.toIntOrNull(p);
                    if (num != null) {
                        int x = num.intValue();
                        // Only the range's upper end of 255 is used, and the lower bound is
                        // checked directly against 0.
                        if (x >= 0 && x <= range.getLast()) {
                            continue;
                        }
                    }
                    return false;
                }
                return true;
            }
            return StringsKt.contains(str, ":", false);
        } catch (Exception e) {
            return false;
        }
    }
}
