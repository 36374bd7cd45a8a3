/*
 * Immutable snapshot of one HTTP exchange: request, URL, both bodies, response and code.
 */
package com.cymero.data.dto

data class HttpData(
    val request: String,
    val requestUrl: String,
    val requestBody: String,
    val response: String,
    val responseBody: String,
    val code: Int
)
