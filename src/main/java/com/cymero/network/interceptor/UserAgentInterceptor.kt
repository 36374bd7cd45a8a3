/*
 * Stamps a fixed User-Agent on every outgoing OkHttp request by copying it, applying each
 * defaultHeaders entry to the copy and proceeding.
 */
package com.cymero.network.interceptor

import java.io.IOException
import okhttp3.Interceptor
import okhttp3.Response

class UserAgentInterceptor : Interceptor {

    companion object {
        fun defaultHeaders(): Map<String, String> = mapOf(
            "User-Agent" to "Sample App 10.26.2 Android google"
        )
    }

    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain
            .request()
            .newBuilder()
            .apply {
                defaultHeaders().forEach {
                    // header() replaces any existing value under that name rather than adding a
                    // second one.
                    this.header(it.key, it.value)
                }
            }
            .build()

        return chain.proceed(request)
    }
}
