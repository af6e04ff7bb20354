/*
 * Builds the settings bottom sheet, the sheets that it opens and the rows inside them.
 * OptionsSheet keeps four remembered flags, one for each nested sheet. The main sheet's content
 * receives those flags, and each nested ModalBottomSheet is composed while its flag is true and
 * clears the flag on dismiss; because the flags are independent, more than one sheet can be open
 * at the same time. The about sheet's three links start out empty and are filled by a single
 * config fetch. Most entry points run their body through restartable, each with its own key, while
 * SettingsRow, OptionRow and VersionFooter at the end are plain composables that draw the rows and
 * the footer.
 */
package ui

import app.ads.VpnViewModel
import app.bottomsheet.ContactSheetContent
import app.bottomsheet.ContextLauncher
import app.bottomsheet.CountryPickerContent
import app.bottomsheet.ModalSheetContent
import app.bottomsheet.SheetButtonRow
import app.bottomsheet.SheetOptionsContent
import app.bottomsheet.SheetTitleText
import app.bottomsheet.SheetToggleContent
import app.bottomsheet.fetchAppConfigCoroutine
import app.crash.DnsPrefs
import app.crash.DnsProvider
import app.crash.ProxyMode
import app.crash.ProxyModeManager
import app.crash.RegionItem
import app.crash.RegionList
import app.ui.emit
import app.ui.invokeIn
import app.ui.restartable
import app.ui.wrap
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.selection.selectable
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.KeyboardArrowRight
import androidx.compose.material3.Card
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.RadioButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.pridevik.app.R
import kotlinx.coroutines.flow.MutableStateFlow
import model.SwitchEntry

/** The settings sheet, the proxy-mode sheet and their rows. */
@OptIn(ExperimentalMaterial3Api::class)
object AppUtils {
    /**
     * The settings sheet (mode / language / DNS / about rows), and the sheets those rows open:
     * proxy mode, language, DNS and about (website / contact / privacy links).
     */
    @JvmStatic
    fun OptionsSheet(vm: VpnViewModel, onDismiss: Function0<*>, composer: H.p, changed: Int) =
        restartable(composer, 0x55410001, { SheetButtonRow(vm, onDismiss, changed, 1).invoke(it, 0) }) {
            // The context and the coroutine scope are passed to the language and DNS sheets'
            // contents, so work those sheets start runs in this composition's scope.
            val context = LocalContext.current
            val scope = rememberCoroutineScope()
            // Each flag, while true, composes one nested sheet below, and each sheet's dismiss
            // request sets its own flag back to false. They start false, and nothing in this body
            // sets them true, so only the main sheet's content opens the nested sheets.
            val showMode = remember { mutableStateOf(false) }
            val showLanguage = remember { mutableStateOf(false) }
            val showDns = remember { mutableStateOf(false) }
            val showAbout = remember { mutableStateOf(false) }
            // The about sheet's three link values are kept across recompositions. They hold empty
            // strings until the fetch below replaces them.
            val links = remember { List(3) { H.h0_2(mutableStateOf("")) } }
            // LaunchedEffect(Unit) runs once each time this sheet enters composition, not on every
            // recomposition. The fetch writes into three fresh flows, and only non-empty results
            // are copied over, so fetched values of "a", "" and "c" update links 0 and 2 and leave
            // link 1 as it was.
            LaunchedEffect(Unit) {
                val fetched = List(3) { MutableStateFlow("") }
                fetchAppConfigCoroutine(fetched[0], fetched[1], fetched[2])
                for (i in 0..2) if (fetched[i].value.isNotEmpty()) links[i].value = fetched[i].value
            }
            // This is the main sheet. Dismissing it calls the caller's onDismiss, and none of the
            // nested flags are touched.
            ModalBottomSheet(onDismissRequest = { onDismiss.invoke() }) {
                // The content gets the current proxy mode, the four flags and the selected DNS
                // flow. The flags handed over here are how its rows open the sheets below.
                ModalSheetContent(H.h0_2(ProxyModeManager.proxyModeState), H.h0_2(showMode), H.h0_2(showLanguage), DnsPrefs.selectedDnsFlow, H.h0_2(showDns), H.h0_2(showAbout), 1)
                    .invokeIn(this)
            }
            // The same ModeSheet that can be shown on its own is reused here as a nested sheet,
            // and its dismiss callback clears showMode.
            if (showMode.value) ModeSheet(vm, { showMode.value = false }, wrap(currentComposer), 0)
            if (showLanguage.value) {
                ModalBottomSheet(onDismissRequest = { showLanguage.value = false }) {
                    // The language picker reads RegionList.selected. It is given no close
                    // callback, so this sheet closes only through its dismiss request.
                    CountryPickerContent(H.h0_2(RegionList.selected), scope, context, 1).invokeIn(this)
                }
            }
            if (showDns.value) {
                ModalBottomSheet(onDismissRequest = { showDns.value = false }) {
                    // The DNS content also gets a lambda that clears showDns, so it can close its
                    // own sheet and does not rely only on a dismiss request.
                    ContactSheetContent(DnsPrefs.selectedDnsFlow, scope, context, { showDns.value = false })
                        .invokeIn(this)
                }
            }
            if (showAbout.value) {
                ModalBottomSheet(onDismissRequest = { showAbout.value = false }) {
                    // The about sheet reads the three link states at composition time. If it opens
                    // before the fetch has finished, it gets the initial empty values.
                    ContactSheetContent(context, links[0], links[1], links[2]).invokeIn(this)
                }
            }
        }

