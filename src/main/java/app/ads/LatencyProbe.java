/*
 * Measures how long a TCP connect to one node's server and port takes, as a coroutine body that
 * can also be called directly through run(). It resolves the host on the network returned by
 * VpnViewModel.findPhysicalNetwork, or with the system resolver when that is null, then binds the
 * socket to that network when it can. The timer starts only after the lookup, so DNS time is not
 * counted. A failed lookup, a failed connect or a timeout gives null instead of a number.
 */
package app.ads;

import android.net.Network;
import android.util.Log;

import com.pridevik.app.api.Node;

import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.Socket;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

public final class LatencyProbe extends SuspendLambda implements Function2<Object, Object, Object> {

    public final VpnViewModel vm;

    public final Node node;

    public LatencyProbe(VpnViewModel vpnViewModel, Node node, Continuation continuation) {
        // Arity 2 matches Function2, whose invoke receives the coroutine scope and the
        // continuation.
        super(2, continuation);
        this.vm = vpnViewModel;
        this.node = node;
    }

    public LatencyProbe(VpnViewModel vpnViewModel, Node node) {
        this(vpnViewModel, node, null);
    }

    /**
     * Runs the probe on the calling thread: the connect time in ms, or null.
     */
    public final Integer run() {
        // Unit is not a failure result, so throwOnFailure passes; the body has no suspension
        // point, so the value returned is already the final Integer or null.
        return (Integer) invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        // Each launch gets a fresh instance that shares the same view model and node.
        return new LatencyProbe(this.vm, this.node, continuation);
    }

    @Override
    public final Object invoke(Object value, Object obj2) {
        return ((LatencyProbe) create((CoroutineScope) value, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Integer num = null;
        Node node = this.node;
        ResultKt.throwOnFailure(obj);
        Exception failure;
        try {
            Network network = VpnViewModel.findPhysicalNetwork(this.vm);
            InetAddress byName;
            try {
                // Resolving through the non-VPN network looks the server up outside the tunnel
                // while one is up; with no such network the system resolver is used.
                byName = network != null ? network.getByName(node.getServer()) : InetAddress.getByName(node.getServer());
            } catch (Exception e3) {
                Log.d("VpnViewModel", "DNS解析失败: " + node.getServer() + " - " + e3.getMessage());
                // A lookup failure returns before the timer starts, so it is never counted as a
                // latency.
                return null;
            }
            long startMillis = System.currentTimeMillis();
            Socket socket = new Socket();
            try {
                socket.setSoTimeout(3000);
                if (network != null) {
                    try {
                        // A bind failure is only logged, and the socket then connects over the
                        // default route.
                        network.bindSocket(socket);
                    } catch (Exception e2) {
                        Log.d("VpnViewModel", "bindSocket失败(忽略走默认): " + e2.getMessage());
                    }
                }
                // After 3000 ms the connect throws SocketTimeoutException, which reaches the outer
                // catch and yields null.
                socket.connect(new InetSocketAddress(byName, node.getPort()), 3000);
            } catch (Throwable th) {
                try {
                    throw th;
                } catch (Throwable th2) {
                    i1.k_2.h(socket, th);
                    throw th2;
                }
            }
            i1.k_2.h(socket, null);
            // Elapsed wall-clock milliseconds, narrowed to int; for example a start at 1000 and a
            // finish at 1042 gives 42.
            return new Integer((int) (System.currentTimeMillis() - startMillis));
        } catch (Exception e) {
            failure = e;
        }
        // num is never assigned, so every exception that reaches this point ends as a logged null.
        Log.d("VpnViewModel", "TCP连接失败: " + node.getServer() + ":" + node.getPort() + " - " + failure.getMessage());
        return num;
    }
}
