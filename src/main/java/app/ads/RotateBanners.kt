/*
 * Forever advances the owner's banner index every limit seconds, wrapping after the last banner,
 * e.g. 2 → 0 with three.
 */
package app.ads

import kotlinx.coroutines.delay

suspend fun rotateBanners(owner: StateViewModel) {
    delay(owner.limit * 1000L)
    while (true) {
        val count = owner.countState
        val next = (count.value + 1) % owner.itemsState.value.size
        count.value = next
        delay(owner.limit * 1000L)
    }
}
