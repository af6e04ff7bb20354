// Stand-in for ComposableLambdaKt.composableLambdaInstance (a singleton ComposableLambdaImpl).
package composables

import androidx.compose.runtime.internal.composableLambdaInstance
import runtime.ProjectLambda
import runtime.arityOf

/** [block] is a project lambda; it gets the composer wrapper when Compose calls this lambda. */
class ComposableLambdaHolder(key: Int, block: Any, tracked: Boolean) :
    P.a_2(composableLambdaInstance(key, tracked, ProjectLambda(block)), arityOf(block))
