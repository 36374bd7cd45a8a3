/*
 * Turns a segment-control mode into a delivery type for the presenter, passing null for modes
 * other than click-and-collect and delivery.
 */
package com.cymero.modules.map.presentation.ui.fragments

import com.cymero.model.cart.delivery.DeliveryTypeEnum
import com.cymero.ui.view.map.KFCMapSegmentView.Mode

internal class MapFragmentMvpInitMapSegmentClickListener1(
    private val fragment: MapFragmentMvp
) : Function1<Mode, Unit> {
    override fun invoke(p1: Mode) {
        with(fragment) {
            mapPresenter.onDeliveryTypeSelected(
                when (p1) {
                    Mode.CLICK_AND_COLLECT -> DeliveryTypeEnum.CLICK_COLLECT_TYPE
                    Mode.DELIVERY -> DeliveryTypeEnum.DELIVERY_TYPE
                    else -> null
                }
            )
            // Only click-and-collect makes the bottom checkout clickable here, and other modes
            // leave it unchanged.
            if (p1 == Mode.CLICK_AND_COLLECT) {
                setBottomCheckoutClickable(true)
            }
        }

    }
}
