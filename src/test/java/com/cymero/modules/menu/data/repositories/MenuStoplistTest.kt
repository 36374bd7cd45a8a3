/*
 * Starts a session with OpenedMenu, adds product 2001 to store-1's stop list in the backend
 * catalogue, runs the menu update interactor off the main thread and waits for its outcome. The
 * outcome must be the Success result, and Room's stored stop list must then hold only that
 * product.
 */
package com.cymero.modules.menu.data.repositories

import com.cymero.modules.menu.ui.OpenedMenu
import com.google.gson.JsonArray
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.atomic.AtomicReference
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

// The menu update with an unchanged menu (same hash) refreshes only the stop list: the backend's stopped product of
// the session's restaurant lands in the app's stored stop list.
@RunWith(RobolectricTestRunner::class)
class MenuStoplistTest {
    private val app = OpenedMenu()

    @After
    fun stop() = app.close()

    @Test
    fun aProductTheRestaurantStoppedIsStoredInTheStopList() {
        app.startSession()
        val database = app.component.provideDatabaseProvider.get()
        // The Room query runs on the io scheduler and blocks for its answer, because Room rejects
        // queries on the main thread.
        fun stored() = Single.fromCallable { database.menuStoplistDao().getAllSingle().blockingGet().map { it.productId } }
            .subscribeOn(Schedulers.io()).blockingGet()
        synchronized(app.server.state) {
            app.server.state.catalogue.getAsJsonObject("menu").getAsJsonObject("stopList")
                .add("store-1", JsonArray().apply { add(2001) })
        }

        // The reference takes either the update's result or its error, so the wait ends on failure
        // too and the assert shows which.
        val outcome = AtomicReference<Any>()
        app.component.menuUpdateInteractorProvider.get().update().subscribeOn(Schedulers.io())
            .subscribe({ outcome.set(it) }, { outcome.set(it) })
        app.waitFor("the menu update", { "outcome ${outcome.get()}, stop list ${stored()}" }) { outcome.get() != null }
        // Comparing the class's simple name turns an error outcome into a failed assertion naming
        // the error's class.
        assertEquals("Success", outcome.get()!!.javaClass.simpleName)
        // Product ids are stored as Long, so the single stopped product is expected as 2001L.
        assertEquals(listOf(2001L), stored())
    }
}
