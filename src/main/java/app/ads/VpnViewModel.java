/*
 * Keeps the state of the VPN screen: connection phase, selected node, region list, latency, error
 * text, permission intent, a status map and a testing flag, each in a holder paired with an
 * observable wrapper. On construction it reads the saved node id from shared preferences, and if
 * the service reports it is running it marks the state CONNECTED and starts the connection job. It
 * then registers its listener with RegionList and launches region loading. Connect, reconnect and
 * the latency test update state first and then launch a coroutine in the view-model scope.
 * onCleared cancels the connection and test jobs and unregisters the listener, pairing the removal
 * with the registration made in the constructor.
 */
package app.ads;

import C2.C;
import C2.P_2;
import C2.y_2;

import app.bottomsheet.VpnActionHandler;
import app.crash.IntensityLevel;
import app.crash.RegionList;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.os.Build;
import android.os.VibratorManager;
import android.os.Vibrator;
import android.util.Log;

import androidx.core.content.ContextCompat;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;

import app.graphics.HapticEffects;

import com.pridevik.app.PRIDEVIKApplication;
import com.pridevik.app.api.Node;
import com.pridevik.app.api.NodeRegion;
import com.pridevik.app.service.PrideVikService;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import kotlin.NoWhenBranchMatchedException;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;

public final class VpnViewModel extends ViewModel {

    /**
     * Starts at DISCONNECTED; connect and reconnect set CONNECTING before their coroutine runs,
     * and the constructor sets CONNECTED when the service is already up.
     */
    public final P_2<ConnectionState> connectionState;

    public final y_2<ConnectionState> connectionStateLive;

    /**
     * Null until setSelectedNode is called; onPermissionResult does nothing on a grant while this
     * is null, and switchProxyMode only logs.
     */
    public final P_2<Node> selectedNode;

    public final y_2<Node> selectedNodeLive;

    public final P_2<List<NodeRegion>> regions;

    public final y_2<List<NodeRegion>> regionsLive;

    /**
     * Reset to 0 each time the connection job is started or cancelled.
     */
    public final P_2<Long> latency;

    public final y_2<Long> latencyLive;

    public final P_2<Boolean> autoConnect;

    /**
     * Set by onPermissionResult on a denial, to the given message or to a built-in text when the
     * message is null.
     */
    public final P_2<String> errorMessage;

    public final y_2<String> errorLive;

    public final P_2<Intent> permissionError;

    public final y_2<Intent> permissionErrorLive;

    /**
     * The pending VPN-consent intent, as the screen reads it (the same flow as permissionErrorLive).
     */
    public final y_2<Intent> permissionIntent;

    /**
     * Starts as an empty map; NodeListSyncJob publishes snapshots of a shared map into it.
     */
    public final P_2<Map<Long, Integer>> status;

    public final y_2<Map<Long, Integer>> statusLive;

    /**
     * testAllNodesLatency ignores calls while this reads true, so only one test starts at a time.
     */
    public final P_2<Boolean> testing;

    public final y_2<Boolean> testingLive;

    /**
     * Created with this view model and 3; it is added to RegionList.listeners in the constructor
     * and removed in onCleared.
     */
    public final VpnActionHandler networkListener;

    /**
     * Set only by startConnection; cancelConnection cancels it and sets it back to null.
     */
    public Job connectJob;

    /**
     * -1 means no saved node; the constructor overwrites it with the stored preference.
     */
    public long selectedNodeId = -1;

    /**
     * Holds the latest NodeSpeedTest job; starting a new test cancels the previous one first.
     */
    public Job testJob;

    public VpnViewModel() {
        this.connectionState = C.a(ConnectionState.DISCONNECTED);
        this.connectionStateLive = new y_2(this.connectionState);

        this.selectedNode = C.a(null);
        this.selectedNodeLive = new y_2(this.selectedNode);

        this.regions = C.a(CollectionsKt.emptyList());
        this.regionsLive = new y_2(this.regions);

        this.latency = C.a(0L);
        this.latencyLive = new y_2(this.latency);
        this.autoConnect = C.a(Boolean.TRUE);

        this.errorMessage = C.a(null);
        this.errorLive = new y_2(this.errorMessage);
        this.permissionError = C.a(null);
        this.permissionErrorLive = new y_2(this.permissionError);
        this.permissionIntent = this.permissionErrorLive;
        this.status = C.a(MapsKt.emptyMap());
        this.statusLive = new y_2(this.status);
        this.testing = C.a(Boolean.FALSE);
        this.testingLive = new y_2(this.testing);

        this.networkListener = new VpnActionHandler(this, 3);
        // If reading the preference throws, the id stays -1 and construction continues.
        long nodeId = -1L;
        try {
            PRIDEVIKApplication app = PRIDEVIKApplication.instance;
            nodeId = PRIDEVIKApplication.getContext().getSharedPreferences("pridevik_prefs", Context.MODE_PRIVATE).getLong("selected_node_id", -1L);
        } catch (Exception e) {
            Log.e("VpnViewModel", "\u8bfb\u53d6\u8282\u70b9ID\u5931\u8d25: " + e.getMessage());
        }
        this.selectedNodeId = nodeId;

        // Service already running: restore the connected state and restart the timer
        if (PrideVikService.vpnRunning) {
            P_2 connectionState = this.connectionState;
            ConnectionState connectionState_2 = ConnectionState.CONNECTED;
            connectionState.getClass();
            connectionState.k(null, connectionState_2);
            startConnection();
            Log.i("VpnViewModel", "\u68c0\u6d4b\u5230VPN\u670d\u52a1\u6b63\u5728\u8fd0\u884c\uff0c\u540c\u6b65\u72b6\u6001\u4e3a\u5df2\u8fde\u63a5\uff0c\u6062\u590d\u8282\u70b9ID: " + this.selectedNodeId);
        }
        List list = RegionList.items;
        VpnActionHandler listener = this.networkListener;
        Intrinsics.checkNotNullParameter(listener, "listener");
        // RegionList.listeners is reached through the class, so it keeps this view model reachable
        // until onCleared removes the listener.
        RegionList.listeners.add(listener);

        // Region loading starts only after the listener is in RegionList.listeners.
        loadRegions();
    }

