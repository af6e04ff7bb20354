/*
 * Edit block for a preferences DataStore that stores the given DnsProvider's id under
 * DnsPrefs.selectedDnsKey. create captures the MutablePreferences that the edit passes in, and
 * invokeSuspend writes to it.
 */
package app.crash;

import androidx.datastore.preferences.core.MutablePreferences;
import androidx.datastore.preferences.core.Preferences;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class SaveDnsSelectionJob extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Holds the MutablePreferences passed to create. It is null until create runs, so
     * invokeSuspend needs an instance made by create.
     */
    public Object value;

    public final DnsProvider source;

    public SaveDnsSelectionJob(DnsProvider source, Continuation completion) {
        super(2, completion);
        this.source = source;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        // A new instance per call, so each edit captures its own preferences object.
        SaveDnsSelectionJob $this$create = new SaveDnsSelectionJob(this.source, completion);
        $this$create.value = value;
        return $this$create;
    }

    @Override
    public final Object invoke(Object preferences, Object completion) {
        SaveDnsSelectionJob job = (SaveDnsSelectionJob) create((MutablePreferences) preferences, (Continuation) completion);
        Unit unit = Unit.INSTANCE;
        // The edit runs synchronously and its result is ignored; this always returns Unit.INSTANCE.
        job.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);

        MutablePreferences $this$edit = (MutablePreferences) this.value;
        Preferences.Key key = DnsPrefs.selectedDnsKey;

        // set replaces any id already stored under the key, so only the latest choice is kept.
        $this$edit.set(key, this.source.id);
        return Unit.INSTANCE;
    }
}
