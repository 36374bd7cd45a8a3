/*
 * Runs deferred layout work for the map screen. Case 0 shows the restaurant coordinator and
 * half-expands the restaurant sheet. Every other index reports an application camera move, then
 * reports the current camera target as the selected point. The point is skipped when mapView is
 * null.
 */
package com.cymero.modules.map.presentation.ui.fragments

import android.view.View
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.cymero.services.location.LatLng
import com.yandex.mapkit.map.CameraUpdateReason

class MapLayoutRunnable(private val mvp: MapFragmentMvp, private val caseIndex: Int): Runnable {
    override fun run() {
when(caseIndex){
    0 -> {
        mvp.binding?.restaurantCoordinator?.visibility = View.VISIBLE
// open bottom sheet
        mvp.restaurantBottomSheet?.state = BottomSheetBehavior.STATE_HALF_EXPANDED
       }
    else -> {
    mvp.mapPresenter.onCameraMoved ( CameraUpdateReason.APPLICATION )

    mvp.mapView?.let {
        val center = it.map.cameraPosition.target
        mvp.mapPresenter.onMapPointSelected (
            LatLng (
                center.latitude,
                center.longitude
            )
        )
    }
    }
}
    }
}
