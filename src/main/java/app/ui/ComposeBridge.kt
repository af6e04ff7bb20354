@file:JvmName("ComposeBridge")

package app.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer

/** The project's composer wrapper for a real composer. */
internal fun wrap(composer: Composer): H.p = runtime.Composer.wrap(composer)

/**
 * Runs [content] on the caller's composer inside a restart group whose recompose scope is
 * [again], the project's own recompose lambda for that composable.
 */
internal fun restartable(composer: runtime.Composer, key: Int, again: (H.p) -> Unit, content: @Composable () -> Unit) {
    val real = composer.real.startRestartGroup(key)
    emit(real, content)
    real.endRestartGroup()?.updateScope { c, _ -> again(wrap(c)) }
}

/** Runs [content] on the caller's composer (for composables without a recompose lambda). */
internal fun emit(composer: runtime.Composer, content: @Composable () -> Unit) = emit(composer.real, content)

internal fun emit(composer: Composer, content: @Composable () -> Unit) {
    @Suppress("UNCHECKED_CAST")
    (content as (Composer, Int) -> Unit).invoke(composer, 0)
}
