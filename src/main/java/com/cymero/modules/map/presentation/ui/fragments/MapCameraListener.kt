/*
 * Turns camera movement into presenter calls and uses the shared pendingFlag to report each move
 * only once. The first unfinished update sets the flag and calls onCameraMoved, and later
 * unfinished updates are skipped. The finishing update clears the flag and passes the camera
 * target to onMapPointSelected.
 */
package com.cymero.modules.map.presentation.ui.fragments

import com.cymero.services.location.LatLng
import com.yandex.mapkit.map.CameraListener
import com.yandex.mapkit.map.CameraPosition
import com.yandex.mapkit.map.CameraUpdateReason
import com.yandex.mapkit.map.Map

class MapCameraListener(private val mvp: MapFragmentMvp): CameraListener {
    override fun onCameraPositionChanged(map: Map, cameraPosition: CameraPosition, cameraUpdateReason: CameraUpdateReason, finish: Boolean) {
        if (finish) {
            mvp.pendingFlag = false
            mvp.mapPresenter.onMapPointSelected (
                LatLng (
                    cameraPosition.target.latitude,
                    cameraPosition.target.longitude
                )
            )
        } else {
            if (!mvp.pendingFlag) {
                mvp.pendingFlag = true
                mvp.mapPresenter.onCameraMoved ( cameraUpdateReason )
            }
        }
    }
}
