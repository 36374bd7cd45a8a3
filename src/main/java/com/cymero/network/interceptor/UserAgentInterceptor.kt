package com.cymero.network.interceptor

import java.io.IOException
import okhttp3.Interceptor
import okhttp3.Response
import okhttp3.internal.http.RealInterceptorChain

class UserAgentInterceptor : Interceptor {

    companion object {
        /**
         * These headers are applied to every request that passes through this interceptor.
         */
        fun defaultHeaders(): Map<String, String> = mapOf(
            "User-Agent" to "Sample App 10.26.2 Android google"
        )
    }

    @Throws(IOException::class)
    override fun a(chain: RealInterceptorChain): Response {
        val request = chain
            .f
            .b()
            .apply {
                // The header's version string should stay in step with appVersion in the auth
                // request.
                defaultHeaders().forEach {
                    this.a(it.key, it.value)
                }
            }
            .b()

        return chain.c(request)
    }
}
