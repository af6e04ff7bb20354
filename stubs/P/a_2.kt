// Stand-in for androidx.compose.runtime.internal.ComposableLambdaImpl: holds a real composable lambda.
package P

import runtime.function
import runtime.toReal

/**
 * [real] is the real lambda; `g` / `invoke` hand the project's arguments on as real ones. [arity] is
 * the arity of the wrapped lambda, so a Kotlin cast to that function type passes.
 */
open class a_2(@JvmField val real: Any, arity: Int) : kotlin.jvm.internal.Lambda<Any?>(arity),
    (Any?, Any?) -> Any?, (Any?, Any?, Any?) -> Any? {
    fun g(p1: Any?, p2: Any?, p3: Any?): Any? = invoke(p1, p2, p3)

    override fun invoke(p1: Any?, p2: Any?): Any? = function<(Any?, Any?) -> Any?>(real)(toReal(p1), p2)

    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? =
        function<(Any?, Any?, Any?) -> Any?>(real)(toReal(p1), toReal(p2), p3)
}
