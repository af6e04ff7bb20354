package com.pridevik.app.api

import com.google.gson.annotations.SerializedName

/**
 * 广告横幅；按 sortOrder 升序展示，点击打开 linkUrl。
 */
data class Banner(
    val id: Long,
    val title: String?,
    @SerializedName("image_url") val imageUrl: String?,
    @SerializedName("link_url") val linkUrl: String?,
    @SerializedName("sort_order") val sortOrder: Int,
)
