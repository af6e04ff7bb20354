/*
 * Stores the app's DNS choice. It combines a preferences DataStore named dns_prefs that is reached
 * through a context, the string key selected_dns under which a provider's id is saved, and a value
 * built from DnsProvider.SYSTEM. The static block fills $$delegatedProperties and INSTANCE, and
 * getDataStore passes the array's only entry to the delegate.
 */
package app.crash;

import H.h0_2;

import android.content.Context;

import androidx.datastore.core.DataStore;
import androidx.datastore.preferences.PreferenceDataStoreDelegateKt;
import androidx.datastore.preferences.core.Preferences;
import androidx.datastore.preferences.core.PreferencesKeys;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.properties.ReadOnlyProperty;
import kotlin.reflect.KProperty;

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
    public static final KProperty[] $$delegatedProperties;
    public static final DnsPrefs INSTANCE;

    static {
        // The property reference describes dnsDataStore to the delegate's getValue call and
        // carries no data of its own.
        PropertyReference1Impl dataStoreProperty = new PropertyReference1Impl(DnsPrefs.class, "dnsDataStore", "getDnsDataStore(Landroid/content/Context;)Landroidx/datastore/core/DataStore;", 0);
        Reflection.property1(dataStoreProperty);
        $$delegatedProperties = new KProperty[]{dataStoreProperty};
        INSTANCE = new DnsPrefs();
    }

    /**
     * "dns_prefs" is the store name; renaming it loses previously saved selections.
     * The other arguments are the defaults of the Kotlin call preferencesDataStore(name).
     */
    public static final ReadOnlyProperty<Context, DataStore<Preferences>> dnsDataStore =
            PreferenceDataStoreDelegateKt.preferencesDataStore(kProperties, null, context -> CollectionsKt.emptyList(),
                    CoroutineScopeKt.CoroutineScope(Dispatchers.getIO().plus(SupervisorKt.SupervisorJob(null))));
    /**
     * SaveDnsSelectionJob writes DnsProvider.id under this key, so renaming it loses selections
     * that were already saved.
     */
    public static final Preferences.Key<String> selectedDnsKey = PreferencesKeys.stringKey("selected_dns");
    /**
     * Built from DnsProvider.SYSTEM when the class loads.
     */
    public static final h0_2 selectedDnsFlow = H.r_2.J(DnsProvider.SYSTEM);

    /**
     * The "dns_prefs" store of the given context.
     */
    public static DataStore<Preferences> getDataStore(Context context) {
        // Index 0 is the dnsDataStore reference created in the static block.
        return (DataStore<Preferences>) dnsDataStore.getValue(context, $$delegatedProperties[0]);
    }

}
