// Stand-in for kotlinx.coroutines.flow.StateFlowKt (MutableStateFlow(value)).
package C2

import kotlinx.coroutines.flow.MutableStateFlow

object C {
    @JvmStatic
    fun <T> a(value: T): P_2<T> = P_2(MutableStateFlow(value))
}
