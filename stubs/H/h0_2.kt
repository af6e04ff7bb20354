// TEMP-DUP (owner: U): the state mutableStateOf returns, under the short name the code uses.
package H

import androidx.compose.runtime.MutableState

class h0_2(state: MutableState<Any?>) : a0_2, MutableState<Any?> by state
