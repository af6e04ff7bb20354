/*
 * Describes one server node parsed with Gson, mapping snake_case JSON keys to fields, and adds
 * helpers for a region label and an overload flag.
 */
package com.pridevik.app.api

import com.google.gson.annotations.SerializedName

data class Node(
    val id: Long,
    val name: String,
    @SerializedName("name_en") val nameEn: String? = null,
    val server: String,
    val port: Int,
    val uuid: String,
    val path: String,
    val tls: Boolean = true,
    val insecure: Boolean = false,
    @SerializedName("is_warning") val isWarning: Int = 0,
    @SerializedName("country_code") val countryCode: String? = null,
    @SerializedName("city_code") val cityCode: String? = null,
    @SerializedName("country_name") val countryName: String? = null,
    @SerializedName("city_name") val cityName: String? = null,
) {
    /** 优先展示 country_name · city_name；二者相同时只展示一级。 */
    fun getRegionDisplayName(): String? {
        // With no country name the city name is returned, which may itself be null.
        val cn = countryName ?: return cityName
        // Example: country "Japan" with city null gives "Japan".
        val ct = cityName ?: return cn
        return if (cn != ct) "$cn · $ct" else cn
    }
    /**
     * Only the exact value 1 counts as overloaded; 0, 2 or any other value does not.
     */
    val isOverloaded: Boolean get() = isWarning == 1
}
