/*
 * Groups nodes that share a country and city code; bestNode, isAllBusy and normalNodeCount all
 * read each node's overload flag.
 */
package com.pridevik.app.api

import com.google.gson.annotations.SerializedName

/**
 * 节点地区 — 同一国家+城市的节点归为一个地区。
 *
 *  - 整地区全超载 → isAllBusy。
 *  - bestNode 取首个非超载节点（无则取首个）。
 */
data class NodeRegion(
    @SerializedName("country_code") val countryCode: String,
    @SerializedName("city_code") val cityCode: String,
    @SerializedName("country_name") val countryName: String,
    @SerializedName("city_name") val cityName: String,
    val nodes: List<Node>,
) {
    /** 代表节点：首个非超载节点；无则取首个 */
    val bestNode: Node
        get() = nodes.firstOrNull { !it.isOverloaded } ?: nodes.first()

    /** 全部节点均超载 → 整地区忙碌 */
    val isAllBusy: Boolean
        get() = nodes.all { it.isOverloaded }

    /** UI 显示名：country_name · city_name；二者相同时只展示一级 */
    val displayName: String
        get() = if (countryName == cityName) countryName else "$countryName · $cityName"

    /**
     * Key built from both codes, e.g. "JP" and "TYO" give "JP_TYO".
     */
    val id: String get() = "${countryCode}_${cityCode}"

    /** UI 节点数显示：正常节点数（忙碌节点不计入） */
    val normalNodeCount: Int get() = nodes.count { !it.isOverloaded }
}
