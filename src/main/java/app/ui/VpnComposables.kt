/*
 * Builds the main screen from the view models' state flows: the connection ring and label, an
 * hh:mm:ss clock while connected, the connect button, the node card and the ad banner. Two
 * remembered flags open the node sheet and the settings sheet, which are composed after the main
 * column. MainScreen is the entry Java calls with the project's composer; emit runs the Kotlin
 * body on that composer's real one. Colours are handed on as packed Longs so the Java-facing
 * composables can take them.
 */
package app.ui

import app.ads.ConnectionState
import app.ads.StateViewModel
import app.ads.VpnViewModel
import app.bottomsheet.CountryPickerContent
import app.bottomsheet.NodeSelectCallback
import app.bottomsheet.ToastEffect
import app.bottomsheet.VpnActionHandler
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.Card
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.viewmodel.compose.viewModel
import com.pridevik.app.R
import helpers.ComposeHelpers
import kotlinx.coroutines.CoroutineScope
import screens.HomeScreen
import ui.AppUtils

/** The app's root screen. */
object VpnComposables {
    /** The main screen for [vm]; [ads] is the banner view model (the activity's when null). */
    @JvmStatic
    fun MainScreen(vm: VpnViewModel, ads: StateViewModel?, composer: runtime.Composer, changed: Int) =
        emit(composer) { MainScreenBody(vm, ads ?: viewModel()) }

    /** Packs two floats into one long (Compose's Size / Offset packing). */
    @JvmStatic
    fun packFloats(first: Float, second: Float): Long = androidx.compose.ui.util.packFloats(first, second)
}

/**
 * Only connected and disconnected get their own colour; connecting, disconnecting and any other
 * state fall to orange. The ULong colour value is turned into a Long, and the receiving
 * composables rebuild it with Color(color.toULong()).
 */
private fun stateColor(state: ConnectionState): Long = when (state) {
    ConnectionState.CONNECTED -> Color(0xFF4CAF50)
    ConnectionState.DISCONNECTED -> Color(0xFF9E9E9E)
    else -> Color(0xFFFFA500)
}.value.toLong()

/**
 * The four branches have no else, so this when must cover every ConnectionState; adding a state
 * stops this compiling until it is given a text.
 */
private fun stateText(state: ConnectionState): String = when (state) {
    ConnectionState.DISCONNECTED -> "未连接"
    ConnectionState.CONNECTING -> "连接中..."
    ConnectionState.CONNECTED -> "已连接"
    ConnectionState.DISCONNECTING -> "断开中..."
}

@Composable
private fun MainScreenBody(vm: VpnViewModel, ads: StateViewModel) {
    val context = LocalContext.current
    // Each collectAsState recomposes the body whenever its flow emits.
    val state by vm.connectionStateLive.collectAsState()
    val node by vm.selectedNodeLive.collectAsState()
    val seconds by vm.latencyLive.collectAsState()
    val error by vm.errorLive.collectAsState()
    val banners by ads.itemsLive.collectAsState()
    val bannerIndex by ads.countLive.collectAsState()
    val showNodes = remember { mutableStateOf(false) }
    val showSettings = remember { mutableStateOf(false) }

    // The error toast: ToastEffect shows the message, then the message is cleared so that the
    // same error shows again next time.
    val message = remember(error) { H.h0_2(mutableStateOf(error)) }
    // Keyed on error, so a new message restarts the effect. Setting the message back to null
    // restarts it once more, and the null check makes that pass do nothing.
    LaunchedEffect(error) {
        if (error != null) {
            // The cast lets the project's suspend block run directly in this effect's scope.
            @Suppress("UNCHECKED_CAST")
            (ToastEffect(message, context, null) as suspend CoroutineScope.() -> Unit).invoke(this)
            // This runs only after ToastEffect returns, because the effect is called inline here
            // and not launched.
            vm.errorMessage.value = null
        }
    }

    Column(
        Modifier.fillMaxSize().padding(16.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
        verticalArrangement = Arrangement.spacedBy(16.dp),
    ) {
        Row(Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
            Text(stringResource(R.string.app_name), fontSize = 22.sp, fontWeight = FontWeight.Bold, modifier = Modifier.weight(1f))
            // The action only sets the flag; the settings sheet is composed below, outside the
            // column.
            HomeScreen.TopBarAction({ showSettings.value = true }, wrap(currentComposer), 0)
        }
        Spacer(Modifier.height(8.dp))
        // The ring and the label get the same packed colour, so they always match.
        HomeScreen.ConnectionIndicator(state, stateColor(state), wrap(currentComposer), 0)
        HomeScreen.ColoredLabel(stateColor(state), stateText(state), wrap(currentComposer), 0)
        if (state == ConnectionState.CONNECTED) {
            // Worked example: 3725 seconds gives 3725/3600 = 1, 3725/60 % 60 = 2 and 3725 % 60 =
            // 5, so the clock reads 01:02:05.
            Text("%02d:%02d:%02d".format(seconds / 3600, seconds / 60 % 60, seconds % 60), fontSize = 28.sp)
        }
        Button(
            onClick = { VpnActionHandler(vm, 0).invoke() },
            enabled = state == ConnectionState.DISCONNECTED || state == ConnectionState.CONNECTED,
            modifier = Modifier.fillMaxWidth(),
        ) {
            // Any state other than connected shows 连接, including the disabled transitional states.
            Text(if (state == ConnectionState.CONNECTED) "断开连接" else "连接", fontSize = 16.sp)
        }
        Card(onClick = { showNodes.value = true }, modifier = Modifier.fillMaxWidth()) {
            val current = node
            // With no selected node, the card gets a null code and region and shows the
            // placeholder name.
            CountryPickerContent(current?.countryCode, current?.name ?: "请选择节点", current?.getRegionDisplayName(), 0)
                .invokeIn(this)
        }
        // The weighted spacer takes the leftover height, which pushes the banner to the bottom of
        // the column.
        Spacer(Modifier.weight(1f))
        // bannerIndex may be larger than the list; listContent wraps it with a modulo.
        ComposeHelpers.listContent(banners, bannerIndex, wrap(currentComposer), 0)
    }

    if (showNodes.value) {
        // showNodes is passed to the select callback as its sheetShown, so choosing a node can
        // close the sheet; onDismiss covers swipe and outside taps.
        HomeScreen.NodeListSheet({ showNodes.value = false }, NodeSelectCallback(vm, H.h0_2(showNodes)), vm, wrap(currentComposer), 0)
    }
    if (showSettings.value) {
        // The sheet stays composed until its dismiss lambda clears the flag.
        AppUtils.OptionsSheet(vm, { showSettings.value = false }, wrap(currentComposer), 0)
    }
}
