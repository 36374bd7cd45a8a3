/*
 * Drives the map screen opened in pickup mode through MapScreenHarness, which launches the app
 * against the local backend server and waits until restaurants and cities are stored before any
 * test opens the map. Each test reaches the map by openPickupMap, acts on placemarks, list rows or
 * buttons, then polls with waitFor until the map's views, the presenter's mapStore state or the
 * backend's carts reflect the action. Tests that edit the backend catalogue do so before
 * openPickupMap launches the app, because the launch loads the catalogue. Reads and edits of
 * server.state after launch are made inside synchronized on that object.
 */
package com.cymero.modules.map.presentation.ui.fragments

import android.os.Looper
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.cymero.di.Injector
import com.cymero.di.component.DaggerAppComponent
import com.cymero.domain.repositories.ServiceDataRepository
import com.cymero.model.cart.TakeawayTypeEnum
import com.cymero.model.cart.stores.StoreModel
import com.cymero.modules.map.presentation.ui.fragments.MapScreenHarness.Companion.clickItem
import com.cymero.modules.map.presentation.ui.fragments.cities.MapCitiesListFragmentMvp
import com.cymero.modules.map.presentation.ui.fragments.cities.MapCitiesModalFragment
import com.cymero.testing.SignedInApp.Companion.waitFor
import com.google.gson.JsonParser
import com.yandex.mapkit.geometry.Point
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import ru.cymero.kfc_delivery.R
import java.time.ZoneId
import java.time.ZonedDateTime
import java.time.format.DateTimeFormatter

// The map screen in pickup mode: the restaurants as placemarks, the restaurant card, the cities modal.
@RunWith(RobolectricTestRunner::class)
class MapScreenTest {
    /**
     * The backend server starts as soon as the harness is constructed, on a fixed port, so stop
     * must close it after every test before the next test's harness binds the same port.
     */
    private val app = MapScreenHarness()

    /**
     * Harness close ends the activity controller, resets the Rx main-thread scheduler handler,
     * then closes the server.
     */
    @After
    fun stop() = app.close()

    /**
     * Yields the store ids of the placemarks now drawn, or an empty set while the cluster
     * collection is still null.
     */
    private fun placemarkStores(map: MapFragmentMvp) =
        map.clusterCollection?.placemarks.orEmpty().map { (it.userData as StoreModel).storeId }.toSet()

    /**
     * Waiting for both store-1 and store-2 placemarks lets the tests look them up with first
     * without it throwing on a missing placemark.
     */
    private fun openPickupMap(): MapFragmentMvp = app.launch().openMap(MapFragmentMvp.InitialMode.CLICK_AND_COLLECT).also { map ->
        waitFor("the restaurants' placemarks") { placemarkStores(map).containsAll(listOf("store-1", "store-2")) }
    }

    @Test
    fun theMapShowsTheCitysRestaurantsAsPlacemarksAndMovesItsCameraToTheTappedOne() {
        val map = openPickupMap()
        val placemark = map.clusterCollection!!.placemarks.first { (it.userData as StoreModel).storeId == "store-2" }
        placemark.tap(placemark.geometry)
        // The camera target must equal the tapped placemark's own geometry point exactly, not
        // merely lie near it.
        waitFor("the camera on the tapped restaurant") { map.mapView!!.map.cameraPosition.target == placemark.geometry }
        // Only the tapped restaurant is drawn with an "active" (selected) marker.
        waitFor("the restaurant drawn as selected") {
            // The predicate must match exactly the list holding store-2, so store-1 keeping an
            // active marker fails the wait as well.
            map.clusterCollection!!.placemarks.filter {
                // An icon id has the form "resource:" followed by an integer resource id; the
                // prefix is stripped, the id resolved to its entry name, and a name containing
                // "_active_" marks the selected drawing.
                map.resources.getResourceEntryName(it.icon!!.id.removePrefix("resource:").toInt()).contains("_active_")
            }.map { (it.userData as StoreModel).storeId } == listOf("store-2")
        }
    }

