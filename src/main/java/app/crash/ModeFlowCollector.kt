/*
 * Converts each upstream value for a downstream collector, with the conversion chosen by mode.
 * Modes 0, 1 and 2 cast the value to Preferences and forward one key's value, null included, so
 * first() in the readers always gets a result. Mode 4 turns a Compose Size into a Coil size, and
 * every other mode converts Constraints. The two size modes may emit nothing for a value.
 */
package app.crash

import androidx.compose.ui.geometry.Size
import androidx.compose.ui.unit.Constraints
import androidx.datastore.preferences.core.Preferences
import coil.size.Dimension
import kotlinx.coroutines.flow.FlowCollector
import kotlin.math.roundToInt
import coil.size.Size as CoilSize

class ModeFlowCollector(
    private val upstream: FlowCollector<Any?>,
    private val mode: Int
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        when (mode) {
            0 -> { // selected DNS
                val prefs = value as Preferences
                val result = prefs[DnsPrefs.selectedDnsKey]
                upstream.emit(result)
            }
            1 -> { // smart_mode_force_global
                val prefs = value as Preferences
                val result = prefs[ProxyModeManager.smartModeForceGlobalKey]
                upstream.emit(result)
            }
            2 -> { // selected_proxy_mode
                val prefs = value as Preferences
                val result = prefs[ProxyModeManager.selectedModeKey]
                upstream.emit(result)
            }
            4 -> { // Compose Size 转为 Coil Size
                val size = value as Size
                // Unspecified maps to the original size, and a side under 0.5 drops the value. For
                // example, 100.6 x 50.0 gives 101 x 50, 100.4 x 0.3 emits nothing, and an infinite
                // side becomes Undefined.
                val result = if (size == Size.Unspecified) {
                    CoilSize.ORIGINAL
                } else if (size.width >= 0.5 && size.height >= 0.5) {
                    val b = size.width
                    val c = size.height
                    val x = if (b.isFinite()) Dimension(b.roundToInt()) else Dimension.Undefined
                    val y = if (c.isFinite()) Dimension(c.roundToInt()) else Dimension.Undefined
                    CoilSize(x, y)
                } else {
                    null
                }

                result?.let { upstream.emit(it) }
            }
            else -> { // Constraints 转为 Coil Size
                val constraints = value as Constraints
                val width = constraints.maxWidth
                val height = constraints.maxHeight
                // A zero max width or height emits nothing, and an unbounded side becomes
                // Undefined. For example, maxWidth 300 with unbounded height gives 300 x
                // Undefined.
                val result = if (width == 0 || height == 0) null
                else CoilSize(
                    if (constraints.hasBoundedWidth) Dimension(width) else Dimension.Undefined,
                    if (constraints.hasBoundedHeight) Dimension(height) else Dimension.Undefined
                )

                result?.let { upstream.emit(it) }
            }
        }
    }
}
