// Stand-in for androidx.datastore.preferences.PreferenceDataStoreDelegateKt (preferencesDataStore(name)).
package Q0

import androidx.datastore.preferences.preferencesDataStore

object l_2 {
    @JvmStatic
    fun f0(name: String): g1.b_2 = g1.b_2(preferencesDataStore(name))
}
