package com.cymero.modules.map.presentation.ui.fragments

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.cymero.di.Injector
import com.cymero.model.cart.delivery.DeliveryTypeEnum
import com.cymero.model.cart.stores.StoreModel
import com.cymero.modules.map.presentation.ui.fragments.MapScreenHarness.Companion.clickItem
import com.cymero.modules.map.presentation.ui.fragments.cities.MapCitiesListFragmentMvp
import com.cymero.modules.map.presentation.ui.fragments.cities.MapCitiesModalFragment
import com.cymero.modules.menu.ui.MenuFragmentMvp
import com.cymero.modules.menu.ui.OpenedMenu
import com.cymero.modules.onboarding.presentation.ui.OnboardingFragmentMvp
import com.google.gson.JsonParser
import java.util.concurrent.TimeUnit
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import ru.cymero.kfc_delivery.R

// Delivery chosen on the map's Delivery tab on a fresh install (no address saved yet): the onboarding's start button
// opens the menu with the map over it, the tab switches the map to delivery, an address is typed and taken from the
// suggestions, flat, porch and floor are filled and the select-address button saves it. An address inside the
// restaurant's delivery zone makes the cart a delivery cart to it, the map closes and the menu's delivery line shows
// it; one outside every zone is refused with the cart's delivery error, and the cart stays as it was. On the pickup tab
// a tapped restaurant shows its card, a closed one tapped next shows none of its hours and features, and the card's
// close hides it. Each tab shows its own part of the map: pickup the stores list and filters, delivery the address
// entry and its select-address button.
@RunWith(RobolectricTestRunner::class)
class MapDeliveryTabTest {
    private val app = OpenedMenu()
    private val looper = shadowOf(Looper.getMainLooper())

    @After
    fun stop() = app.close()

    /** Runs the main looper's animation frames for a second (the onboarding's slide-out, the bottom sheet's settling). */
    private fun frames() = repeat(60) { looper.idleFor(16, TimeUnit.MILLISECONDS) }

    /** Waits in real time while the main looper's clock runs with it (the app posts delayed work to the main thread). */
    private fun waitFor(what: String, state: () -> String = { "" }, condition: () -> Boolean) =
        app.waitFor(what, state) { looper.idleFor(16, TimeUnit.MILLISECONDS); condition() }

