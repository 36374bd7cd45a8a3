/*
 * Checks the static MapStoresListPresenter.buildStoreList on plain StoreModel lists. Stores in the
 * given city come before the rest, and a selected store leads. A non-empty distance list replaces
 * that order entirely.
 */
package com.cymero.modules.map.presentation.presenters

import com.cymero.model.cart.stores.OpeningHoursModel
import com.cymero.model.cart.stores.PhoneModel
import com.cymero.model.cart.stores.RegularModel
import com.cymero.model.cart.stores.StoreModel
import com.cymero.model.map.StoreWithDistance
import com.cymero.model.map.stores.StoresListUIProps
import org.junit.Assert.assertEquals
import org.junit.Test

class MapStoresListPresenterTest {

    /**
     * The id fills several text fields; only the id and the city differ between stores.
     */
    private fun store(id: String, city: String) = StoreModel(
        id, id, "Street $id", city, 37.6, 55.7, id, id, id, "10:00", "22:00", true, "Open", "+03:00", true,
        "", true, false, true, true, "", PhoneModel("", emptyList()), emptyList(), emptyList(),
        OpeningHoursModel(RegularModel("10:00", "22:00"), emptyList(), emptyList(), emptyList()), "", emptyList()
    )

    private fun ids(list: List<StoreModel>) = list.map { it.storeId }

    @Test
    fun storesOfTheCityComeFirstAndTheSelectedStoreLeads() {
        val a = store("a", "other")
        val b = store("b", "moscow")
        val c = store("c", "other")
        val d = store("d", "moscow")
        val stores = listOf(a, b, c, d)

        // Each group keeps its input order: b before d among Moscow stores, then a before c.
        assertEquals(listOf("b", "d", "a", "c"),
            ids(MapStoresListPresenter.buildStoreList(StoresListUIProps(stores, emptyList(), null, "moscow"))))
        // Selecting c moves it to the front and drops it from its own group, so it appears once.
        assertEquals(listOf("c", "b", "d", "a"),
            ids(MapStoresListPresenter.buildStoreList(StoresListUIProps(stores, emptyList(), c, "moscow"))))
        // A selected store that is not listed is put in front, one item more.
        assertEquals(listOf("x", "a", "b", "c", "d"),
            ids(MapStoresListPresenter.buildStoreList(StoresListUIProps(stores, emptyList(), store("x", "moscow"), null))))
        // Distance-sorted stores win over the city order and keep their own order.
        assertEquals(listOf("a", "d"), ids(MapStoresListPresenter.buildStoreList(
            StoresListUIProps(stores, listOf(StoreWithDistance(a, 1), StoreWithDistance(d, 5)), null, "moscow"))))
        // An empty store list gives an empty result, even with a city given.
        assertEquals(emptyList<String>(),
            ids(MapStoresListPresenter.buildStoreList(StoresListUIProps(emptyList(), emptyList(), null, "moscow"))))
    }
}
