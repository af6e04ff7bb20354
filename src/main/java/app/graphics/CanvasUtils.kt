package app.graphics

import android.graphics.Canvas
import androidx.compose.ui.graphics.nativeCanvas
import androidx.compose.ui.graphics.Canvas as ComposeCanvas

/**
 * Canvas 工具类
 */
object CanvasUtils {

    /**
     * 共享的 Canvas 实例
     */
    @JvmField
    val sharedCanvas = Canvas()

    /**
     * 从 Compose Canvas 获取 Android Canvas
     */
    inline fun ComposeCanvas.toAndroidCanvas(): Canvas {
        // The cast throws ClassCastException if this Compose canvas is not backed by an
        // AndroidCanvas.
        return nativeCanvas
    }

}
