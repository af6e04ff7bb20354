package com.pridevik.app.api

/**
 * APP 配置接口响应
 */
data class AppConfigApiResponse(
    val code: Int,
    val message: String?,
    val data: AppConfigData?
)
