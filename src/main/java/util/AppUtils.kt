/*
 * Gives static access to the running application and its context, and offers three click controls:
 * an icon button, a text button and a card. Each control runs its body through restartable with
 * its own key and passes an ActionWrapper built from the same click, the same changed value and
 * its own index (1, 2 or 3). RegionOption only forwards to the language row in the ui package.
 */
package util

import android.content.Context
import androidx.compose.material3.Card
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.foundation.layout.padding
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import actions.RegionSelectAction
import app.bottomsheet.ActionWrapper
import app.bottomsheet.ComposableSingletons
import app.crash.RegionItem
import app.ui.invokeIn
import app.ui.restartable
import app.ui.show
import com.pridevik.app.PRIDEVIKApplication

/**
 * The app's small click composables and language row, and the application accessors.
 */
object AppUtils {
    /** The running application. */
    @JvmStatic
    fun getApplication(): PRIDEVIKApplication = PRIDEVIKApplication.getInstance()

    /** The application context. */
    @JvmStatic
    fun appContext(): Context = PRIDEVIKApplication.getContext()

    /** A close icon button. */
    @JvmStatic
    fun IconAction(onClick: Function0<*>, composer: H.p, changed: Int) =
        restartable(composer, 0x55550001, { ActionWrapper(onClick, changed, 1).invoke(it, 0) }) {
            // The icon itself comes from a shared lambda in ComposableSingletons, and the button
            // only adds the click target.
            IconButton(onClick = { onClick.invoke() }) { ComposableSingletons.closeIconLambda.show() }
        }

    /** The "刷新节点" text button. */
    @JvmStatic
    fun TextAction(onClick: Function0<*>, composer: H.p, changed: Int) =
        restartable(composer, 0x55550002, { ActionWrapper(onClick, changed, 2).invoke(it, 0) }) {
            // The button's label content runs inside the RowScope that TextButton gives it.
            TextButton(onClick = { onClick.invoke() }) { ComposableSingletons.refreshButtonLambda.invokeIn(this) }
        }

    /** The "测速" (latency test) card. */
    @JvmStatic
    fun CardAction(onClick: Function0<*>, composer: H.p, changed: Int) =
        restartable(composer, 0x55550003, { ActionWrapper(onClick, changed, 3).invoke(it, 0) }) {
            // Passing onClick to Card makes the whole card clickable, and the label text is set
            // here directly.
            Card(onClick = { onClick.invoke() }) { Text("测速", modifier = Modifier.padding(horizontal = 14.dp, vertical = 8.dp)) }
        }

    /** A language option row (the same composable as ui.AppUtils.SwitchEntryRow). */
    @JvmStatic
    fun RegionOption(item: RegionItem, selected: Boolean, onClick: RegionSelectAction, composer: H.p, changed: Int) =
        ui.AppUtils.SwitchEntryRow(item, selected, onClick, composer, changed)
}
