package com.pridevik.app.api

/**
 * 健康检查响应
 */
data class HealthResponse(
    val code: Int,
    val message: String
)
