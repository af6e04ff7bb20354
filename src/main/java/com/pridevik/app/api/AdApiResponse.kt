package com.pridevik.app.api

/**
 * 广告接口响应
 */
data class AdApiResponse(
    val code: Int,
    val message: String?,
    val data: AdConfigData?
)
