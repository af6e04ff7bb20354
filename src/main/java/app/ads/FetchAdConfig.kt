package app.ads

import androidx.lifecycle.viewModelScope
import com.pridevik.app.api.ApiService
import kotlinx.coroutines.launch

/**
 * 获取广告配置。
 * 调用 API 后更新 [StateViewModel.itemsState] 与 [StateViewModel.limit]，并视情况启动轮播。
 */
suspend fun StateViewModel.fetchAdConfig() {
    // Set the loading flag first; it is cleared at the end on every path, including failures.
    flagState.value = true
    // Cancel any earlier rotation first, so two loops never advance the same index and none runs
    // on after a fetch that leaves fewer than two banners.
    job?.cancel()
    try {
        val response = ApiService.getAdConfig()
        val banners = response?.banners
        if (response != null && banners != null && banners.isNotEmpty()) {
            // Banners are shown in ascending sortOrder.
            itemsState.value = banners.sortedBy { it.sortOrder }
            limit = response.rotationInterval
            if (itemsState.value.size > 1) {
                if (itemsState.value.size > 1) {
                    job = viewModelScope.launch {
                        rotateBanners(this@fetchAdConfig)
                    }
                }
            }
        } else {
            itemsState.value = emptyList()
        }
    } catch (_: Exception) {
        // Any API error clears the banners rather than keeping stale ones.
        itemsState.value = emptyList()
    }
    flagState.value = false
}
