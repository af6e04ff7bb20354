package sizing

import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.constrainHeight as composeConstrainHeight
import androidx.compose.ui.unit.constrainWidth as composeConstrainWidth

/** Stand-in for Compose's Constraints.constrainWidth/constrainHeight on the packed Long; hands on to them. */
object ConstraintMath {
    @JvmStatic @JvmName("constrainWidth")
    fun constrainWidth(width: Int, constraints: Constraints): Int = constraints.composeConstrainWidth(width)

    @JvmStatic @JvmName("constrainHeight")
    fun constrainHeight(height: Int, constraints: Constraints): Int = constraints.composeConstrainHeight(height)
}
