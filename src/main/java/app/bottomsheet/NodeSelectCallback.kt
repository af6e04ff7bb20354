package app.bottomsheet

import app.ads.VpnViewModel
import app.core.ActionLambda
import com.pridevik.app.api.Node

/**
 * The node-selected callback: the app's node-select lambda (ActionLambda kind 7: select, save,
 * reconnect when connected to another node, close the node sheet held in [sheetShown]).
 */
class NodeSelectCallback(vm: VpnViewModel, sheetShown: runtime.MutableValue) : (Node) -> Unit {
    /**
     * Built once per callback, so every selection goes through the same lambda and the same
     * sheetShown.
     */
    private val select = ActionLambda(vm, 7, sheetShown)

    override fun invoke(node: Node) {
        select.invoke(node)
    }
}
