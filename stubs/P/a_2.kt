// Stand-in for androidx.compose.runtime.internal.ComposableLambdaImpl: holds a real composable lambda.
package P

import runtime.toReal

/** [real] is the real lambda; `g` / `invoke` hand the project's arguments on as real ones. */
open class a_2(@JvmField val real: Any) : (Any?, Any?) -> Any?, (Any?, Any?, Any?) -> Any? {
    fun g(p1: Any?, p2: Any?, p3: Any?): Any? = invoke(p1, p2, p3)

    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?, p2: Any?): Any? = (real as (Any?, Any?) -> Any?)(toReal(p1), p2)

    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? =
        (real as (Any?, Any?, Any?) -> Any?)(toReal(p1), toReal(p2), p3)
}
