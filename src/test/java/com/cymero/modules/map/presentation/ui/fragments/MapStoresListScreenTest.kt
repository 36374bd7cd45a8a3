/*
 * Opens the map in pickup mode with MapScreenHarness and works its MapStoresFragment list: both
 * catalogue restaurants listed, narrowed by the search field, then one chosen by its row.
 */
package com.cymero.modules.map.presentation.ui.fragments

import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import com.cymero.modules.map.presentation.ui.fragments.MapScreenHarness.Companion.clickItem
import com.cymero.testing.SignedInApp.Companion.waitFor
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import ru.cymero.kfc_delivery.R

// The restaurants list of the map screen in pickup mode: the city's restaurants, the search, the choice.
@RunWith(RobolectricTestRunner::class)
class MapStoresListScreenTest {
    private val app = MapScreenHarness()

    @After
    fun stop() = app.close()

    @Test
    fun theListShowsTheCitysRestaurantsFiltersThemAsOneTypesAndSelectsTheTappedOne() {
        val map = app.launch().openMap(MapFragmentMvp.InitialMode.CLICK_AND_COLLECT)
        val list = map.childFragmentManager.findFragmentByTag("MapStoresFragment") as MapStoresListFragmentMvp
        val recycler = list.requireView().findViewById<RecyclerView>(R.id.stores_recycler)!!
        // Both the adapter's item count and the store ids are checked, so a list of two other or
        // duplicate stores does not end the wait.
        waitFor("both restaurants listed") {
            recycler.adapter?.itemCount == 2 && list.recyclerAdapter.stores.map { it.storeId }.toSet() == setOf("store-1", "store-2")
        }
        val title = list.recyclerAdapter.stores.first { it.storeId == "store-2" }.storeTitle
        // Typing store-2's full title must narrow the list to exactly store-2, checked on the
        // adapter's stores.
        list.requireView().findViewById<EditText>(R.id.store_input)!!.setText(title)
        waitFor("only the restaurant named $title listed") { list.recyclerAdapter.stores.map { it.storeId } == listOf("store-2") }
        // After the search, position 0 holds store-2; the click goes to the row's colour mask
        // child, and selection is checked in the presenter's mapStore state.
        clickItem(recycler, 0, R.id.store_item_color_mask)
        waitFor("the tapped restaurant selected") {
            map.presenter.mapStore.stateSubject.value?.data?.selectedStore?.storeId == "store-2"
        }
    }
}
