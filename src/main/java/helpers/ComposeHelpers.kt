/*
 * Draws the ad banner as a restartable composable; its recompose lambda rebuilds the banner from
 * the same items, index and flags. A tap opens the banner's link in an outside app.
 * materializeModifier hands Compose's modifier materialization to Java callers.
 */
package helpers

import android.content.Intent
import android.net.Uri
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Card
import androidx.compose.material3.Text
import androidx.compose.ui.Modifier
import androidx.compose.ui.materialize
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import app.bottomsheet.ContentLambda
import app.ui.restartable

/** The ads banner, merged with a library helper (Modifier.materialize). */
object ComposeHelpers {
    /** The banner at [index] of [items] (nothing while there are none); a tap opens its link. */
    @JvmStatic
    fun listContent(items: List<*>, index: Int, composer: runtime.ComposeContext, changed: Int) =
        restartable(composer, 0x43480001, { ContentLambda(items, index, changed, 0).invoke(it, 0) }) {
            // The guard also keeps the modulo below from dividing by zero.
            if (items.isNotEmpty()) {
                // The index wraps around the list, so a growing count cycles through the banners:
                // index 7 with 3 banners shows the second one. The index must not be negative.
                val banner = items[index % items.size] as com.pridevik.app.api.Banner
                val context = LocalContext.current
                Card(onClick = { open(context, banner.linkUrl) }, modifier = Modifier.fillMaxWidth()) {
                    Text(banner.title ?: "", modifier = Modifier.padding(16.dp))
                }
            }
        }

    private fun open(context: android.content.Context, url: String?) {
        // Missing or blank links do nothing.
        if (url.isNullOrBlank()) return
        runCatching {
            // runCatching discards a failure to start the activity, such as no app being able to
            // view the link.
            context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
        }
    }

    /** androidx.compose.ui.materialize(composer, modifier). */
    @JvmStatic
    fun materializeModifier(composer: runtime.ComposeContext, modifier: modifier.UiModifier): modifier.UiModifier =
        T.l_2(composer.real.materialize(modifier.real))
}