    private fun texts(view: View): List<String> = when {
        view is TextView -> listOf(view.text.toString())
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    /** From the program's start by the onboarding's start button to the map over the menu. */
    private fun mapFromStart(): MapFragmentMvp {
        Injector.mapScreenComponent = null // a fresh process holds no map graph from an earlier test
        app.startSession()
        val onboarding = app.find<OnboardingFragmentMvp>()!!
        onboarding.requireView().findViewById<View>(R.id.btn_great)!!.findViewById<View>(R.id.btn)!!.performClick()
        frames()
        val map = app.find<MapFragmentMvp>()!!
        waitFor("the map over the menu") { map.binding != null && app.find<MenuFragmentMvp>() != null }
        return map
    }

    /** From the program's start on the map's Delivery tab to the select-address button, with the first suggestion for [typed]. */
    private fun enterAddress(typed: String): MapFragmentMvp {
        val map = mapFromStart()
        val deliveryTab = map.binding!!.mapSegmentView.findViewById<View>(R.id.tv_delivery)!!
        deliveryTab.performClick()
        waitFor("the map in delivery") { map.presenter.deliveryType == DeliveryTypeEnum.DELIVERY_TYPE && deliveryTab.isEnabled }
        val entry = map.childFragmentManager.findFragmentByTag("EnterDeliveryAddressFragment") as EnterDeliveryAddressFragmentMvp
        val street = entry.binding!!.streetInputLayout.streetInput
        street.requestFocus() // the tap on the street field opens the address sheet
        frames()
        street.setText(typed)
        val suggestions = entry.binding!!.predictionsList.deliveryStreetsList
        waitFor("the suggestions for $typed") { (suggestions.adapter?.itemCount ?: 0) > 0 }
        clickItem(suggestions, 0)
        waitFor("the address details") { entry.binding!!.address.root.visibility == View.VISIBLE }
        with(entry.binding!!.address) {
            for ((input, value) in listOf(addressFlatInput to "12", addressPorchInput to "2", addressFloorInput to "3")) {
                input.binding.etInput.setText(value)
                looper.idle()
            }
        }
        return map
    }

    private fun selectAddress(map: MapFragmentMvp) {
        assertEquals("Select address", map.binding!!.btnSelectAddress.text.toString())
        map.binding!!.btnSelectAddress.performClick()
        frames()
    }

    private fun cart() = synchronized(app.server.state) { app.server.state.carts.values.single().deepCopy() }

    /** Shown on the map: the stores list, the address entry, the select-address buttons, the filters. */
    private fun parts(map: MapFragmentMvp) = with(map.binding!!) {
        listOf(flStoresList, flDeliveryAddress, flDeliveryButtonsContainer, cgFilterChipsContainer).map { it.isShown }
    }

    @Test
    fun eachTabShowsItsOwnPartOfTheMap() {
        val map = mapFromStart()
        val pickup = listOf(true, false, false, true)
        waitFor("the pickup part", { "${parts(map)}" }) { parts(map) == pickup && texts(map.binding!!.flStoresList).contains("Central Square") }
        map.binding!!.mapSegmentView.findViewById<View>(R.id.tv_delivery)!!.performClick()
        waitFor("the delivery part", { "${parts(map)}" }) { parts(map) == listOf(false, true, true, false) }
        map.binding!!.mapSegmentView.findViewById<View>(R.id.tv_click_and_collect)!!.performClick()
        waitFor("the pickup part again", { "${parts(map)}" }) { parts(map) == pickup && map.presenter.deliveryType == DeliveryTypeEnum.CLICK_COLLECT_TYPE }
    }

    @Test
    fun aTappedRestaurantShowsItsCardAndTheCardsCloseHidesIt() {
        val map = mapFromStart()
        fun placemark() = map.clusterCollection?.placemarks.orEmpty().firstOrNull { (it.userData as? StoreModel)?.storeId == "store-1" }
        waitFor("the restaurant's placemark") { placemark() != null }
        val store = placemark()!!.userData as StoreModel
        placemark()!!.tap(placemark()!!.geometry)
        val sheet = map.binding!!.restaurantCoordinator
        waitFor("the restaurant's card shown", { "card ${sheet.visibility}" }) { sheet.isShown }
        val card = (map.childFragmentManager.findFragmentByTag("RestaurantFragment") as RestaurantFragmentMvp).binding!!
        assertEquals(store.storeTitle, card.tvRestaurantName.text.toString())
        assertEquals("1 Central Square", card.tvDistanceAndAddress.text.toString())
        assertEquals(map.getString(R.string.restaurant_fragment_full_time_title), card.tvHalfExpandedOpenTime.text.toString())
        // store-2, opened next, has no opening day and no features: its card keeps no hours line or feature of store-1.
        val closed = map.clusterCollection!!.placemarks.first { (it.userData as StoreModel).storeId == "store-2" }
        closed.tap(closed.geometry)
        waitFor("store-2's card") { card.tvRestaurantName.text.toString() == (closed.userData as StoreModel).storeTitle }
        assertEquals(listOf(View.GONE, View.GONE), listOf(card.clRestaurantWorkHours.visibility, card.customRestaurantFeatures.visibility))
        card.btnCloseRestaurant.performClick()
        waitFor("the card hidden") { sheet.visibility == View.GONE }
        assertEquals(null, map.presenter.mapStore.stateSubject.value?.data?.selectedStore)
    }

    @Test
    fun anAddressInADeliveryZoneMakesTheCartADeliveryCartShownOnTheMenu() {
        selectAddress(enterAddress("Tverskaya"))
        waitFor("the map closed", { "backend cart ${cart()}" }) { app.find<MapFragmentMvp>() == null }
        val cart = cart()
        assertEquals("Delivery", cart.get("deliveryType").asString)
        val logistics = cart.getAsJsonObject("logistics")
        assertEquals("Moscow, Tverskaya street, 7", logistics.get("address").asString)
        assertEquals("12", logistics.getAsJsonObject("details").get("flatNumber").asString)
        val menu = app.find<MenuFragmentMvp>()!!
        waitFor("the delivery line", { texts(menu.binding!!.viewDeliveryInfo).toString() }) {
            menu.binding!!.viewDeliveryInfo.isShown && texts(menu.binding!!.viewDeliveryInfo).contains("Tverskaya street 7")
        }
    }

    @Test
    fun anAddressOutsideEveryZoneIsRefusedAndTheCartStays() {
        val map = enterAddress("Nevsky")
        val entry = map.childFragmentManager.findFragmentByTag("EnterDeliveryAddressFragment") as EnterDeliveryAddressFragmentMvp
        // The address check already tells that nothing is delivered there.
        waitFor("the address check's answer") { entry.binding!!.deliveryMessageTextView.visibility == View.VISIBLE }
        assertEquals(map.getString(R.string.enter_delivery_no_delivery_title), entry.binding!!.deliveryMessageTextView.text.toString())
        val before = cart()
        val toasts = ShadowToast.shownToastCount()
        selectAddress(map)
        val refusal = map.getString(R.string.cart_validation_delivery)
        waitFor("the refusal") {
            ShadowToast.shownToastCount() > toasts && ShadowToast.getLatestToast()?.view?.let { texts(it) }?.contains(refusal) == true
        }
        assertEquals(before, cart())
        assertTrue(map.isAdded)
    }

    /** From the program's start, with a second city [title] and its own restaurant known to the backend, to the map. */
    private fun mapWithASecondCity(title: String): MapFragmentMvp {
        val catalogue = app.server.state.catalogue
        catalogue.getAsJsonArray("cities").add(JsonParser.parseString(catalogue.getAsJsonArray("cities")[0].toString()
            .replace("city-1", "city-2").replace("Riverton", title).replace("store-1", "store-3")))
        catalogue.getAsJsonArray("stores").add(JsonParser.parseString(catalogue.getAsJsonArray("stores")[0].toString()
            .replace("city-1", "city-2").replace("store-1", "store-3").replace("[37.618,55.751]", "[30.33,59.93]")))
        val map = mapFromStart()
        val button = map.binding!!.btnChoseCity
        waitFor("the start's city named", { button.text.toString() }) { button.text.toString() == "Riverton" }
        return map
    }

    /** The cities list opened by the map's city button. */
    private fun openCities(map: MapFragmentMvp): MapCitiesListFragmentMvp {
        map.binding!!.btnChoseCity.performClick()
        frames()
        val modal = map.childFragmentManager.findFragmentByTag("MapCitiesModalFragment") as MapCitiesModalFragment
        return modal.childFragmentManager.fragments.filterIsInstance<MapCitiesListFragmentMvp>().single()
    }

    @Test
    fun theCityButtonNamesTheCityPickedInTheCitiesList() {
        val map = mapWithASecondCity("Northfield")
        val button = map.binding!!.btnChoseCity
        val list = openCities(map)
        val recycler = list.requireView().findViewById<RecyclerView>(R.id.cities_recycler)!!
        waitFor("both cities listed") { recycler.adapter?.itemCount == 2 }
        clickItem(recycler, list.presenter.cities!!.indexOfFirst { it.kfcCityId == "city-2" }, R.id.city_layout)
        waitFor("the button naming Northfield", { button.text.toString() }) { button.text.toString() == "Northfield" && button.isShown }
    }

    @Test
    fun theCitiesListOpenedAgainAfterASearchShowsEveryCity() {
        val map = mapWithASecondCity("Eastmoor")
        val button = map.binding!!.btnChoseCity
        val list = openCities(map)
        val recycler = list.requireView().findViewById<RecyclerView>(R.id.cities_recycler)!!
        list.requireView().findViewById<EditText>(R.id.city_input)!!.setText("east")
        waitFor("only Eastmoor found", { texts(recycler).toString() }) { texts(recycler) == listOf("Eastmoor") }
        clickItem(recycler, 0, R.id.city_layout)
        waitFor("the button naming Eastmoor", { button.text.toString() }) { button.text.toString() == "Eastmoor" && button.isShown }
        val reopened = openCities(map).requireView()
        val rows = reopened.findViewById<RecyclerView>(R.id.cities_recycler)!!
        waitFor("every city's row laid out", { texts(rows).toString() }) { texts(rows).sorted() == listOf("Eastmoor", "Riverton") && rows.isShown }
        assertEquals("", reopened.findViewById<EditText>(R.id.city_input)!!.text.toString())
    }
}
