// TEMP-DUP (owner: U): stand-in for kotlinx.coroutines.internal.ContextScope: a composition's coroutine scope under the project's scope names.
package E2

import kotlinx.coroutines.CoroutineScope

class d_2(scope: CoroutineScope) : z2.C, CoroutineScope by scope
