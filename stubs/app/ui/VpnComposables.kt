package app.ui

import androidx.compose.ui.geometry.Size

/** Stand-in (TEMP-DUP of O's class) for the library member merged into it: Size(width, height) packed. */
object VpnComposables {
    @JvmStatic @JvmName("packFloats")
    fun packFloats(width: Float, height: Float): Size = Size(width, height)
}
