/*
 * Selects a store on the map and frames the camera around it and the user when invoked. The
 * transaction id passed in is never read. The store comes from the given props, or else from the
 * nearest store in the map store's current state. If either that store or the user position is
 * null, nothing happens.
 */
package com.cymero.modules.map.presentation.presenters

import com.cymero.modules.map.domain.store.MapAction
import com.cymero.modules.map.domain.store.StoresUIProps
import com.cymero.services.location.LatLng
import com.yandex.mapkit.geometry.BoundingBox
import com.yandex.mapkit.geometry.Point

internal class FirstOpenMapAnimationFunction(
    private val props: StoresUIProps?,
    private val presenter: MapPresenter,
    private val lng: LatLng?,
    private val zoom: Float?
) : Function1<String, Unit> {

    override fun invoke(transactionId: String) {
        val selectedStore = props?.selectedStore
            ?: presenter.mapStore.currentState?.mapData?.nearestStore

        if (selectedStore != null && lng != null) {
            val selectedStorePoint = Point(selectedStore.latitude, selectedStore.longitude)
            val userPointPoint = Point(lng.latitude, lng.longitude)

            presenter.cameraDeliveryBounds = BoundingBox(userPointPoint, selectedStorePoint)
            // The bounds are stored before the camera moves to the user point. A missing zoom
            // becomes 0.0f.
            presenter.viewState.moveCamera(lng, zoom ?: 0.0f)

            presenter.mapStore.dispatch(MapAction.SelectStoreAction(selectedStore))
            presenter.viewState.changeSelectedStoreVisibility(true)
        }
    }
}
