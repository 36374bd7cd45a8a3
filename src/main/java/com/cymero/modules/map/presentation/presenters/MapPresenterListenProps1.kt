/*
 * Renders each StoresUIProps emission on the map. It first picks the store to show: the selected
 * one when it is unlisted or listed within InitStoreInteractor.shortIdRange, otherwise the nearest
 * one. On the first emission after the map is ready with a non-empty distance list, it clears
 * isMapReady and either requests the user location or plays the first-open animation. It then
 * updates the restaurant panel and camera, filters stores by filterFeatureType, rebuilds cluster
 * markers and shows the update alerts.
 */
package com.cymero.modules.map.presentation.presenters

import com.cymero.model.FeatureTypeEnum
import com.cymero.model.Result
import com.cymero.model.cart.delivery.DeliveryTypeEnum
import com.cymero.model.cart.stores.StoreModel
import com.cymero.model.cart.stores.StoreWorkStatus
import com.cymero.model.map.InitStoreData
import com.cymero.model.map.StoreWithDistance
import com.cymero.modules.map.domain.interactors.InitStoreInteractor
import com.cymero.modules.map.domain.store.StoresUIProps
import com.cymero.modules.cart.domain.clustering.StoreClusterItem
import com.cymero.presentation.presenters.asyncSingle
import com.cymero.services.location.LatLng
import com.cymero.utils.map.MapStoresStateHelper
import io.reactivex.internal.operators.single.SingleFromCallable
import java.util.concurrent.Callable

