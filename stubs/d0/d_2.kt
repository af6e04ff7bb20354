// Stand-in for androidx.compose.ui.graphics.vector.ImageVector.Builder (24 dp, 24x24 viewport).
package d0

import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.PathNode
import androidx.compose.ui.unit.dp

open class d_2(name: String, autoMirror: Boolean) {
    @JvmField
    val real = ImageVector.Builder(name, 24.dp, 24.dp, 24f, 24f, autoMirror = autoMirror)

    fun b(): e_2 = e_2(real.build())

    companion object {
        /** addPath with the default fill type and stroke; the nodes may be real or stand-in path nodes. */
        @JvmStatic
        fun a(builder: d_2, nodes: List<*>, fill: Z.J_2) {
            builder.real.addPath(nodes.map {
                when (it) {
                    is l_2 -> it.real
                    is k_2 -> it.real
                    is p -> it.real
                    is h_2 -> it.real
                    else -> it as PathNode
                }
            }, fill = fill.real)
        }
    }
}