    // Returns the first network with internet capability that is not a VPN transport
    public static final Network findPhysicalNetwork(VpnViewModel viewModel) {
        Network network = null;
        try {
            PRIDEVIKApplication app = PRIDEVIKApplication.instance;

            Object systemService = PRIDEVIKApplication.getContext().getSystemService(Context.CONNECTIVITY_SERVICE);
            // If the service is missing or of another type, cmgr is null, no networks are scanned
            // and null is returned.
            ConnectivityManager cmgr = systemService instanceof ConnectivityManager ? (ConnectivityManager) systemService : null;
            Network[] networkArrAllNetworks = cmgr != null ? cmgr.getAllNetworks() : null;
            if (networkArrAllNetworks != null) {
                for (Network curNet : networkArrAllNetworks) {
                    NetworkCapabilities nCap = cmgr.getNetworkCapabilities(curNet);
                    // Networks are checked in getAllNetworks order, and the first match wins.
                    if (nCap != null && nCap.hasCapability(12) && !nCap.hasTransport(4)) {
                        return curNet;
                    }
                }
            }
        } catch (Exception e) {
            Log.e("VpnViewModel", "\u83b7\u53d6\u7269\u7406\u7f51\u7edc\u5931\u8d25: " + e.getMessage());
        }
        // Null when nothing matches or when an exception occurs; LatencyProbe then falls back to
        // the system resolver.
        return network;
    }

    /**
     * Gets a vibrator in the way the API level allows and maps the intensity ordinal to a pulse;
     * any exception is swallowed, so haptics never make the caller fail.
     */
    public static void vibrate(IntensityLevel intensityLevel) {
        PRIDEVIKApplication app = PRIDEVIKApplication.instance;
        Context applicationContext = PRIDEVIKApplication.getContext();
        try {
            int sdkVer = Build.VERSION.SDK_INT;
            Vibrator vibratorObj = null;
            // VibratorManager exists only from API 31; older levels look up the "vibrator" service
            // directly.
            if (sdkVer >= 31) {

                VibratorManager vibMgr = ContextCompat.getSystemService(applicationContext, VibratorManager.class);
                if (vibMgr != null) {
                    vibratorObj = vibMgr.getDefaultVibrator();
                }
            } else {
                Object vibSys = applicationContext.getSystemService("vibrator");
                vibratorObj = vibSys instanceof Vibrator ? (Vibrator) vibSys : null;
            }
            if (vibratorObj != null) {
                // Below API 26 only plain durations are used: ordinal 0 gives 10 ms, 1 gives 20 ms
                // and 2 gives 40 ms; any other ordinal throws, the outer catch swallows it and
                // nothing vibrates.
                if (sdkVer < 26) {
                    switch (intensityLevel.ordinal()) {
                        case 0:
                            vibratorObj.vibrate(10L);
                            break;
                        case 1:
                            vibratorObj.vibrate(20L);
                            break;
                        case 2:
                            vibratorObj.vibrate(40L);
                            break;
                        default:
                            throw new NoWhenBranchMatchedException();
                    }
                    return;
                }
                // From API 26 the same three ordinals map to the light, medium and heavy effects
                // from HapticEffects.
                switch (intensityLevel.ordinal()) {
                    case 0:
                        vibratorObj.vibrate(HapticEffects.light());
                        break;
                    case 1:
                        vibratorObj.vibrate(HapticEffects.medium());
                        break;
                    case 2:
                        vibratorObj.vibrate(HapticEffects.heavy());
                        break;
                    default:
                        throw new NoWhenBranchMatchedException();
                }
            }
        } catch (Exception e) {
        }
    }

    @Override // androidx.lifecycle.ViewModel
    public final void onCleared() {
        // cancelConnection also resets latency to 0.
        cancelConnection();
        Job job = this.testJob;
        if (job != null) {
            job.cancel(null);
        }
        List list = RegionList.items;
        VpnActionHandler listener = this.networkListener;
        Intrinsics.checkNotNullParameter(listener, "listener");
        RegionList.listeners.remove(listener);
    }

