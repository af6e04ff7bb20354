package com.pridevik.app.api

/**
 * 版本检查响应
 */
data class UpdateCheckApiResponse(
    val code: Int,
    val message: String,
    val data: UpdateInfo?
)
