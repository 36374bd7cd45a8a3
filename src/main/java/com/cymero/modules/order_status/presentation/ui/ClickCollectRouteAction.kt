/*
 * Opens a route to the store address held in the latest value of the interactor's store. When that
 * address is missing or blank, it logs an error instead of routing.
 */
package com.cymero.modules.order_status.presentation.ui

import com.cymero.logging.reportError

internal class ClickCollectRouteAction(
        private val mvp: OrderStatusFragmentMvp
) : () -> Unit {

    override fun invoke() {
        val interactor = mvp.presenter.orderStatusInteractor
        val output = interactor.orderStatusStore.stateSubject.value
        // If no state has been emitted yet, the tap does nothing.
        if (output != null) {
            val address = output.orderData?.addressesData?.storeAddress ?: ""
            if (address.isBlank()) {
                reportError("OrderStatusInteractor", "Store address to build route is blank!", null, null)
                return
            }

            interactor.openAppHelper.openRoute(address)
        }
    }

}
