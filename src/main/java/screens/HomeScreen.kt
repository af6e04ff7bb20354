/*
 * Holds the main screen's small composables and the node list sheet. Each public entry is callable
 * from Java and runs its body through restartable, with a fixed group key and a wrapper lambda
 * that calls it again with the same arguments on recompose. The node selector collects regions,
 * latencies, the testing flag and the selected node from the view model. Region headers toggle ids
 * in a remembered expanded set, and node rows hand the tapped node to the select callback. Colours
 * arrive as packed Longs and are rebuilt with Color(toULong()).
 */
package screens

import app.ads.ConnectionState
import app.ads.VpnViewModel
import app.bottomsheet.ActionPair
import app.bottomsheet.ActionWrapper
import app.bottomsheet.CanvasCircle
import app.bottomsheet.ContentWrapper
import app.bottomsheet.ComposableSingletons
import app.bottomsheet.IconWrapper
import app.bottomsheet.NodeItemWrapper
import app.bottomsheet.NodeSelectCallback
import app.bottomsheet.RegionSetUpdate
import app.bottomsheet.VpnActionHandler
import app.bottomsheet.delayedRefreshCoroutine
import app.ui.asDrawScope
import app.ui.restartable
import app.ui.show
import app.ui.wrap
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Check
import androidx.compose.material.icons.filled.Lock
import androidx.compose.material.icons.filled.PlayArrow
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.ModalBottomSheet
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
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.pridevik.app.api.Node
import com.pridevik.app.api.NodeRegion
import util.AppUtils

/** The main screen's composables (connection indicator, labels, latency, node list sheet). */
object HomeScreen {
    /** The settings action of the top bar. */
    @JvmStatic
    fun TopBarAction(onClick: Function0<*>, composer: H.p, changed: Int) =
        restartable(composer, 0x48530001, { ActionWrapper(onClick, changed, 0).invoke(it, 0) }) {
            // onClick is an untyped Function0, so it is called and its result is ignored.
            IconButton(onClick = { onClick.invoke() }) {
                ComposableSingletons.settingsIconLambda.show()
            }
        }

    /** The connection-state ring (drawn by [CanvasCircle]) with a state icon, in [color]. */
    @JvmStatic
    fun ConnectionIndicator(state: ConnectionState, color: Long, composer: H.p, changed: Int) =
        restartable(composer, 0x48530002, { ContentWrapper(state, color, changed).invoke(it, 0) }) {
            Box(Modifier.size(150.dp), contentAlignment = Alignment.Center) {
                // The Canvas fills the 150 dp box and is declared before the icon, so the icon is
                // drawn centred on top of the ring.
                Canvas(Modifier.fillMaxSize()) { CanvasCircle(color).invoke(asDrawScope()) }
                // The lock shows only when connected; every other state, connecting included,
                // shows the play arrow.
                Icon(
                    if (state == ConnectionState.CONNECTED) Icons.Filled.Lock else Icons.Filled.PlayArrow,
                    contentDescription = null,
                    tint = Color(color.toULong()),
                    modifier = Modifier.size(56.dp),
                )
            }
        }

    /** A text label in [color]. */
    @JvmStatic
    fun ColoredLabel(color: Long, text: String, composer: H.p, changed: Int) =
        restartable(composer, 0x48530003, { ContentWrapper(changed, text, color).invoke(it, 0) }) {
            Text(text, color = Color(color.toULong()), fontSize = 13.sp, fontWeight = FontWeight.Medium)
        }

    /** A node's latency in ms; null = not measured ("…" while [testing]), 9999 = timeout. */
    @JvmStatic
    fun LatencyIndicator(latency: Int?, testing: Boolean, composer: H.p, changed: Int) =
        restartable(composer, 0x48530004, { IconWrapper(latency, testing, changed).invoke(it, 0) }) {
            // The order of checks matters: null first, then the 9999 timeout mark, then the
            // thresholds. For example, 150 is green, 350 is orange, 800 is red and 9999 shows 超时.
            val (text, color) = when {
                // A missing latency shows an ellipsis while a test is running, and dashes
                // otherwise.
                latency == null -> (if (testing) "…" else "--") to Color.Gray
                latency >= 9999 -> "超时" to Color(0xFFF44336)
                latency < 200 -> "${latency}ms" to Color(0xFF4CAF50)
                latency < 500 -> "${latency}ms" to Color(0xFFFFA500)
                else -> "${latency}ms" to Color(0xFFF44336)
            }
            Text(text, color = color, fontSize = 12.sp)
        }

    /** The node list as a bottom sheet. */
    @OptIn(ExperimentalMaterial3Api::class)
    @JvmStatic
    fun NodeListSheet(onDismiss: Function0<*>, onNodeSelected: NodeSelectCallback, vm: VpnViewModel, composer: H.p, changed: Int) =
        restartable(composer, 0x48530005, { NodeItemWrapper(onDismiss, onNodeSelected, vm, changed, 0).invoke(it, 0) }) {
            ModalBottomSheet(onDismissRequest = { onDismiss.invoke() }) {
                // The selector goes through its own restartable entry, with wrapper kind 1, while
                // the sheet uses kind 0.
                NodeSelector(onDismiss, onNodeSelected, vm, wrap(currentComposer), 0)
            }
        }

