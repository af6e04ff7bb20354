package com.pridevik.app.api

/**
 * 配置接口响应
 */
data class ApiResponse(
    val code: Int,
    val message: String?,
    val data: ConfigData?
)
