/*
 * Adds one to the view model's latency value every second until the coroutine is cancelled.
 */
package app.ads

import kotlinx.coroutines.delay

class UptimeCounter(private val viewModel: VpnViewModel) {

    suspend fun run() {
        while (true) {
            delay(1000)
            viewModel.latency.value = viewModel.latency.value + 1
        }
    }
}