    @Test
    fun theRestaurantCardShowsAddressAndScheduleOfTheTappedRestaurant() {
        val map = openPickupMap()
        val placemark = map.clusterCollection!!.placemarks.first { (it.userData as StoreModel).storeId == "store-1" }
        placemark.tap(placemark.geometry)
        val store = placemark.userData as StoreModel
        val card = map.childFragmentManager.findFragmentByTag("RestaurantFragment") as RestaurantFragmentMvp
        // Safe calls are needed because the card's binding is null until its view exists; the wait
        // ends only when the address matches the tapped store's streetAddress.
        waitFor("the card of the tapped restaurant") { card.binding?.tvDistanceAndAddress?.text?.toString() == store.streetAddress }
        // The catalogue's store-1 opens round the clock.
        assertEquals(map.getString(R.string.restaurant_fragment_full_time_title), card.binding!!.tvRestaurantHallWorkHours.text.toString())
        // A tap on the hours row opens the restaurant's schedule.
        card.binding!!.clRestaurantWorkHours.performClick()
        // Idling the main looper commits the fragment transaction that adds the schedule modal
        // before it is looked up.
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(card.childFragmentManager.findFragmentByTag("RestaurantScheduleModalFragment") != null)
    }

    @Test
    fun aRestaurantClosedByItsHoursNowIsClosedInTheListAndOnItsCard() {
        // store-1 opens two hours from now and closes an hour later, in its time zone
        val now = ZonedDateTime.now(ZoneId.of("Europe/Moscow"))
        // The literal ":00" fixes the seconds; at 10:15 local time, from is "12:15:00" and till is
        // "13:15:00", so the restaurant is closed now.
        val (from, till) = listOf(2L, 3L).map { now.plusHours(it).format(DateTimeFormatter.ofPattern("HH:mm:00")) }
        synchronized(app.server.state) {
            // Only the first store of the catalogue, store-1, is edited; store-2 keeps its hours.
            val hours = app.server.state.catalogue.getAsJsonArray("stores")[0].asJsonObject.getAsJsonObject("openingHours")
            hours.add("regular", JsonParser.parseString("""{"startTimeLocal": "$from", "endTimeLocal": "$till"}"""))
            // Every regularDaily entry gets the same window as "regular", so store-1 is closed now
            // on any weekday.
            hours.getAsJsonArray("regularDaily").forEach { it.asJsonObject.run { addProperty("timeFrom", from); addProperty("timeTill", till) } }
        }
        val map = openPickupMap()
        // The expected text uses the opening time cut to hours and minutes, e.g. "12:15" from
        // "12:15:00".
        val closed = map.getString(R.string.restaurant_fragment_work_intervals_not_available, from.take(5))
        val list = map.childFragmentManager.findFragmentByTag("MapStoresFragment") as MapStoresListFragmentMvp
        val recycler = list.requireView().findViewById<RecyclerView>(R.id.stores_recycler)!!
        waitFor("the restaurants listed") { list.recyclerAdapter.stores.any { it.storeId == "store-1" } }
        val position = list.recyclerAdapter.stores.indexOfFirst { it.storeId == "store-1" }
        // A holder is created and bound directly at the store's position instead of relying on
        // laid-out rows, as clickItem does.
        val holder = recycler.adapter!!.run { createViewHolder(recycler, getItemViewType(position)).also { bindViewHolder(it, position) } }
        assertEquals(closed, holder.itemView.findViewById<TextView>(R.id.open_time_text)!!.text.toString())

        val placemark = map.clusterCollection!!.placemarks.first { (it.userData as StoreModel).storeId == "store-1" }
        placemark.tap(placemark.geometry)
        val card = map.childFragmentManager.findFragmentByTag("RestaurantFragment") as RestaurantFragmentMvp
        waitFor("the card of the tapped restaurant") { card.binding?.tvDistanceAndAddress?.text?.toString() == (placemark.userData as StoreModel).streetAddress }
        // The half-expanded open time and the hall hours line must both show the same closed text.
        assertEquals(listOf(closed, closed), listOf(card.binding!!.tvHalfExpandedOpenTime.text.toString(), card.binding!!.tvRestaurantHallWorkHours.text.toString()))
    }

