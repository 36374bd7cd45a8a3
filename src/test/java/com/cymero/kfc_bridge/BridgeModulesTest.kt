package com.cymero.kfc_bridge

import backend.BackendServer
import com.cymero.di.Injector
import com.cymero.di.component.DaggerAppComponent
import com.cymero.testing.SignedInApp.Companion.waitFor
import com.facebook.react.bridge.Promise
import com.facebook.react.bridge.ReadableMap
import com.google.firebase.provider.FirebaseInitProvider
import com.squareup.picasso.PicassoProvider
import io.reactivex.schedulers.Schedulers
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

// React Native's runtime can't run here: JavaScript's part is played by calling the bridge modules' methods as it
// would, with the program's graph behind them (MainApplication, the backend stand-in at backend_url's port) and the
// answers read from the Promise and map stand-ins.
@RunWith(RobolectricTestRunner::class)
class BridgeModulesTest {
    private lateinit var server: BackendServer

    @Before
    fun startBackend() {
        server = BackendServer().start(8089)
        Robolectric.setupContentProvider(FirebaseInitProvider::class.java)
        Robolectric.setupContentProvider(PicassoProvider::class.java)
    }

    @After
    fun stopBackend() = server.close()

    /** Calls a module method as JavaScript does and waits for its promise to settle. */
    private fun call(method: (Promise) -> Unit): Any? {
        var settled = false
        var answer: Any? = null
        method(object : Promise {
            override fun resolve(value: Any?) { answer = value; settled = true }
            override fun reject(throwable: Throwable) { answer = throwable; settled = true }
        })
        waitFor("the promise") { settled }
        return (answer as? Throwable)?.let { throw AssertionError("rejected", it) } ?: answer
    }

    @Test
    fun javascriptReadsTheCityAndItsFeatures() {
        val component = Injector.appComponent as DaggerAppComponent.AppComponentImpl
        val cities = component.provideCitiesRepositoryProvider.get()
        call { promise -> cities.fetchCities().subscribe({ promise.resolve(it) }, { promise.reject(it) }) } // as the start loads them
        val cityModule = KFCCityModule(cities)

        val city = call { cityModule.getCity("city-1", it) } as ReadableMap
        assertEquals("city-1", city.getString("kfcCityId"))
        assertEquals("Riverton", (city.toHashMap()["title"] as Map<*, *>)["en"])
        assertEquals("store-1", (city.toHashMap()["defaultStore"] as Map<*, *>)["id"])

        val features = (call { cityModule.getCityFeatures("city-1", it) } as ReadableMap).toHashMap()
        assertEquals(true, features["clickCollect"])
        assertEquals(true, features["freeLogistics"]) // own delivery: no partner delivery link
        assertNull(call { cityModule.getCityFeatures(" ", it) }) // no city chosen yet
    }

    @Test
    fun javascriptReadsARestaurantAndACitysFirstRestaurant() {
        val component = Injector.appComponent as DaggerAppComponent.AppComponentImpl
        val stores = component.provideStoresRepositoryProvider.get()
        call { promise -> stores.refreshStores().subscribeOn(Schedulers.io()).subscribe({ promise.resolve(it) }, { promise.reject(it) }) } // as the map loads them
        val restaurantModule = KFCRestaurantModule(stores)

        val store = (call { restaurantModule.getRestaurant("store-2", it) } as ReadableMap).toHashMap()["store"] as Map<*, *>
        assertEquals("store-2", store["storeId"])
        assertEquals("city-1", store["kfcCityId"])
        val first = (call { restaurantModule.getAnyStore("city-1", it) } as ReadableMap).toHashMap()["store"] as Map<*, *>
        assertEquals("store-1", first["id"])
        assertEquals("Central Square", (first["title"] as Map<*, *>)["en"])

        // a city without restaurants: JavaScript's promise is rejected, not left waiting
        val failure = runCatching { call { restaurantModule.getAnyStore("city-none", it) } }.exceptionOrNull()
        assertTrue(failure?.cause is NoSuchElementException)
    }
}
