package com.pridevik.app.api

import com.google.gson.annotations.SerializedName

/**
 * APP 配置：远程强制全局开关与关于页的链接。
 */
data class AppConfigData(
    @SerializedName("smart_mode_force_global") val smartModeForceGlobal: Boolean = false,
    @SerializedName("website_url") val websiteUrl: String? = null,
    @SerializedName("contact_url") val contactUrl: String? = null,
    @SerializedName("privacy_url") val privacyUrl: String? = null,
)
