/*
 * Fills an in-memory Room database with three cities and checks the DAO's title order, its
 * delivery and redirect filters, lookups by title and id, and the replacement of a row with the
 * same id.
 */
package ru.cymero.kfc_delivery.room

import android.app.Application
import androidx.room.Room
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import ru.cymero.kfc_delivery.model.City

// The older version is joined to nothing: its database runs on its own, under a plain Application.
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class CitiesDAOTest {

    /**
     * Main-thread queries are allowed because the test calls the DAO directly on its own thread.
     */
    private val db = Room.inMemoryDatabaseBuilder(RuntimeEnvironment.getApplication(), AppDatabase::class.java)
        .allowMainThreadQueries()
        .build()

    @After
    fun close() = db.close()

    private fun city(id: Int, title: String, delivery: Boolean, redirect: String? = null) =
        City.newInstance(id, title, "1", "+3").apply {
            setIsDeliveryAvailable(delivery)
            deliveryRedirect = redirect
        }

    @Test
    fun citiesAreFilteredByDeliveryAndSortedByTitle() {
        val dao = db.citiesDAO()
        // Inserted out of title order, so any sorting must come from the queries.
        dao.insert(city(1, "Omsk", true), city(2, "Kazan", false, "https://example.test"), city(3, "Anapa", true))

        assertEquals(listOf("Anapa", "Kazan", "Omsk"), dao.cities.blockingGet().map { it.title })
        // Kazan has no delivery, so only Anapa and Omsk remain.
        assertEquals(listOf("Anapa", "Omsk"), dao.citiesWithDelivery.blockingGet().map { it.title })
        // Kazan comes back here through its redirect.
        assertEquals(listOf("Anapa", "Kazan", "Omsk"), dao.citiesWithDeliveryOrRedirect.blockingGet().map { it.title })
        assertEquals("Kazan", dao.findCity("Kazan").title)
        assertNull(dao.getCity(42))

        // REPLACE on the same id keeps one row with the new values.
        dao.insert(city(2, "Kazan", true))
        // Kazan now has delivery, so it joins this list.
        assertEquals(listOf("Anapa", "Kazan", "Omsk"), dao.citiesWithDelivery.blockingGet().map { it.title })
    }
}
