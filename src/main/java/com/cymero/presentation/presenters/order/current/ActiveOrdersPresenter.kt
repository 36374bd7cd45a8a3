/*
 * Turns the stream of active orders into short display rows and handles taps on them. On the first
 * view attach it subscribes through OrderHistoryBackgroundManager. Each emitted list becomes at
 * most two order rows, plus a leading marker when there are more orders, and is pushed to the view
 * state. layoutValue builds each row from either the pickup fields or the delivery fields. Tap
 * handlers navigate through KfcRouter; the status handler first saves the checkout id in
 * ServiceDataRepository.
 */
package com.cymero.presentation.presenters.order.current

import android.content.Context
import com.arellomobile.mvp.InjectViewState
import com.cymero.R
import com.cymero.di.scopes.PresenterScope
import com.cymero.domain.interactors.order.history.service.OrderHistoryBackgroundManager
import com.cymero.domain.repositories.ServiceDataRepository
import com.cymero.extensions.logSentry
import com.cymero.extensions.logW
import com.cymero.model.order_history.Order
import com.cymero.model.order_history.Status
import com.cymero.navigation.KfcRouter
import com.cymero.navigation.Screens
import com.cymero.presentation.presenters.BasePresenter
import com.cymero.presentation.views.order.current.ActiveOrdersHistoryView
import com.cymero.utils.JodaTimeDataFormatHelper
import com.cymero.utils.ui_helpers.order.AddressBuilder
import javax.inject.Inject

@InjectViewState
@PresenterScope
class ActiveOrdersPresenter @Inject constructor(
    context: Context,
    private val orderHistoryBackgroundManager: OrderHistoryBackgroundManager,
    private val serviceDataRepository: ServiceDataRepository,
    private val addressBuilder: AddressBuilder,
    private val router: KfcRouter
) : BasePresenter<ActiveOrdersHistoryView>(context) {

    companion object {
        private const val TAG = "CurrentOrdersPresenter"
        /**
         * These are the indexes of the only two orders shown as rows. Any further orders are
         * represented only by the marker.
         */
        private const val FIRST = 0
        private const val SECOND = 1
        /**
         * This is compared case-sensitively with deliveryType, and any other value, null included,
         * takes the pickup branch.
         */
        private const val DELIVERY = "Delivery"
    }

    private val lang get() = serviceDataRepository.getLanguage()

    override fun onFirstViewAttach() {
        super.onFirstViewAttach()
        // Subscribing here, rather than on every attach, keeps a single subscription per
        // presenter, held in disposables.
        subscribeToActiveOrderState()
    }

    private fun subscribeToActiveOrderState() {
        disposables.add(orderHistoryBackgroundManager.subscribeToActiveOrdersList { orderList ->
            val activeOrders: List<ActiveOrder> = when (orderList.size) {
                0 -> {
                    // An empty emission is reported through logSentry, but the view still receives
                    // the empty list.
                    logSentry(TAG, "Error showing active order. Active order is 0")
                    emptyList()
                }
                1 -> {
                    logW(TAG, "List for one active order")
                    listOf(layoutValue(orderList.first()))
                }
                2 -> {
                    logW(TAG, "List for two active orders")
                    listOf(layoutValue(orderList[FIRST]), layoutValue(orderList[SECOND]))
                }
                else -> {
                    logW(TAG, "List for more then two active orders")
                    listOf(ActiveOrder.MoreActiveOrders, layoutValue(orderList[FIRST]), layoutValue(orderList[SECOND]))
                }
            }
            viewState.showActiveOrders(activeOrders)
        })

    }

    private fun layoutValue(order: Order): ActiveOrder {
        // Status names are matched ignoring case and underscores; unknown values fall back to ERROR
        val status = order.status?.let { rawStatus ->
            val normalizedStatus = rawStatus.uppercase().replace("_", "")
            // A raw "some_state" normalizes to "SOMESTATE" and matches a constant named
            // SOME_STATE. Null or unmatched values become ERROR.
            Status.values().firstOrNull { it.name.replace("_", "").uppercase() == normalizedStatus }
        } ?: Status.ERROR
        val isHaveActions = !order.actions.isNullOrEmpty()
        val orderTime: String
        val queueNumber: String
        val address: String

        if (order.deliveryType != DELIVERY) {
            orderTime = getTimeInHoursFromStringData(order.deadlines?.ready).let {
                context.getString(R.string.current_order_time_cook_by, it)
            }

            queueNumber = order.queueNumber ?: ""
            // The title is passed on even when it is null, and joinAddress decides how to combine
            // it with the street.
            address = order.storeInfo?.title.let { title ->
                AddressBuilder.joinAddress(title, order.storeInfo?.streetAddress)
            }
        } else {
            orderTime = getTimeInHoursFromStringData(order.deliveryTime).let {
                context.getString(R.string.current_order_time_delivery_at, it)
            }

            // Delivery orders prefer their delivery number, then fall back to the queue number,
            // then to an empty string.
            queueNumber = order.deliveryOrderNumber ?: order.queueNumber ?: ""
            address =
                addressBuilder.formatAddress(order.deliveryAddress, order.delivery?.entrance,
                    order.delivery?.floor, order.delivery?.flatNumber, order.delivery?.comment)
        }

        // When the order has no actions, every "~" is removed from the time text. A missing
        // checkoutId becomes 0.
        return ActiveOrder.ActiveOrderData(status, queueNumber, if (!isHaveActions) orderTime.replace("~", "") else orderTime, address, order.checkoutId?.toInt() ?: 0)
    }

    private fun getTimeInHoursFromStringData(stringData: String?): String {
        val date = JodaTimeDataFormatHelper.parseDateTime(stringData)
        // The time is printed in the zone the parsed value carries, without conversion. A null or
        // unparseable input gives an empty string, so the resource shows no time.
        return date?.let { JodaTimeDataFormatHelper.formatDateTime(date, "HH:mm", date.zone) }.orEmpty()
    }

    fun openOrderHistoryClicked() {
        router.navigateTo(Screens.orderHistory())
    }

    fun openOrderStatusClicked(checkoutId: Int) {
        // The id is saved before navigating because the status screen is opened without arguments.
        serviceDataRepository.setCheckoutId(checkoutId.toLong())
        router.navigateTo(Screens.orderStatus())
    }

    /**
     * A row is either one order's data or the MoreActiveOrders marker, which carries no data.
     */
    sealed class ActiveOrder {
        data class ActiveOrderData(val status: Status, val queueNumber: String = "", val orderTime: String = "", val address: String = "", val checkoutId: Int) : ActiveOrder()
        object MoreActiveOrders : ActiveOrder()
    }
}
