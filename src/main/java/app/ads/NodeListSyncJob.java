/*
 * Copies a shared LinkedHashMap while holding its lock and hands the copy to the status holder of
 * VpnViewModel. It runs either as a coroutine body or directly through run(). Because the copy is
 * taken under the map's own monitor, writers that lock the same map cannot change it mid-copy. The
 * published value is a separate map, so later writes to the shared map do not change it.
 */
package app.ads;

import C2.P_2;

import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.collections.MapsKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

public final class NodeListSyncJob extends SuspendLambda implements Function2<Object, Object, Object> {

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
        invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        // The field is typed Map, so it is cast back to the LinkedHashMap that the constructor
        // requires.
        LinkedHashMap linkedHashMap = (LinkedHashMap) this.map;
        return new NodeListSyncJob(this.vm, linkedHashMap, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        NodeListSyncJob job = (NodeListSyncJob) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        // The job's own result is dropped and Unit is returned in its place.
        job.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object map) {
        ResultKt.throwOnFailure(map);
        P_2 mutableStateFlow = this.vm.status;
        Map map2 = this.map;
        // The lock object is the map itself, so only writers that synchronize on this same
        // instance are kept out during the copy.
        synchronized (map2) {
            map = MapsKt.toMap(map2);
        }
        mutableStateFlow.getClass();
        // status receives the copy and not map2, so readers never see later changes to the shared
        // map.
        mutableStateFlow.k(null, map);
        return Unit.INSTANCE;
    }
}
