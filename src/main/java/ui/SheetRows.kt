package ui

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.bottomsheet.ContextLauncher
import app.bottomsheet.SheetPreviewContent
import app.crash.DnsProvider
import app.ui.emit
import app.ui.restartable

/**
 * The about sheet's link rows, the DNS option rows and three small sheet parts, with Modifier.clip.
 */
object SheetRows {
    /** Modifier.clip(shape). */
    @JvmStatic
    fun clip(modifier: T.l_2, shape: Shape): T.l_2 = T.l_2(modifier.real.clip(shape))

    /** An about-sheet link row: icon and label; a tap opens the link. */
    @JvmStatic
    fun LinkRow(icon: d0.e_2, label: String, onClick: Function0<*>, composer: H.p, changed: Int) = emit(composer) {
        // The whole row is the click target, so a tap on the label or the gap beside it also runs
        // onClick. The padding comes after clickable, so it sits inside the touch area and adds 12
        // dp above and below.
        Row(
            Modifier.fillMaxWidth().clickable { onClick.invoke() }.padding(vertical = 12.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // With a null description the icon adds no label to semantics, so only the text names
            // the row.
            Icon(icon.real, contentDescription = null, modifier = Modifier.size(22.dp))
            Spacer(Modifier.width(12.dp))
            Text(label, fontSize = 15.sp)
        }
    }

    /** A DNS option row (the same composable as [AppUtils.AppEntryRow]). */
    @JvmStatic
    fun DnsOptionRow(option: DnsProvider, selected: Boolean, onClick: ContextLauncher, composer: H.p, changed: Int) =
        AppUtils.AppEntryRow(option, selected, onClick, composer, changed)

    /** The settings sheet's footer (the app version). */
    @JvmStatic
    fun Footer(changed: Int, composer: H.p) =
        restartable(composer, 0x51420001, { SheetPreviewContent(changed, 0).invoke(it, 0) }) { VersionFooter() }

    /** The divider between settings rows. */
    @JvmStatic
    fun Divider(changed: Int, composer: H.p) =
        restartable(composer, 0x51420002, { SheetPreviewContent(changed, 1).invoke(it, 0) }) {
            // The divider starts 64 dp in, so it stops short of the rows' leading edge. The colour
            // 0x14000000 is black at alpha 0x14, which is 20/255 or about 8%.
            HorizontalDivider(Modifier.padding(start = 64.dp), color = Color(0x14000000))
        }

    /** An empty icon-sized slot. */
    @JvmStatic
    fun IconSlot(changed: Int, composer: H.p) =
        restartable(composer, 0x51420003, { SheetPreviewContent(changed, 2).invoke(it, 0) }) {
            // This slot draws nothing but still takes 24 × 24 dp, so rows without an icon keep the
            // same alignment.
            Box(Modifier.size(24.dp))
        }
}
