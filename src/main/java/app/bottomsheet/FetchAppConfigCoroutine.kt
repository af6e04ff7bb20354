/*
 * Copies the website, contact and privacy URLs from the fetched app config into their state flows.
 */
package app.bottomsheet

import com.pridevik.app.api.ApiService
import kotlinx.coroutines.flow.MutableStateFlow

internal suspend fun fetchAppConfigCoroutine(
    websiteUrlState: MutableStateFlow<String>,
    contactUrlState: MutableStateFlow<String>,
    privacyUrlState: MutableStateFlow<String>,
) {
    // A null config, or any null field in it, keeps the current value.
    ApiService.getAppConfig()?.let { config ->
        config.websiteUrl?.let { websiteUrlState.value = it }
        config.contactUrl?.let { contactUrlState.value = it }
        config.privacyUrl?.let { privacyUrlState.value = it }
    }
}
