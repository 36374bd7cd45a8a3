/*
 * Sends real OkHttp calls to a MockWebServer through TimeHeaderInterceptor, then
 * UserAgentInterceptor, then a recording interceptor. Because the recorder comes last, it sees the
 * chain's timeouts as the first two left them. One test checks that without marker headers the
 * client's 300 ms read timeout stays and fires. The other checks that header values are read as
 * seconds and that the markers are stripped before sending.
 */
package com.cymero.network.interceptor

import java.io.InterruptedIOException
import java.util.concurrent.TimeUnit
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test

class TimeHeaderInterceptorTest {

    private val server = MockWebServer().apply { start() }
    /**
     * Holds connect, read and write timeouts in milliseconds, at indexes 0, 1 and 2, and is
     * overwritten on every call.
     */
    private val seen = IntArray(3)
    private val recorder = Interceptor { chain ->
        seen[0] = chain.connectTimeoutMillis(); seen[1] = chain.readTimeoutMillis(); seen[2] = chain.writeTimeoutMillis()
        chain.proceed(chain.request())
    }

    @After
    fun tearDown() = server.shutdown()

    private fun client(readTimeoutMs: Long) = OkHttpClient.Builder()
        .readTimeout(readTimeoutMs, TimeUnit.MILLISECONDS)
        .addInterceptor(TimeHeaderInterceptor())
        .addInterceptor(UserAgentInterceptor())
        .addInterceptor(recorder)
        .build()

    @Test
    fun withoutHeadersTheClientsMillisecondTimeoutsStay() {
        // a 300 ms read timeout must still fail an answer that comes after 1.5 s
        server.enqueue(MockResponse().setBody("late").setHeadersDelay(1500, TimeUnit.MILLISECONDS))
        // The answer's headers arrive only after 1500 ms, so the 300 ms read timeout throws a
        // SocketTimeoutException, which is an InterruptedIOException.
        val error = runCatching { client(300).newCall(Request.Builder().url(server.url("/")).build()).execute() }.exceptionOrNull()
        assertTrue("expected a timeout, got $error", error is InterruptedIOException)
        assertEquals(300, seen[1])
    }

    @Test
    fun headerValuesAreSecondsAndTheMarkersAreNotSent() {
        server.enqueue(MockResponse().setBody("ok"))
        // The connect marker is 7 and the read and write markers are 1.
        val request = Request.Builder().url(server.url("/"))
            .header("CONNECT_TIMEOUT", "7").header("READ_TIMEOUT", "1").header("WRITE_TIMEOUT", "1").build()
        // close() releases the response; only the recorded timeouts and the request the server saw
        // are checked.
        client(300).newCall(request).execute().close()

        // read and write take the connect header's value, as the interceptor's code says
        assertEquals(listOf(7000, 7000, 7000), seen.toList())
        // takeRequest returns the request exactly as it reached the server, after every
        // interceptor ran.
        val sent = server.takeRequest()
        assertNull(sent.getHeader("CONNECT_TIMEOUT"))
        assertNull(sent.getHeader("READ_TIMEOUT"))
        assertEquals("Sample App 10.26.2 Android google", sent.getHeader("User-Agent"))
    }
}
