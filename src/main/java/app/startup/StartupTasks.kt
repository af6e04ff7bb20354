package app.startup

import app.crash.CrashLogUploader
import com.pridevik.app.MainActivity
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * The activity's start-up tasks, in order: upload pending crash logs, report the device, check for
 * an update and sync the remote switch.
 */
class StartupTasks(
    private val activity: MainActivity,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // Sequential: each call suspends until it is done, and an exception stops the rest, so a
        // failed upload also skips the report, the update check and the sync.
        CrashLogUploader(activity).upload()
        ReportDeviceAction.execute(activity)
        CheckUpdateAction.execute(activity)
        SyncRemoteSwitchAction.execute(activity)
    }
}
