@file:JvmName("ComposeBridge")

package app.ui

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.graphics.drawscope.DrawScope

// How the app's Kotlin composables meet the project's Java ones: the composer wrapper, the scope
// and state names, and Kotlin blocks as the project's function types.

/** The project's composer wrapper for a real composer. */
internal fun wrap(composer: Composer): H.p = runtime.Composer.wrap(composer)

/**
 * Runs [content] on the caller's composer inside a restart group whose recompose scope is
 * [again], the project's own recompose lambda for that composable.
 */
internal fun restartable(composer: runtime.Composer, key: Int, again: (H.p) -> Unit, content: @Composable () -> Unit) {
    // Start and end must run on the same composer. endRestartGroup returns null when there is
    // nothing to recompose, and then no scope is set.
    val real = composer.real.startRestartGroup(key)
    emit(real, content)
    // On recomposition, Compose calls again with a fresh wrapper instead of content, so again must
    // rebuild the same group.
    real.endRestartGroup()?.updateScope { c, _ -> again(wrap(c)) }
}

/** Runs [content] on the caller's composer (for composables without a recompose lambda). */
internal fun emit(composer: runtime.Composer, content: @Composable () -> Unit) = emit(composer.real, content)

private fun emit(composer: Composer, content: @Composable () -> Unit) {
    // Relies on a composable lambda being callable as (Composer, Int), where 0 means no changed
    // flags.
    @Suppress("UNCHECKED_CAST")
    (content as (Composer, Int) -> Unit).invoke(composer, 0)
}

/** Runs a project composable lambda with a column receiver (sheet, card and section bodies). */
@Composable
internal fun Function3<*, *, *, *>.invokeIn(scope: ColumnScope) {
    // The scope is boxed in the project's own type before the call, and the changed flags are 0.
    @Suppress("UNCHECKED_CAST")
    (this as Function3<Any?, Any?, Any?, Any?>).invoke(runtime.ColumnScopeBox(scope), wrap(currentComposer), 0)
}

/** Runs a project composable lambda with a button-row receiver. */
@Composable
internal fun Function3<*, *, *, *>.invokeIn(scope: RowScope) {
    @Suppress("UNCHECKED_CAST")
    (this as Function3<Any?, Any?, Any?, Any?>).invoke(runtime.RowScopeBox(scope), wrap(currentComposer), 0)
}

/** Runs a project composable lambda without receiver. */
@Composable
internal fun P.a_2.show() {
    invoke(wrap(currentComposer), 0)
}

internal fun DrawScope.asDrawScope(): b0.d_2 = b0.d_2(this)
