// TEMP-DUP (owner: U): H.r_2.J = mutableStateOf only.
package H

import androidx.compose.runtime.mutableStateOf

object r_2 {
    @JvmStatic
    fun J(value: Any?): h0_2 = h0_2(mutableStateOf(value))
}
