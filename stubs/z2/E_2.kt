// Stand-in for kotlinx.coroutines.BuildersKt (launch, withContext) under the short name the code uses.
package z2

import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

object E_2 {
    /** launch(context, start, block); null context and start are the defaults. */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun s(
        scope: CoroutineScope,
        context: CoroutineContext?,
        start: CoroutineStart?,
        block: Function2<*, *, *>,
        mask: Int,
    ): v0_2 = v0_2(
        scope.launch(
            context ?: EmptyCoroutineContext,
            start ?: CoroutineStart.DEFAULT,
            block as suspend CoroutineScope.() -> Unit,
        )
    )

    /** withContext(context, block) in continuation-passing form, as compiled callers call it. */
    @JvmStatic
    fun A(continuation: Continuation<Any?>, context: CoroutineContext, block: Function2<*, *, *>): Any? {
        val run: suspend () -> Any? = { withContext(context) { callBlock(block, this) } }
        return run.startCoroutineUninterceptedOrReturn(continuation)
    }

    /** Calls a compiled block with the scope and continuation under the names it casts them to. */
    @Suppress("UNCHECKED_CAST")
    private suspend fun callBlock(block: Function2<*, *, *>, scope: CoroutineScope): Any? =
        suspendCoroutineUninterceptedOrReturn { cont ->
            (block as Function2<Any?, Any?, Any?>).invoke(ScopeRef(scope), g2.d_2.of(cont))
        }

    private class ScopeRef(scope: CoroutineScope) : C, CoroutineScope by scope
}
