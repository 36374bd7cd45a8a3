/*
 * Runs when the camera move to the delivery address ends: it notifies the fragment's presenter,
 * then may put a camera listener back on the map.
 */
package com.cymero.ui.fragments.checkout.map

import com.google.android.gms.maps.model.LatLng
import com.yandex.mapkit.map.CameraListener
import com.yandex.mapkit.map.Map
import com.yandex.mapkit.mapview.MapView

internal class MapFragmentAnimateToDeliveryAddressCallback(
    private val mapCameraListener: CameraListener,
    private val fragment: MapFragment,
    private val latLng: LatLng
) : Map.CameraCallback {

    override fun onMoveFinished(finished: Boolean) {
        with(fragment) {
            presenter.onAnimateToAddressFinished()
            // The listener is added only if the move finished; an interrupted move adds nothing.
            if (finished) {
                yandexMap?.map?.addCameraListener(mapCameraListener)
            }
        }
    }
}