    /** The proxy-mode sheet: Smart / Global, both disabled while the server forces global. */
    @JvmStatic
    fun ModeSheet(vm: VpnViewModel, onDismiss: Function0<*>, composer: H.p, changed: Int) =
        restartable(composer, 0x55410002, { SheetButtonRow(vm, onDismiss, changed, 0).invoke(it, 0) }) {
            val context = LocalContext.current
            val scope = rememberCoroutineScope()
            ModalBottomSheet(onDismissRequest = { onDismiss.invoke() }) {
                // The content gets both the chosen mode and the global-switch state, so the two
                // options can be disabled together. It also gets vm and onDismiss so that picking
                // a mode can act on them.
                ModalSheetContent(H.h0_2(ProxyModeManager.proxyModeState), H.h0_2(ProxyModeManager.globalSwitchState), scope, context, vm, onDismiss, 0)
                    .invokeIn(this)
            }
        }

    /** A titled group of rows ([content] runs in a column); an empty title shows no header. */
    @JvmStatic
    fun Section(title: String, content: P.a_2, composer: H.p, changed: Int) = emit(composer) {
        Column(Modifier.fillMaxWidth().padding(horizontal = 16.dp)) {
            // When the title is an empty string, no header text is drawn and the card starts right
            // at the top of the column.
            if (title.isNotEmpty()) {
                Text(title, color = Color.Gray, fontSize = 13.sp, modifier = Modifier.padding(start = 4.dp, bottom = 8.dp))
            }
            Card(Modifier.fillMaxWidth()) { content.invokeIn(this) }
        }
    }

    /** The settings sheet's footer (the app version). */
    @JvmStatic
    fun SheetFooter(changed: Int, composer: H.p) = SheetRows.Footer(changed, composer)

    /** One proxy mode: a radio row, marked when [selected], greyed and inert when [disabled]. */
    @JvmStatic
    fun ModeOption(mode: ProxyMode, selected: Boolean, disabled: Boolean, onClick: Function0<*>, composer: H.p, changed: Int) =
        restartable(composer, 0x55410003, { SheetOptionsContent(mode, selected, disabled, onClick, changed).invoke(it, 0) }) {
            // Every mode other than SMART gets the global label.
            val title = stringResource(if (mode == ProxyMode.SMART) R.string.proxy_mode_smart else R.string.proxy_mode_global)
            // The row's enabled flag is the inverse of disabled, and OptionRow uses it both for
            // the radio button and to grey out the title.
            OptionRow(title, null, selected, enabled = !disabled) { onClick.invoke() }
        }

    /** A settings row: coloured icon, title, optional subtitle; a tap runs [onClick]. */
    @JvmStatic
    fun IconTextRow(icon: d0.e_2, color: Long, title: String, subtitle: String?, onClick: Function0<*>, composer: H.p, changed: Int, defaults: Int) =
        restartable(composer, 0x55410004, { SheetTitleText(icon, color, title, subtitle, onClick, changed, defaults).invoke(it, 0) }) {
            SettingsRow(icon.real, color, title, subtitle) { onClick.invoke() }
        }

