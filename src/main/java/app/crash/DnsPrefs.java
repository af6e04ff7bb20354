package app.crash;

import H.h0_2;

import android.content.Context;

import androidx.datastore.core.DataStore;
import androidx.datastore.preferences.PreferenceDataStoreDelegateKt;
import androidx.datastore.preferences.core.Preferences;
import androidx.datastore.preferences.core.PreferencesKeys;

import kotlin.collections.CollectionsKt;
import kotlin.properties.ReadOnlyProperty;

import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.SupervisorKt;

/*
 * ===================================================================================
 * DNS 选择的持久化存储
 * ===================================================================================
 */
public final class DnsPrefs {

    private static final String kProperties = "dns_prefs";
    public static final w2.c_2[] $$delegatedProperties;
    public static final DnsPrefs INSTANCE;

    static {
        q2.n_2 dataStoreProperty = new q2.n_2(DnsPrefs.class);
        q2.u_2.a.getClass();
        $$delegatedProperties = new w2.c_2[]{dataStoreProperty};
        INSTANCE = new DnsPrefs();
    }

    /**
     * "dns_prefs" is the store name; renaming it loses previously saved selections.
     * The other arguments are the defaults of the Kotlin call preferencesDataStore(name).
     */
    public static final ReadOnlyProperty<Context, DataStore<Preferences>> dnsDataStore =
            PreferenceDataStoreDelegateKt.preferencesDataStore(kProperties, null, context -> CollectionsKt.emptyList(),
                    CoroutineScopeKt.CoroutineScope(Dispatchers.getIO().plus(SupervisorKt.SupervisorJob(null))));
    public static final Preferences.Key<String> selectedDnsKey = PreferencesKeys.stringKey("selected_dns");
    /**
     * Starts at SYSTEM until a saved choice is applied.
     */
    public static final h0_2 selectedDnsFlow = H.r_2.J(DnsProvider.SYSTEM);

    /**
     * The "dns_prefs" store of the given context.
     */
    public static DataStore<Preferences> getDataStore(Context context) {
        return (DataStore<Preferences>) dnsDataStore.getValue(context, $$delegatedProperties[0]);
    }

}
