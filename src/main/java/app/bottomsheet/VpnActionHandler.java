/*
 * Provides no-argument callbacks over a VPN view model, with variant choosing between toggling the
 * connection, loading regions, testing latency on all nodes, or clearing and reloading regions.
 * The toggle path reads connectionState, selectedNode and errorMessage from the view model and
 * checks VPN permission through VpnService.prepare. It then either hands the permission intent to
 * permissionError or calls connect. Disconnect work runs as a DisconnectVpn coroutine launched in
 * the view model's scope.
 */
package app.bottomsheet;

import C2.P_2;

import android.content.Intent;
import android.net.VpnService;
import android.util.Log;

import androidx.lifecycle.ViewModelKt;

import com.pridevik.app.PRIDEVIKApplication;
import com.pridevik.app.api.Node;

import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.text.StringsKt;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import app.crash.IntensityLevel;

import util.AppUtils;

import app.ads.ConnectionState;
import app.ads.DisconnectVpn;
import app.ads.VpnViewModel;

public final class VpnActionHandler extends Lambda implements Function0 {
    // Selects the action: 0 = toggle connection, 1 = load regions, 2 = test latency, otherwise reload after language change
    public final int variant;
    public final VpnViewModel viewModel;

    public VpnActionHandler(VpnViewModel vpnViewModel, int i) {
        super(0);
        this.variant = i;
        this.viewModel = vpnViewModel;
    }

    @Override // Function0
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        VpnViewModel viewModel = this.viewModel;
        switch (this.variant) {
            case 0:
                viewModel.getClass();
                // Vibration happens on every toggle press, before the state is examined, even when
                // the state leads to no further action.
                VpnViewModel.vibrate(IntensityLevel.MEDIUM);
                P_2 connectionState = viewModel.connectionState;
                int iOrdinal = ((ConnectionState) connectionState.getValue()).ordinal();
                // Only ordinals 0 and 2 act; any other connection state ends the toggle after the
                // vibration alone.
                if (iOrdinal == 0) {
                    P_2 selectedNode = viewModel.selectedNode;
                    Node node = (Node) selectedNode.getValue();
                    P_2 errorMessage = viewModel.errorMessage;
                    // A missing node, or one whose server is blank or empty, hands an error text
                    // to errorMessage and stops without checking permission.
                    if (node == null) {
                        errorMessage.getClass();
                        errorMessage.k(null, "请先选择节点");
                        break;
                    } else if (StringsKt.isBlank(node.getServer())) {
                        Log.e("VpnViewModel", "节点服务器地址为空");
                        errorMessage.getClass();
                        errorMessage.k(null, "节点配置错误：服务器地址为空");
                        break;
                    } else {
                        try {
                            PRIDEVIKApplication instance = PRIDEVIKApplication.instance;
                            PRIDEVIKApplication application = AppUtils.getApplication();
                            Log.d("VpnViewModel", "检查VPN权限...");
                            // VpnService.prepare returns an Intent when the user still has to
                            // grant VPN consent and null when consent is already in place, so
                            // connect runs only in the null case.
                            Intent intent = VpnService.prepare(application);
                            if (intent != null) {
                                Log.d("VpnViewModel", "需要请求VPN权限");
                                P_2 permissionError = viewModel.permissionError;
                                permissionError.getClass();
                                permissionError.k(null, intent);
                            } else {
                                Log.d("VpnViewModel", "VPN权限已授予，开始连接");
                                viewModel.connect(node);
                            }
                            break;
                        } catch (Exception e) {
                            Log.e("VpnViewModel", "VPN权限检查失败: " + e.getMessage(), e);
                            errorMessage.j("权限检查失败: " + e.getMessage());
                            connectionState.k(null, ConnectionState.DISCONNECTED);
                            break;
                        }
                    }
                } else if (iOrdinal == 2) {
                    // DISCONNECTING is handed to connectionState on this thread before the
                    // DisconnectVpn coroutine is launched, so the state change comes first.
                    connectionState.k(null, ConnectionState.DISCONNECTING);
                    BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new DisconnectVpn(viewModel, null));
                    break;
                }
                break;
            case 1:
                viewModel.loadRegions();
                break;
            case 2:
                viewModel.testAllNodesLatency();
                break;
            default:
                Log.i("VpnViewModel", "检测到语言变化，重新加载节点列表");
                P_2 regions = viewModel.regions;
                List cleared = CollectionsKt.emptyList();
                regions.getClass();
                // The empty list is handed to regions before loadRegions is called; a failing or
                // slow load therefore starts from no entries rather than the previous ones.
                regions.k(null, cleared);
                viewModel.loadRegions();
                break;
        }
        return unit;
    }
}
