/*
 * When delivery data asks for it, opens the long-distance bottom sheet through the presenter's
 * router and reports an analytics event; otherwise it does nothing. The sheet gets a
 * LongDistanceData built from the same emission, placed in its arguments bundle under a fixed key.
 */
package com.cymero.modules.menu.presentation.presenters

import androidx.core.os.bundleOf
import com.cymero.model.cart.delivery.DeliveryTypeEnum
import com.cymero.modules.cart.data.repositories.models.CartDeliveryData
import com.cymero.modules.long_distance_dialog.presentation.domain.LongDistanceData
import com.cymero.modules.long_distance_dialog.presentation.ui.LongDistanceBottomSheetDialog
import com.cymero.modules.menu.analytics_events.LongDistanceToStoreTooltipShowingEvent
import com.cymero.navigation.screen.bottomDialog.BottomSheetDialogScreen

class MenuPresenterListenLongDistanceDialog2(
    private val presenter: MenuPresenter
) : (CartDeliveryData) -> Unit {
    override fun invoke(deliveryData: CartDeliveryData) {
        // Both the navigation and the analytics event depend on this flag.
        if (deliveryData.isNeedShowDialog) {
            // isDelivery is true only for DELIVERY_TYPE; every other delivery type gives false.
            val screenArgs = LongDistanceData(
                titleDelivery = deliveryData.address,
                distance = deliveryData.distance,
                isDelivery = deliveryData.deliveryTypeEnum == DeliveryTypeEnum.DELIVERY_TYPE,
                distanceStates = deliveryData.distanceStates,
                distanceValue = deliveryData.distanceValue
            )
            presenter.router.navigateTo(
                BottomSheetDialogScreen("LongDistanceBottomSheetDialog") {
                    LongDistanceBottomSheetDialog().apply { arguments = bundleOf("long_distance_bottom_sheet_dialog_arg_key" to screenArgs) }
                }
            )
            // The event is reported after navigation is requested, once for each emission that
            // shows the sheet.
            presenter.analyticsService.reportEvents(
                LongDistanceToStoreTooltipShowingEvent()
            )
        }
    }
}
