// Stand-in glue: hands values between the project's composer/scope stand-ins and real Compose.
@file:JvmName("Bridge")

package runtime

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.SkippableUpdater

/** A value from project code as real Compose expects it (composer, updater, modifier). */
fun toReal(value: Any?): Any? = when (value) {
    is Composer -> value.real
    is SkippableScope -> SkippableUpdater<Any>(value.composer.real)
    is modifier.UiModifier -> value.real
    else -> value
}

/** A value from real Compose as project code casts it (composer wrapper, scope names). */
fun toProject(value: Any?): Any? = when (value) {
    is androidx.compose.runtime.Composer -> Composer.wrap(value)
    is w.s_2, is layout.ButtonScope -> value
    is ColumnScope -> ColumnScopeBox(value)
    is RowScope -> RowScopeBox(value)
    else -> value
}

/**
 * [value] as a function type without Kotlin's arity check (which takes the first FunctionN a class
 * implements, so it refuses a ComposableLambda or P.a_2 as a Function3); the JVM checkcast stays.
 */
@Suppress("UNCHECKED_CAST")
fun <F> function(value: Any): F = value as F

/** The arity of a project lambda (a kotlin.jvm.internal.Lambda); 3 for any other. */
fun arityOf(block: Any): Int = (block as? kotlin.jvm.internal.FunctionBase<*>)?.arity ?: 3

/**
 * A project lambda (composer, changed) or (scope, composer, changed) as a lambda real Compose calls;
 * it has the block's arity, which Compose's own function-type casts check.
 */
class ProjectLambda(private val block: Any) : kotlin.jvm.internal.Lambda<Any?>(arityOf(block)),
    (Any?, Any?) -> Any?, (Any?, Any?, Any?) -> Any? {
    override fun invoke(p1: Any?, p2: Any?): Any? = function<(Any?, Any?) -> Any?>(block)(toProject(p1), p2)

    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? =
        function<(Any?, Any?, Any?) -> Any?>(block)(toProject(p1), toProject(p2), p3)
}

/** A real ColumnScope under the project's names for it. */
class ColumnScopeBox(real: ColumnScope) : layout.SectionScope, ColumnScope by real

/** A real RowScope under the project's name for it. */
class RowScopeBox(real: RowScope) : layout.ButtonScope, RowScope by real

/** Runs [content] on the wrapper's real composer. */
fun Composer.emit(content: @Composable () -> Unit) {
    @Suppress("UNCHECKED_CAST")
    (content as (androidx.compose.runtime.Composer, Int) -> Unit)(real, 0)
}
