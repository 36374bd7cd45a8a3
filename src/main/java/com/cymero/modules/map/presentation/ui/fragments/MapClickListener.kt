/*
 * Handles clicks on the map screen, with the action fixed by caseIndex at construction. Alert
 * buttons dismiss the cities or stores alert and may retry loading. Other buttons select
 * click-and-collect, close the map, request location again, open the cities dialog, save a store
 * or open a partner delivery link. Cases 11, 14 and the default first check the main sheet: if it
 * is half-expanded or collapsed, they only expand it, so the real action runs on a later tap.
 */
package com.cymero.modules.map.presentation.ui.fragments

import android.view.View
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.cymero.kfc_analytics_module.entity.event.map.DeliveryClubRedirectEvent
import com.cymero.model.Result
import com.cymero.model.cart.delivery.DeliveryTypeEnum
import com.cymero.modules.cart.analytics_events.SbermarketRedirectEvent
import com.cymero.modules.cart.analytics_events.YandexEdaRedirectEvent
import com.cymero.modules.map.analytics_events.FindAStoreEvent
import com.cymero.modules.map.domain.store.MapAction
import com.cymero.modules.map.presentation.ui.fragments.cities.MapCitiesModalFragment

class MapClickListener(private val mvp: MapFragmentMvp, private val caseIndex: Int): View.OnClickListener {
    override fun onClick(v: View?) {
when(caseIndex){
    0 -> {
        mvp.updateCitiesAlert.dismiss()
        mvp.mapPresenter.updateCities()
    }
    1 -> {
        // expand only when the sheet is half-expanded or collapsed
        if (listOf(6, 4).contains(mvp.mainBottomSheet?.state)) {
            mvp.mainBottomSheet?.state = BottomSheetBehavior.STATE_EXPANDED
        }
    }
    2 ->{
        mvp.mapPresenter.onDeliveryTypeSelected(DeliveryTypeEnum.CLICK_COLLECT_TYPE)
        mvp.mapPresenter.viewState.collapseStoresSheet()
    }
    3 ->{
        mvp.mapPresenter.closeMap()
    }
    4 ->{
        // Both presenter flags are reset before the call, so the request starts with no location
        // marked as requested or received.
        mvp.mapPresenter.isLocationReceived = false
        mvp.mapPresenter.isLocationRequested = false
        mvp.mapPresenter.requestUserLocation(false)
    }
    5 ->{
        mvp.updateStoresAlert.dismiss()
        mvp.mapPresenter.retryUpdateStores()

    }
    6 ->{
        mvp.updateCitiesAlert.dismiss()
    }
    7 ->{
        mvp.updateStoresAlert.dismiss()
    }
    8 ->{
    val fragment = MapCitiesModalFragment()

    // The tag lookup stops a second tap from showing another cities dialog while one is attached.
    // In that case the new instance is just dropped.
    if (mvp.childFragmentManager.findFragmentByTag ( "MapCitiesModalFragment" ) == null) {
        fragment.show ( mvp.childFragmentManager, "MapCitiesModalFragment" )
    }
    }
    9 ->{
        mvp.mainBottomSheet?.state = BottomSheetBehavior.STATE_EXPANDED
        // The event is logged only when click-and-collect is the current delivery type. A null
        // subject value skips logging.
        val type = mvp.mapPresenter.deliveryTypeSubject.value?.type
        if (type== DeliveryTypeEnum.CLICK_COLLECT_TYPE) mvp.mapPresenter.analyticsService.logEvents(
                FindAStoreEvent ()
        )
    }
    10 ->{
        // The button is disabled before saving, so repeated taps cannot start another save.
        // Nothing in this class re-enables it.
        mvp.binding?.btnSelectRestaurant.let { it?.isEnabled = false }
        mvp.mapPresenter.saveSelectedStore()
    }
    11 ->
        if (listOf(6, 4).contains(mvp.mainBottomSheet?.state)) {
            mvp.mainBottomSheet?.state = BottomSheetBehavior.STATE_EXPANDED
        } else {
            // This puts a Loading save-address result with no payload into the map store, then
            // hides the keyboard.
            mvp.mapPresenter.mapStore.dispatch(
                    MapAction.UpdateSaveAddressAction (Result.Loading, null)
            )
            mvp.mapPresenter.viewState.hideKeyboard()
        }
    12 ->{
        mvp.mapPresenter.onDeliveryTypeSelected(DeliveryTypeEnum.CLICK_COLLECT_TYPE)
        mvp.mapPresenter.viewState.collapseStoresSheet()
    }
    13 -> {
            // Any null link in this chain becomes an empty URL, and that empty URL is still passed
            // to openUrl.
            val url = mvp.mapPresenter.addressSubject.value?.addressModel?.addressData?.deliveryRedirectModel?.deliveryClubRedirectUrl.orEmpty()
            mvp.mapPresenter.openAppInteractor.openUrl(url)
            mvp.mapPresenter.analyticsService.logEvents(DeliveryClubRedirectEvent ())
        }
    14 ->
        if (listOf(6, 4).contains(mvp.mainBottomSheet?.state)) {
            mvp.mainBottomSheet?.state = BottomSheetBehavior.STATE_EXPANDED
        } else {
            val url = mvp.mapPresenter.addressSubject.value?.addressModel?.addressData?.deliveryRedirectModel?.yandexEdaRedirectUrl.orEmpty()
            mvp.mapPresenter.openAppInteractor.openUrl(url)
            mvp.mapPresenter.analyticsService.logEvents(listOf(
                    YandexEdaRedirectEvent ()
                ))
        }
    else ->
        if (listOf(6, 4).contains(mvp.mainBottomSheet?.state)) {
            mvp.mainBottomSheet?.state = BottomSheetBehavior.STATE_EXPANDED
        } else {
            // Indexes above 14 open the Sbermarket link behind the same sheet check as cases 11
            // and 14.
            val url = mvp.mapPresenter.addressSubject.value?.addressModel?.addressData?.deliveryRedirectModel?.sbermarketRedirectUrl.orEmpty()
            mvp.mapPresenter.openAppInteractor.openUrl(url)
            mvp.mapPresenter.analyticsService.logEvents(SbermarketRedirectEvent ())
        }
}
    }
}
