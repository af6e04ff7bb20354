package com.pridevik.app.api

import com.google.gson.annotations.SerializedName

/**
 * 广告配置。Every parameter has a default, so Gson builds it through the no-argument constructor
 * and a missing rotation_interval stays 5 seconds rather than 0.
 */
data class AdConfigData(
    val banners: List<Banner>? = null,
    @SerializedName("rotation_interval") val rotationInterval: Int = 5,
)
