/*
 * Holds a Gson-mapped reply of code, msg and a string data payload.
 */
package com.pridevik.app.api

data class OssResponse(
    val code: Int,
    val msg: String,
    val data: String,
)
