package app.bottomsheet

import android.content.Context
import androidx.datastore.preferences.core.edit
import app.crash.DnsPrefs
import app.crash.DnsPrefs.dnsDataStore
import app.crash.LanguageState
import app.crash.SaveDnsSelectionJob

internal suspend fun appLaunchCoroutine(
    context: Context,
    languageState: LanguageState,
    onDone: () -> Unit,
) {
    // The in-memory flow is set before the datastore write, so observers see the new selection
    // even while the write is still suspended.
    DnsPrefs.selectedDnsFlow.value = languageState
    context.dnsDataStore.edit(SaveDnsSelectionJob(languageState, null))
    onDone()
}