internal class MapPresenterListenProps1(val presenter: MapPresenter) : Function1<StoresUIProps, Unit> {
	override fun invoke(storesProps: StoresUIProps): Unit {
		var props: StoresUIProps = storesProps
		val selectedStore = props.selectedStore
		val storesWithDistance = props.storesWithDistance
		val interactor = presenter.initStoreInteractor
		// With no selected store, the nearest entry of the distance list becomes the candidate.
		val data: InitStoreData = if (selectedStore == null) {
			InitStoreInteractor.findNearestStore(storesWithDistance)
		} else {
			var storeData: InitStoreData? = null
			if (storesWithDistance != null) {
				var match: StoreWithDistance? = null
				// Linear search for the first entry whose store equals the selected store; match
				// stays null when no entry matches.
				val iterator = storesWithDistance.iterator()
				while (true) {
					if (!iterator.hasNext()) {
						match = null
						break
					}
					val candidate = iterator.next()
					if (candidate.store == selectedStore) {
						match = candidate
						break
					}
				}
				val found = match

				// A listed store outside the allowed distance range is replaced by the nearest one
				if (found != null) {
					val range = InitStoreInteractor.shortIdRange
					val first = range.first
					val distance = found.distance
					// Both range ends are inclusive; for example, if the range were 0..5000, a
					// distance of 7000 would fail the check and the nearest store would replace
					// the selection.
					storeData = if (first <= distance && distance <= range.last) InitStoreData(selectedStore) else InitStoreInteractor.findNearestStore(storesWithDistance)
				}
			}
			// storeData is still null when the distance list is null or the selected store is not
			// in it, and the selection is then kept as it is.
			if (storeData != null) {
				storeData
			} else {
				InitStoreData(selectedStore)
			}
		}
		val initStore = data.store
		// Only when the map is ready, distances exist and a store was chosen are the props rebuilt
		// with that store in the selected-store slot; otherwise the incoming props are used
		// unchanged.
		if (presenter.isMapReady && storesWithDistance != null && !storesWithDistance.isEmpty() && initStore != null) {
			val stores = props.stores
			val storesErrorActive = props.isUpdateStoresErrorActive
			val citiesErrorActive = props.isUpdateCitiesErrorActive
			val featureType = props.filterFeatureType
			val distances = props.storesWithDistance
			val userLatLng = props.userLatLng
			val accuracy = props.userLocationAccuracy
			val detailsShown = props.selectedStoreDetailsShown
			props = StoresUIProps(stores, featureType, distances, userLatLng, accuracy, initStore, detailsShown, storesErrorActive, citiesErrorActive)
		}
		// The props may now carry the store chosen above
		val shownStore = props.selectedStore
		// The flag is overwritten only in the ready, non-empty case, where it becomes true exactly
		// when a store will be shown; in every other case it keeps its value.
		presenter.hasPendingLocation = if (presenter.isMapReady && storesWithDistance != null && !storesWithDistance.isEmpty()) shownStore != null else presenter.hasPendingLocation
		// No store to show: clearing isMapReady stops the first-render branch below, and the user
		// location is requested instead.
		if (presenter.isMapReady && storesWithDistance != null && !storesWithDistance.isEmpty() && shownStore == null) {
			presenter.isMapReady = false
			presenter.requestUserLocation(false)
		}
		// Clearing isMapReady lets this first-render branch run only once until the flag is set
		// true again.
		if (presenter.isMapReady && storesWithDistance != null && !storesWithDistance.isEmpty()) {
			presenter.isMapReady = false
			if (presenter.hasPendingLocation) {
				presenter.showFirstOpenMapAnimation(props)
			} else {
				presenter.viewState.setBottomCheckoutClickable(true)
			}
		}
		val deliveryTypeData = presenter.deliveryTypeSubject.value
		val isDelivery = deliveryTypeData?.type == DeliveryTypeEnum.DELIVERY_TYPE
		// Without a shown store the button gets its closed text; isOpenForRange is called with
		// both range bounds null.
		val isOpen = if (shownStore != null) MapStoresStateHelper.isOpenForRange(shownStore, null, null) else false
		presenter.viewState.setTextForSaveRestaurantButton(isOpen)
		presenter.viewState.updateRestaurantData(shownStore, props.selectedStoreDetailsShown, isDelivery)
		// The camera moves to the store only while the user location status is not Success, so a
		// known user position keeps the camera.
		if (shownStore != null && presenter.mapStore.stateSubject.value?.userLocationStatus != Result.Success) {
			val view = presenter.viewState
			val latitude = shownStore.latitude
			val longitude = shownStore.longitude
			view.animateToLatLng(LatLng(latitude, longitude), false)
		}
		// The pending flag is cleared only once visibleBounds exists, so a later emission can
		// still fit the camera to the bounds.
		if (presenter.hasPendingLocation) {
			val box = presenter.visibleBounds
			if (box != null) {
				presenter.viewState.animateToBounds(box, 0.9f)
				presenter.hasPendingLocation = false
			}
		}
		val filterType = props.filterFeatureType
		// A null filter means no filtering: the map filter control is unchecked and every store
		// passes the loop below.
		if (filterType == null) {
			presenter.viewState.uncheckMapFilter()
		}
		val stores = props.stores
		val list = ArrayList<StoreModel>()
		for (store: StoreModel in stores) {
			var matches: Boolean = false
			matches = if (filterType != null) {
				// OPEN_NOW uses openNow only for stores whose status equals the AVAILABLE title;
				// any other store or filter falls through to a features lookup by the filter's
				// title, and MONO_PRODUCT also passes on the format string.
				if (filterType == FeatureTypeEnum.OPEN_NOW && store.status == StoreWorkStatus.AVAILABLE.title) {
					store.openNow
				} else if (filterType == FeatureTypeEnum.MONO_PRODUCT && store.format == "monoproduct") {
					true
				} else {
					store.features.contains(filterType.title)
				}
			} else {
				true
			}
			if (matches) {
				list.add(store)
			}
		}
		// Markers are rebuilt off the main thread whenever there are stores, even when none
		// passes the filter, so markers outside the filter are cleared.
		if (!list.isEmpty() || !stores.isEmpty()) {
			// The task gets the filtered list and the shown store; its result goes to
			// MapPresenterRefreshMarkers2 and its errors go to REFRESH_MARKERS_3.
			val markersTask = MapPresenterRefreshMarkers1(presenter, list, shownStore)
			val callable = SingleFromCallable(markersTask as Callable<List<StoreClusterItem>>)
			val single = callable.asyncSingle(presenter)
			val onSuccess = MapPresenterRefreshMarkers2(presenter)
			val successConsumer = RxFunctionAdapter(16, onSuccess as Function1<Any?, Any?>)
			val onError = REFRESH_MARKERS_3
			single.subscribe(successConsumer, RxFunctionAdapter(17, onError as Function1<Any?, Any?>))
		}
		if (props.isUpdateStoresErrorActive) {
			presenter.viewState.showUpdateStoresAlert()
		}
		if (props.isUpdateCitiesErrorActive) {
			presenter.viewState.showUpdateCitiesAlert()
		}
		// Buttons are enabled at the end of every emission, whichever branches ran above.
		presenter.viewState.setEnabledButton()
		presenter.viewState.setBottomCheckoutClickable(true)
	}
}