    @Test
    fun choosingTheTappedRestaurantSetsTheCartToPickUpThereAndClosesTheMap() {
        val map = openPickupMap()
        // Takeaway, as the cart's pack switch left it on an earlier visit: the chosen type goes with the restaurant.
        ((Injector.appComponent as DaggerAppComponent.AppComponentImpl).serviceDataRepositoryProvider.get() as ServiceDataRepository)
            .setTakeawayType(TakeawayTypeEnum.TAKEAWAY.title)
        val placemark = map.clusterCollection!!.placemarks.first { (it.userData as StoreModel).storeId == "store-2" }
        placemark.tap(placemark.geometry)
        // Choosing waits for the presenter's selected store and then for the choose button to be
        // enabled; clicking earlier could be ignored.
        waitFor("the restaurant selected") { map.presenter.mapStore.stateSubject.value?.data?.selectedStore?.storeId == "store-2" }
        waitFor("the choose button enabled") { map.binding!!.btnSelectRestaurant.isEnabled }
        map.binding!!.btnSelectRestaurant.performClick()
        // The backend's cart is set to pick up at the chosen restaurant, and the map screen goes back.
        waitFor("the cart picked up at store-2") {
            synchronized(app.server.state) {
                // Any cart counts, since the session may hold carts of other stores; it needs
                // store-2 and the ClickCollect delivery type together.
                app.server.state.carts.values.any { it.get("storeId")?.asString == "store-2" && it.get("deliveryType")?.asString == "ClickCollect" }
            }
        }
        synchronized(app.server.state) {
            // single throws unless exactly one cart is for store-2, so a duplicate cart fails the
            // test here too.
            assertEquals("Takeaway", app.server.state.carts.values.single { it.get("storeId")?.asString == "store-2" }.get("takeawayType").asString)
        }
        // The map screen is gone once no MapFragmentMvp remains in the activity's fragment
        // manager.
        waitFor("the map screen closed") { app.activity.supportFragmentManager.fragments.none { it is MapFragmentMvp } }
    }

    @Test
    fun choosingAnotherCityInTheCitiesModalMovesTheRestaurantsThere() {
        // A second city with its own restaurant, known to the backend before the program starts.
        val catalogue = app.server.state.catalogue
        // The first city's JSON is copied as text with city-1, Riverton and store-1 replaced,
        // giving city-2 named Lakeside that refers to store-3.
        catalogue.getAsJsonArray("cities").add(JsonParser.parseString(catalogue.getAsJsonArray("cities")[0].toString()
            .replace("city-1", "city-2").replace("Riverton", "Lakeside").replace("store-1", "store-3")))
        // The first store's JSON is copied into city-2 as store-3, with its coordinate array text
        // replaced so it sits apart from store-1.
        catalogue.getAsJsonArray("stores").add(JsonParser.parseString(catalogue.getAsJsonArray("stores")[0].toString()
            .replace("city-1", "city-2").replace("store-1", "store-3").replace("[37.618,55.751]", "[30.33,59.93]")))
        val map = openPickupMap()
        map.binding!!.btnChoseCity.performClick()
        // Idling commits the cities modal, whose child list fragment is looked up next.
        shadowOf(Looper.getMainLooper()).idle()
        val modal = map.childFragmentManager.findFragmentByTag("MapCitiesModalFragment") as MapCitiesModalFragment
        val list = modal.childFragmentManager.fragments.filterIsInstance<MapCitiesListFragmentMvp>().single()
        val recycler = list.requireView().findViewById<RecyclerView>(R.id.cities_recycler)!!
        waitFor("both cities listed") { recycler.adapter?.itemCount == 2 }
        // The row position comes from the presenter's cities list instead of assuming city-2 is
        // second; the click goes to the row's city_layout child.
        clickItem(recycler, list.presenter.cities!!.indexOfFirst { it.kfcCityId == "city-2" }, R.id.city_layout)
        waitFor("the city's restaurant selected") {
            map.presenter.mapStore.stateSubject.value?.data?.selectedStore?.storeId == "store-3"
        }
        // Picking a city also switches the mapStore state's city to city-2, not only the selected
        // store.
        assertEquals("city-2", map.presenter.mapStore.stateSubject.value?.data?.city?.cityData?.kfcCityId)
    }

    @Test
    fun aFilterThatNoRestaurantMatchesLeavesNoPlacemark() {
        val map = openPickupMap()
        // Neither restaurant of the catalogue has a drive-in.
        map.binding!!.chipFilterDrive.performClick()
        // The drive filter chip leaves an empty placemark set when no catalogue restaurant has
        // that feature.
        waitFor("no placemark left") { placemarkStores(map).isEmpty() }
    }
}
