// TEMP-DUP (owner: U): androidx.compose.runtime.MutableState under the short name the code uses.
package H

interface a0_2 : androidx.compose.runtime.MutableState<Any?>
