/*
 * A Boolean callback that reports the captured point to the presenter as selected only when both
 * the argument and enabled are true.
 */
package com.cymero.modules.map.presentation.ui.fragments

import com.cymero.services.location.LatLng

internal class MapFragmentMvpAnimateToLatLng1(
    private val enabled: Boolean,
    private val mvp: MapFragmentMvp,
    private val latLng: LatLng
) : Function1<Boolean, Unit> {
    override fun invoke(p1: Boolean) {
        if (p1 && enabled) {
            mvp.mapPresenter.onMapPointSelected(latLng)
        }
    }
}
