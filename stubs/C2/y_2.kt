// Stand-in for the read-only StateFlow that asStateFlow() returns (ReadonlyStateFlow).
package C2

import kotlinx.coroutines.ExperimentalForInheritanceCoroutinesApi
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

@OptIn(ExperimentalForInheritanceCoroutinesApi::class)
class y_2<T>(flow: MutableStateFlow<T>) : StateFlow<T> by flow.asStateFlow()
