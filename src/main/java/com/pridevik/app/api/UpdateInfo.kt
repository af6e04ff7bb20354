/*
 * Carries update-check data; snake_case JSON keys map onto camelCase fields, and only
 * updateMessage may be null.
 */
package com.pridevik.app.api

import com.google.gson.annotations.SerializedName

data class UpdateInfo(
    @SerializedName("latest_version") val latestVersion: String,
    @SerializedName("download_url") val downloadUrl: String,
    @SerializedName("need_update") val needUpdate: Boolean,
    @SerializedName("update_message") val updateMessage: String?,
)