    /** The node list grouped by region, with refresh and latency test; a tap selects a node. */
    @JvmStatic
    fun NodeSelector(onDismiss: Function0<*>, onNodeSelected: NodeSelectCallback, vm: VpnViewModel, composer: H.p, changed: Int) =
        restartable(composer, 0x48530006, { NodeItemWrapper(onDismiss, onNodeSelected, vm, changed, 1).invoke(it, 0) }) {
            NodeSelectorBody(onDismiss, onNodeSelected, vm)
        }
}

@Composable
private fun NodeSelectorBody(onDismiss: Function0<*>, onNodeSelected: NodeSelectCallback, vm: VpnViewModel) {
    val regions by vm.regionsLive.collectAsState()
    val latencies by vm.statusLive.collectAsState()
    val testing by vm.testingLive.collectAsState()
    val selected by vm.selectedNodeLive.collectAsState()
    // Holds region ids and starts empty, so every region starts collapsed. It is remembered only
    // while the sheet is composed, so reopening the sheet collapses them all again.
    val expanded = remember { mutableStateOf(emptySet<String>()) }
    // Keyed on Unit, so it runs once each time the selector enters composition and is cancelled
    // when it leaves.
    LaunchedEffect(Unit) { delayedRefreshCoroutine(vm, vm.regionsLive) }
    Column(Modifier.fillMaxWidth().padding(horizontal = 16.dp)) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            Text("选择节点", fontSize = 20.sp, fontWeight = FontWeight.Bold, modifier = Modifier.weight(1f))
            // Two view-model actions, then the close action, which is given onDismiss directly.
            AppUtils.CardAction(VpnActionHandler(vm, 2), wrap(currentComposer), 0)
            AppUtils.TextAction(VpnActionHandler(vm, 1), wrap(currentComposer), 0)
            AppUtils.IconAction(onDismiss, wrap(currentComposer), 0)
        }
        // The empty-state text sits above the scroll column, which is still composed but holds no
        // rows.
        if (regions.isEmpty()) Text("暂无节点", color = Color.Gray, modifier = Modifier.padding(vertical = 24.dp))
        Column(Modifier.verticalScroll(rememberScrollState()).padding(bottom = 32.dp)) {
            for (region in regions) {
                RegionHeader(region, region.id in expanded.value) {
                    // RegionSetUpdate gets the expanded set together with this region's current
                    // open flag.
                    RegionSetUpdate(0, region, expanded, region.id in expanded.value).invoke()
                }
                // Nodes are composed only for expanded regions, so collapsed regions cost a single
                // header row.
                if (region.id in expanded.value) {
                    for (node in region.nodes) {
                        // Selection is matched by id, not by object identity, so a reloaded list
                        // still marks the chosen node. Latency is looked up by node id and is null
                        // when the node has not been measured.
                        NodeRow(node, node.id == selected?.id, latencies[node.id], testing) {
                            // ActionPair receives both the select callback and onDismiss for the
                            // tapped node.
                            ActionPair(onNodeSelected, node, onDismiss, 0).invoke()
                        }
                    }
                }
            }
        }
    }
}

@Composable
private fun RegionHeader(region: NodeRegion, open: Boolean, onClick: () -> Unit) {
    Row(
        Modifier.fillMaxWidth().clickable(onClick = onClick).padding(vertical = 12.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Text(region.displayName, fontSize = 16.sp, fontWeight = FontWeight.Medium, modifier = Modifier.weight(1f))
        // When every node in the region is busy, the label shows 繁忙 in orange in place of the
        // normal-node count.
        val busy = region.isAllBusy
        HomeScreen.ColoredLabel(
            (if (busy) Color(0xFFFFA500) else Color.Gray).value.toLong(),
            if (busy) "繁忙" else "${region.normalNodeCount} 个节点",
            wrap(currentComposer), 0,
        )
        // The arrow mirrors the open flag that the header was given.
        Text(if (open) "  ▲" else "  ▼", color = Color.Gray)
    }
}

@Composable
private fun NodeRow(node: Node, selected: Boolean, latency: Int?, testing: Boolean, onClick: () -> Unit) {
    Row(
        Modifier.fillMaxWidth().clickable(onClick = onClick).padding(start = 16.dp, top = 10.dp, bottom = 10.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        if (selected) Icon(Icons.Filled.Check, contentDescription = "已选择", tint = Color(0xFF4CAF50), modifier = Modifier.size(18.dp))
        // A selected row gets the 18 dp check plus a 6 dp gap, and other rows get a 24 dp gap.
        // Both add up to 24 dp, so node names line up either way.
        Spacer(Modifier.width(if (selected) 6.dp else 24.dp))
        Text(node.name, modifier = Modifier.weight(1f))
        // The busy label appears only for overloaded nodes; the latency always shows.
        if (node.isOverloaded) HomeScreen.ColoredLabel(Color(0xFFFFA500).value.toLong(), "繁忙", wrap(currentComposer), 0)
        Spacer(Modifier.width(8.dp))
        HomeScreen.LatencyIndicator(latency, testing, wrap(currentComposer), 0)
    }
}
