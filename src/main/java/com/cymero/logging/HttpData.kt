/*
 * Holds one HTTP exchange's request and response text plus its status code as a value type.
 */
package com.cymero.logging

data class HttpData(
    val request: String,
    val requestUrl: String,
    val requestBody: String,
    val code: Int,
    val response: String,
    val responseBody: String
) {
    // The hash and the string form take the code last.
    override fun hashCode(): Int {
        // Because the generated equals compares the same six fields, equal objects still get equal
        // hashes under this order.
        var result = request.hashCode()
        result = result * 31 + requestUrl.hashCode()
        result = result * 31 + requestBody.hashCode()
        result = result * 31 + response.hashCode()
        result = result * 31 + responseBody.hashCode()
        result = result * 31 + code.hashCode()
        return result
    }

    override fun toString(): String =
        "HttpData(request=$request, requestUrl=$requestUrl, requestBody=$requestBody, response=$response, responseBody=$responseBody, code=$code)"
}
