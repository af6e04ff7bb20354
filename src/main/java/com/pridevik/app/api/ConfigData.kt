package com.pridevik.app.api

import com.google.gson.annotations.SerializedName

/**
 * 客户端配置：节点版本号与按地区分组的节点
 */
data class ConfigData(
    @SerializedName("nodes_version") val nodesVersion: Long,
    val regions: List<NodeRegion>?,
)
