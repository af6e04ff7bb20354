// Stand-in for kotlinx.coroutines.flow.MutableStateFlow (StateFlowImpl) under the short name the code uses.
package C2

import kotlinx.coroutines.ExperimentalForInheritanceCoroutinesApi
import kotlinx.coroutines.flow.MutableStateFlow

@OptIn(ExperimentalForInheritanceCoroutinesApi::class)
class P_2<T>(private val flow: MutableStateFlow<T>) : MutableStateFlow<T> by flow {
    /** StateFlowImpl.updateState(null, value): an unconditional set, never compareAndSet. */
    @Suppress("UNCHECKED_CAST")
    fun k(expected: Any?, value: Any?) {
        flow.value = value as T
    }

    /** setValue */
    @Suppress("UNCHECKED_CAST")
    fun j(value: Any?) {
        flow.value = value as T
    }
}
