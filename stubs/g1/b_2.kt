// Stand-in for the delegate preferencesDataStore returns (ReadOnlyProperty<Context, DataStore<Preferences>>).
package g1

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import kotlin.properties.ReadOnlyProperty

class b_2(delegate: ReadOnlyProperty<Context, DataStore<Preferences>>) :
    ReadOnlyProperty<Context, DataStore<Preferences>> by delegate
