package com.cymero.network.interceptor

import java.io.IOException
import java.util.concurrent.TimeUnit
import okhttp3.Interceptor
import okhttp3.Response
import okhttp3.internal.http.RealInterceptorChain

class TimeHeaderInterceptor : Interceptor {

    @Throws(IOException::class)
    override fun a(chain: RealInterceptorChain): Response {
        val request = chain.f
        val builder = request.b()

        val timeoutValue = request.a("CONNECT_TIMEOUT")
        var customConnTimeout: Int
        var customReadTimeout = chain.h
        var customWriteTimeout = chain.i

        // Read and write headers only take effect together with a connect timeout header and reuse its value
        if (timeoutValue != null) {
            // A header value that is not an integer throws NumberFormatException here and fails
            // the request; the value is read as seconds.
            customConnTimeout = timeoutValue.toInt()
            // The marker headers are removed so they are not sent to the server.
            builder.e("CONNECT_TIMEOUT")
            if (request.a("READ_TIMEOUT") != null) {
                // The connect value is used, not the read header's own value: CONNECT_TIMEOUT 30
                // with READ_TIMEOUT 5 gives a read timeout of 30.
                customReadTimeout = timeoutValue.toInt()
                builder.e("READ_TIMEOUT")
            }
            if (request.a("WRITE_TIMEOUT") != null) {
                customWriteTimeout = timeoutValue.toInt()
                builder.e("WRITE_TIMEOUT")
            }
        } else {
            customConnTimeout = chain.g
        }

        // All three timeouts are always set; without a connect header the chain's own values are
        // passed through unchanged.
        return chain
            .d(customConnTimeout, TimeUnit.SECONDS)
            .e(customReadTimeout, TimeUnit.SECONDS)
            .f(customWriteTimeout, TimeUnit.SECONDS)
            .c(builder.b())
    }

    companion object
}