    /** A language option row. */
    @JvmStatic
    fun SwitchEntryRow(entry: SwitchEntry, selected: Boolean, onClick: actions.RegionSelectAction, composer: H.p, changed: Int) =
        restartable(composer, 0x55410005, { SheetToggleContent(entry, selected, onClick, changed, 1).invoke(it, 0) }) {
            // Entries must be RegionItem, because any other SwitchEntry fails this cast with a
            // ClassCastException. When the item has a null name, the row shows its code instead.
            val item = entry as RegionItem
            OptionRow(item.name ?: item.code, null, selected) { onClick.invoke() }
        }

    /** A DNS option row (its name and address). */
    @JvmStatic
    fun AppEntryRow(entry: DnsProvider, selected: Boolean, onClick: ContextLauncher, composer: H.p, changed: Int) =
        restartable(composer, 0x55410006, { SheetToggleContent(entry, selected, onClick, changed, 0).invoke(it, 0) }) {
            // The row's title comes from the provider's string resource, and no detail line is
            // passed.
            OptionRow(stringResource(entry.labelRes), null, selected) { onClick.invoke() }
        }
}

/**
 * Draws a full-width clickable row: a tinted icon tile, a title with an optional subtitle beneath
 * it, and a trailing arrow.
 */
@Composable
internal fun SettingsRow(icon: ImageVector, color: Long, title: String, subtitle: String?, onClick: () -> Unit) {
    Row(
        Modifier.fillMaxWidth().clickable(onClick = onClick).padding(horizontal = 16.dp, vertical = 12.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // The Long is read as Color's packed value (the same bits as Color.value), not as an ARGB
        // int.
        val tint = Color(color.toULong())
        // A 36 dp tile with rounded corners is filled with the tint at 15% alpha, and the 20 dp
        // icon on it is drawn at the full tint.
        Box(
            Modifier.size(36.dp).clip(RoundedCornerShape(8.dp)).background(tint.copy(alpha = 0.15f)),
            contentAlignment = Alignment.Center,
        ) { Icon(icon, contentDescription = null, tint = tint, modifier = Modifier.size(20.dp)) }
        Spacer(Modifier.width(12.dp))
        // weight(1f) gives the text column all the width that is left, which pushes the arrow to
        // the row's end.
        Column(Modifier.weight(1f)) {
            Text(title, fontSize = 15.sp)
            if (subtitle != null) Text(subtitle, color = Color.Gray, fontSize = 12.sp)
        }
        Icon(Icons.Filled.KeyboardArrowRight, contentDescription = null, tint = Color.Gray)
    }
}

/**
 * Draws a radio row, tinted when selected, where the whole row is the selectable target.
 */
@Composable
internal fun OptionRow(title: String, detail: String?, selected: Boolean, enabled: Boolean = true, onClick: () -> Unit) {
    Row(
        Modifier.fillMaxWidth().clip(RoundedCornerShape(12.dp))
            .background(if (selected) Color(0x2200B8D9) else Color(0x0F000000))
            .selectable(selected, enabled = enabled, onClick = onClick).padding(horizontal = 8.dp, vertical = 4.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // onClick is null, so the radio button only shows the state and takes no clicks of its
        // own; every click goes through the row.
        RadioButton(selected = selected, onClick = null, enabled = enabled, modifier = Modifier.padding(8.dp))
        Column(Modifier.weight(1f)) {
            // Color.Unspecified lets the text keep its theme colour when enabled, and disabled
            // titles are drawn in grey.
            Text(title, fontSize = 15.sp, color = if (enabled) Color.Unspecified else Color.Gray)
            if (detail != null) Text(detail, color = Color.Gray, fontSize = 12.sp)
        }
    }
}

@Composable
internal fun VersionFooter() {
    val context = LocalContext.current
    // The package info is read once and kept by remember; a null versionName would appear as the
    // text null.
    val version = remember { context.packageManager.getPackageInfo(context.packageName, 0).versionName }
    Text(
        "版本 $version", color = Color.Gray, fontSize = 12.sp, textAlign = TextAlign.Center,
        modifier = Modifier.fillMaxWidth().padding(top = 16.dp),
    )
}
