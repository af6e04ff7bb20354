package app.ads;

import C2.P_2;

import d2.w_2;

import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlinx.coroutines.CoroutineScope;

/**
 * Copies the shared node map and publishes it to the status flow.
 */
public final class NodeListSyncJob extends SuspendLambda implements p2.e_2 {

    public final VpnViewModel vm;

    public final Map map;

    public NodeListSyncJob(VpnViewModel vpnViewModel, LinkedHashMap linkedHashMap, Continuation continuation) {
        super(2, continuation);
        this.vm = vpnViewModel;
        this.map = linkedHashMap;
    }

    public NodeListSyncJob(VpnViewModel vpnViewModel, LinkedHashMap linkedHashMap) {
        this(vpnViewModel, linkedHashMap, null);
    }

    /**
     * Publishes a snapshot of the map on the calling thread.
     */
    public final void run() {
        invokeSuspend(c2.j.a);
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        LinkedHashMap linkedHashMap = (LinkedHashMap) this.map;
        return new NodeListSyncJob(this.vm, linkedHashMap, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        NodeListSyncJob job = (NodeListSyncJob) create((CoroutineScope) obj, (Continuation) obj2);
        c2.j unit = c2.j.a;
        job.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object map) {
        Q.b_2.p0(map);
        P_2 mutableStateFlow = this.vm.status;
        Map map2 = this.map;
        // The copy is made under the map's own lock so writers on other coroutines cannot change
        // it mid-copy, and the flow gets a snapshot, not the live map.
        synchronized (map2) {
            map = w_2.u0(map2);
        }
        mutableStateFlow.getClass();
        // The expected value is null, so this sets the flow unconditionally.
        mutableStateFlow.k(null, map);
        return c2.j.a;
    }
}