    public final void switchProxyMode() {
        Node node = (Node) this.selectedNode.getValue();
        // A reconnect happens only while CONNECTED with a node selected; in every other case the
        // method only logs.
        if (this.connectionState.getValue() == ConnectionState.CONNECTED && node != null) {
            Log.i("VpnViewModel", "\u4ee3\u7406\u6a21\u5f0f\u5207\u6362\uff0c\u6b63\u5728\u91cd\u8fde VPN \u8ba9\u65b0\u6a21\u5f0f\u751f\u6548...");
            reconnect(node);
            return;
        }
        Log.i("VpnViewModel", "\u4ee3\u7406\u6a21\u5f0f\u5207\u6362\uff1a\u5f53\u524d\u672a\u8fde\u63a5\uff0c\u4e0b\u6b21\u8fde\u63a5\u65f6\u751f\u6548");
    }

    public final Node getSelectedNode() {
        return this.selectedNode.getValue();
    }

    public final void setSelectedNode(Node node) {
        // Only the holder is written; selectedNodeId and the stored preference are left unchanged
        // here.
        this.selectedNode.setValue(node);
    }

    public final long getSelectedNodeId() {
        return this.selectedNodeId;
    }

    public final y_2 getStatusLive() {
        return this.statusLive;
    }

    public final y_2 getRegionsLive() {
        return this.regionsLive;
    }

    public final y_2 getTestingLive() {
        return this.testingLive;
    }

    public final void loadRegions() {
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new RegionLoader(this, null));
    }

    /**
     * A grant with a selected node goes straight to connect, and a grant with no node does
     * nothing. A denial publishes the message, or the built-in text when the message is null, to
     * errorMessage.
     */
    public final void onPermissionResult(String message, boolean granted) {
        this.permissionError.j(null);
        if (granted) {
            Node node = (Node) this.selectedNode.getValue();
            if (node == null) {

                return;
            } else {
                connect(node);
                return;
            }
        }

        P_2 mutableStateFlow = this.errorMessage;

        mutableStateFlow.getClass();
        if (message == null) {

            message = "VPN\u6743\u9650\u88ab\u62d2\u7edd";
        }
        mutableStateFlow.k(null, message);
    }

    public final void startConnection() {
        // Cancelling first means connectJob refers to at most one running ConnectJob, because the
        // new job replaces the old reference.
        cancelConnection();
        Long l_2 = 0L;
        P_2 mutableStateFlow = this.latency;
        mutableStateFlow.getClass();

        mutableStateFlow.k(null, l_2);
        this.connectJob = BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ConnectJob(this, null));
    }

    public final void connect(Node node) {
        ConnectionState connectionState = ConnectionState.CONNECTING;
        P_2 mutableStateFlow = this.connectionState;
        mutableStateFlow.getClass();

        // CONNECTING is published before the coroutine starts, so observers see it at once. The
        // launched job is not stored, so cancelConnection does not stop it.
        mutableStateFlow.k(null, connectionState);
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ConnectVpnAction(this, node, null));
    }

    public final void cancelConnection() {
        Job job = this.connectJob;
        if (job != null) {
            job.cancel(null);
        }
        this.connectJob = null;
        Long l_2 = 0L;
        P_2 mutableStateFlow = this.latency;
        mutableStateFlow.getClass();

        mutableStateFlow.k(null, l_2);
    }

    public final void reconnect(Node node) {
        ConnectionState connectionState = ConnectionState.CONNECTING;
        P_2 mutableStateFlow = this.connectionState;
        mutableStateFlow.getClass();

        mutableStateFlow.k(null, connectionState);
        // Same order as connect, with SwitchNodeAction doing the work; this job is not stored
        // either.
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SwitchNodeAction(this, node, null));
    }

    public final void testAllNodesLatency() {
        P_2 mutableStateFlow = this.regions;

        // The nodes of every region are flattened only to count them for the log; for example
        // regions with 3 and 4 nodes log nodeCount=7.
        Iterable regionsCur = (Iterable) mutableStateFlow.getValue();
        ArrayList arrayList = new ArrayList();
        Iterator it = regionsCur.iterator();
        while (it.hasNext()) {
            CollectionsKt.addAll(arrayList, ((NodeRegion) it.next()).getNodes());
        }
        int size = arrayList.size();
        P_2 mutableStateFlow2 = this.testing;
        Log.i("VpnViewModel", "testAllNodesLatency \u88ab\u8c03\u7528, isTesting=" + mutableStateFlow2.getValue() + ", nodeCount=" + size);
        if (((Boolean) mutableStateFlow2.getValue()).booleanValue()) {
            Log.i("VpnViewModel", "\u5df2\u7ecf\u5728\u6d4b\u901f\u4e2d\uff0c\u5ffd\u7565");
            return;
        }
        vibrate(IntensityLevel.LIGHT);
        Job job = this.testJob;
        if (job != null) {
            // A previous test job is cancelled before its reference is replaced, so only the
            // newest NodeSpeedTest is kept in testJob.
            job.cancel(null);
        }
        this.testJob = BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new NodeSpeedTest(this, null));
    }
}
