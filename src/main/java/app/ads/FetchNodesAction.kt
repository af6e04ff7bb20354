/*
 * Loads the server config and fills the view model's region list, then picks a selected node only
 * when none is selected yet. The node is the saved ID if it is found among all regions' nodes,
 * otherwise the first node not overloaded, otherwise the first node. The autoConnect flag is true
 * for the whole run and reset in the finally block, so it ends false after success, failure or an
 * exception.
 */
package app.ads

import android.util.Log
import com.pridevik.app.api.ApiService

class FetchNodesAction(private val viewModel: VpnViewModel) {

    suspend fun run() {
        viewModel.autoConnect.value = true
        try {
            // A false result skips the config fetch and sets the "cannot connect to server" error.
            if (ApiService.fetchCdnUrl()) {
                val cfg = ApiService.getConfig()
                // A null config or null region list ends the run quietly, with regions unchanged
                // and no error set.
                if (cfg != null && cfg.regions != null) {
                    Log.d("VpnViewModel", "获取到 ${cfg.regions.size} 个地区")
                    viewModel.regions.value = cfg.regions

                    // ✅ 只有在 selectedNode 为空时才初始化推荐节点
                    if (viewModel.getSelectedNode() == null) {
                        // 恢复用户之前选择的节点 ID
                        // 如果用户之前选择过节点，自动恢复
                        val allNodesList = mutableListOf<com.pridevik.app.api.Node>()
                        // Nodes are flattened in region order, so the fallback choice favours
                        // earlier regions.
                        cfg.regions.forEach { allNodesList.addAll(it.nodes) }

                        val savedNodeId = viewModel.getSelectedNodeId()
                        // An ID of zero or less means nothing was saved; a saved ID no longer in
                        // the list gives null and falls through to the default choice.
                        val restoredNode = if (savedNodeId > 0) {
                            allNodesList.find { it.id == savedNodeId }
                        } else null

                        if (restoredNode != null) {
                            Log.i("VpnViewModel", "恢复之前选择的节点: ${restoredNode.name} (ID: ${restoredNode.id})")
                            viewModel.setSelectedNode(restoredNode)
                        } else {
                            // 没有可恢复的节点，使用默认选择（优先低负载节点）
                            val defaultNode = allNodesList.firstOrNull { !it.isOverloaded }
                                ?: allNodesList.firstOrNull()
                            // With no nodes at all the selection stays null, and the log prints a
                            // null name.
                            if (defaultNode != null) viewModel.setSelectedNode(defaultNode)
                            Log.i("VpnViewModel", "使用智能推荐节点: ${defaultNode?.name}")
                        }
                    }
                }
            } else {
                Log.e("VpnViewModel", "获取CDN地址失败")
                viewModel.errorMessage.value = "无法连接服务器"
            }
        } catch (e: Exception) {
            Log.e("VpnViewModel", "加载配置失败: ${e.message}")
            // The message may be null, which clears the error rather than setting one.
            viewModel.errorMessage.value = e.message
        } finally {
            viewModel.autoConnect.value = false
        }
    }
}
