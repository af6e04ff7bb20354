// Stand-in for kotlinx.coroutines.CoroutineScope under the short name the code uses.
package z2

interface C : kotlinx.coroutines.CoroutineScope
