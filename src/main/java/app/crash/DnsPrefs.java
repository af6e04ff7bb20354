package app.crash;

import H.h0_2;

import android.content.Context;

import androidx.datastore.core.DataStore;
import androidx.datastore.preferences.core.Preferences;
import androidx.datastore.preferences.core.PreferencesKeys;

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
     */
    public static final g1.b_2 dnsDataStore = Q0.l_2.f0(kProperties);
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
