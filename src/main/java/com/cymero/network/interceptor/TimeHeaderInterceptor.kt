package com.cymero.network.interceptor

import java.io.IOException
import java.util.concurrent.TimeUnit
import okhttp3.Interceptor
import okhttp3.Response

class TimeHeaderInterceptor : Interceptor {

    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        val builder = request.newBuilder()

        val timeoutValue = request.header("CONNECT_TIMEOUT")
        var customConnTimeout: Int
        var customReadTimeout = chain.readTimeoutMillis()
        var customWriteTimeout = chain.writeTimeoutMillis()

        // Read and write headers only take effect together with a connect timeout header and reuse its value
        if (timeoutValue != null) {
            // A header value that is not an integer throws NumberFormatException here and fails
            // the request; the value is read as seconds.
            customConnTimeout = TimeUnit.SECONDS.toMillis(timeoutValue.toLong()).toInt()
            // The marker headers are removed so they are not sent to the server.
            builder.removeHeader("CONNECT_TIMEOUT")
            if (request.header("READ_TIMEOUT") != null) {
                // The connect value is used, not the read header's own value: CONNECT_TIMEOUT 30
                // with READ_TIMEOUT 5 gives a read timeout of 30.
                customReadTimeout = customConnTimeout
                builder.removeHeader("READ_TIMEOUT")
            }
            if (request.header("WRITE_TIMEOUT") != null) {
                customWriteTimeout = customConnTimeout
                builder.removeHeader("WRITE_TIMEOUT")
            }
        } else {
            customConnTimeout = chain.connectTimeoutMillis()
        }

        // All three timeouts are always set, in milliseconds (the header's seconds were converted
        // above); without a connect header the chain's own values are passed through unchanged.
        return chain
            .withConnectTimeout(customConnTimeout, TimeUnit.MILLISECONDS)
            .withReadTimeout(customReadTimeout, TimeUnit.MILLISECONDS)
            .withWriteTimeout(customWriteTimeout, TimeUnit.MILLISECONDS)
            .proceed(builder.build())
    }

    companion object
}
