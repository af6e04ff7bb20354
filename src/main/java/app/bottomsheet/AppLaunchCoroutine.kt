/*
 * Records a chosen DNS provider. The in-memory selection flow is updated first, then the choice is
 * written to the DataStore through SaveDnsSelectionJob, and the callback runs last.
 * AppLaunchCoroutine wraps this as a coroutine block.
 */
package app.bottomsheet

import android.content.Context
import androidx.datastore.preferences.core.edit
import app.crash.DnsPrefs
import app.crash.DnsProvider
import app.crash.SaveDnsSelectionJob
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

internal suspend fun appLaunchCoroutine(
    context: Context,
    languageState: DnsProvider,
    onDone: () -> Unit,
) {
    DnsPrefs.selectedDnsFlow.value = languageState
    DnsPrefs.getDataStore(context).edit { SaveDnsSelectionJob(languageState, null).invoke(it, null) }
    // Reached only after edit returns, so a failed write skips the callback.
    onDone()
}

/**
 * The launch-block form of [appLaunchCoroutine] that a DNS option's click starts.
 */
class AppLaunchCoroutine(
    private val context: Context,
    private val option: DnsProvider,
    private val onDone: () -> Any?,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {

    /**
     * The scope and the ignored completion go unused, and wrapping onDone drops its Any? result.
     */
    override suspend fun invoke(scope: CoroutineScope) = appLaunchCoroutine(context, option) { onDone() }
}
