// Stand-in for kotlinx.coroutines.internal.ContextScope (rememberCoroutineScope()'s scope) under the project's scope name.
package E2

import kotlinx.coroutines.CoroutineScope

/** Wrap a real scope (`E2.d_2(rememberCoroutineScope())`) before handing it to project code. */
class d_2(real: CoroutineScope) : z2.C, CoroutineScope by real
