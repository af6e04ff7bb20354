package actions

import android.content.Context
import app.bottomsheet.applyLanguageCoroutine
import app.crash.RegionItem
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/** The language row's click: applies the chosen language (saved, app locale, node list reload). */
class RegionSelectAction(
    private val scope: CoroutineScope,
    private val context: Context,
    private val item: RegionItem,
) : kotlin.jvm.internal.Lambda<Any>(0), () -> Any {
    /**
     * Starts the language change without waiting for it: invoke returns Unit at once, before the
     * change is applied.
     */
    override fun invoke(): Any {
        scope.launch { applyLanguageCoroutine(context, item) }
        return Unit
    }
}
