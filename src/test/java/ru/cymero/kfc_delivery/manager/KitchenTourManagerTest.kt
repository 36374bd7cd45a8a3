/*
 * Drives the manager's tour request against a local mock server and reads the body it sent,
 * checking that the start date is written as the same wall-clock text it was parsed from.
 */
package ru.cymero.kfc_delivery.manager

import java.text.SimpleDateFormat
import java.util.Locale
import java.util.TimeZone
import java.util.concurrent.TimeUnit
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import ru.cymero.kfc_delivery.Application
import ru.cymero.kfc_delivery.api.KitchenTourApi
import ru.cymero.kfc_delivery.model.Restaurant

// The older version is joined to nothing: its manager runs under its own Application against a local server.
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class KitchenTourManagerTest {

    /**
     * Started as the test class is built, so its URL exists before the API is made.
     */
    private val server = MockWebServer().apply { start() }

    @After
    fun tearDown() = server.shutdown()

    @Test
    fun toursFromADateAskForThatDate() {
        server.enqueue(MockResponse().setBody("""{"success":true,"data":{}}"""))
        val from = SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.ENGLISH)
            .apply { timeZone = TimeZone.getTimeZone("GMT+3") }.parse("2024-05-01 10:00")

        // Both handlers are empty: the result is not checked, only the request.
        KitchenTourManager(KitchenTourApi(server.url("/").toString()))
            .getKitchenTours(from, Restaurant().apply { id = 7 }).subscribe({}, {})

        // Waits up to ten seconds; if no request arrived, the null fails at !!.
        val body = server.takeRequest(10, TimeUnit.SECONDS)!!.body.readUtf8()
        assertTrue(body, body.contains(""""date":"2024-05-01 10:00""""))
    }
}
