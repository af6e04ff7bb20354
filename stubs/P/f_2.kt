// Stand-in for androidx.compose.runtime.internal.ComposableLambdaKt.composableLambda (tracked).
package P

import androidx.compose.runtime.internal.composableLambda
import runtime.Composer
import runtime.ProjectLambda
import runtime.arityOf

object f_2 {
    /** The remembered composable lambda for [block], a project lambda that gets the composer wrapper. */
    @JvmStatic
    fun b(composer: Composer, key: Int, block: Any): a_2 =
        a_2(composableLambda(composer.real, key, true, ProjectLambda(block)), arityOf(block))
}
