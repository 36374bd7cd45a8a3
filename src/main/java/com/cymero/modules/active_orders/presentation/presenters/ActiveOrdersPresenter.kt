/*
 * Turns the active orders stream into rows for the active-orders view. On first attach it
 * subscribes to the manager's orders and sorts each emission newest first by creation date. It
 * then maps at most two orders into display rows, placing a "more" marker first when there are
 * over two. Clicking a row stores that row's checkout id in service data and then opens the status
 * screen. The "all orders" action goes to order history through the router.
 */
package com.cymero.modules.active_orders.presentation.presenters

import android.content.Context
import com.arellomobile.mvp.InjectViewState
import com.cymero.di.scopes.PresenterScope
import com.cymero.domain.repositories.ServiceDataRepository
import com.cymero.domain.service.ActiveOrderManager
import com.cymero.logging.logWarning
import com.cymero.logging.reportError
import com.cymero.model.order_history.Order
import com.cymero.model.order_history.Status
import com.cymero.modules.active_orders.data.mapper.ActiveOrderStatusMapper
import com.cymero.modules.active_orders.presentation.views.ActiveOrdersHistoryView
import com.cymero.navigation.KfcRouter
import com.cymero.navigation.Screens
import com.cymero.presentation.presenters.asyncFlowable
import com.cymero.presentation.presenters.BasePresenter
import com.cymero.utils.JodaTimeDataFormatHelper
import com.cymero.utils.ui_helpers.order.AddressBuilder
import io.reactivex.BackpressureStrategy
import javax.inject.Inject
import org.joda.time.DateTimeZone
import ru.cymero.kfc_delivery.R

/**
 * The context handed to the base presenter is the one the row builder later uses to format its
 * localized time strings.
 */
@InjectViewState
@PresenterScope
class ActiveOrdersPresenter @Inject constructor(
    context: Context,
    private val activeOrderManager: ActiveOrderManager,
    val serviceDataRepository: ServiceDataRepository,
    private val addressBuilder: AddressBuilder,
    val router: KfcRouter,
    private val activeOrderStatusMapper: ActiveOrderStatusMapper
) : BasePresenter<ActiveOrdersHistoryView>(context) {

    override fun onFirstViewAttach() {
        super.onFirstViewAttach()
        subscribeToActiveOrders()
    }

    /**
     * Only the newest pending emission is kept under backpressure (LATEST), so a burst of updates
     * renders just the latest list. Errors are reported and never reach the view.
     */
    fun subscribeToActiveOrders() {
        activeOrderManager.activeOrders
            .toFlowable(BackpressureStrategy.LATEST)
            .asyncFlowable(this)
            .subscribe({ orders: List<Order> ->
                val activeOrders = orders.sortedByDescending { it.createDate }
                         // Example: with five active orders the view gets [MoreActiveOrders,
                         // newest, second newest], and the other three are not shown. With zero
                         // orders an error is reported and an empty list is still shown.
                         val activeOrderList = when (activeOrders.size) {
                            0 -> { reportError("CurrentOrdersPresenter", "Error showing active order. Active order is 0");emptyList()
                                }
                            1 -> { logWarning("CurrentOrdersPresenter", "List for one active order")
                                listOf(activeOrders.first().activeOrder) }
                            2 -> { logWarning("CurrentOrdersPresenter", "List for two active orders")
                                listOf(
                                    activeOrders[0].activeOrder,
                                    activeOrders[1].activeOrder
                                ) }
                            else -> { logWarning("CurrentOrdersPresenter", "List for more then two active orders")
                                listOf(
                                    ActiveOrder.MoreActiveOrders,
                                    activeOrders[0].activeOrder,
                                    activeOrders[1].activeOrder
                                ) }
                        }
                viewState.showActiveOrders(activeOrderList)
            }, { reportError("CurrentOrdersPresenter", "subscribeToActiveOrdersList error", cause = it) })
    }

    /**
     * This is a property getter, so it rebuilds the row each time it is read. It combines the
     * mapped status, a formatted time, an identifying number and an address.
     */
    private val Order.activeOrder: ActiveOrder.ActiveOrderData
        get() {
            val isDelivery = deliveryType == "Delivery"
            val status = activeOrderStatusMapper.getStatus(this)

            // A ready delivery order is shown as being delivered
            val type = if (status == Status.READY && isDelivery) Status.IN_DELIVERY else status

            val isDeliveryType = deliveryType == "Delivery"
            val statusTime: String
            val streetAddressOrOrderNumber: String
            // Delivery orders show the delivery time and prefer the delivery order number, then
            // fall back to the queue number. Pickup orders show the ready deadline with the queue
            // number. A missing number becomes an empty string.
            if (isDeliveryType) {
                val deTime = context.getString(
                    R.string.current_order_time_delivery_at,
                    formatOrderTime(storeInfo?.timezoneOffsetSeconds, deliveryTime)
                )
                statusTime = deTime
                streetAddressOrOrderNumber = deliveryOrderNumber ?: queueNumber ?: ""
            } else {
                val rTime = context.getString(
                    R.string.current_order_time_cook_by,
                    formatOrderTime(storeInfo?.timezoneOffsetSeconds, deadlines?.ready)
                )
                statusTime = rTime
                streetAddressOrOrderNumber = queueNumber ?: ""
            }

            // Delivery details may be null, in which case each optional part goes to formatAddress
            // as null. Pickup orders instead join the store title and street address.
            val address =
                if (isDeliveryType) with(delivery) {
                    addressBuilder.formatAddress(
                        deliveryAddress,
                        this?.entrance,
                        this?.floor,
                        this?.flatNumber,
                        this?.comment
                    )
            } else {
                with(storeInfo) { AddressBuilder.joinAddress(this?.title, this?.streetAddress) }
            }
            // A missing checkout id falls back to DEFAULT_VALUE, which is 0.
            return ActiveOrder.ActiveOrderData(
                status = type,
                queueNumber = streetAddressOrOrderNumber,
                orderTime = statusTime,
                address = address,
                checkoutId = checkoutId ?: DEFAULT_VALUE.toLong()
            )
        }

    fun onActiveOrderClicked(activeOrder: ActiveOrder.ActiveOrderData) {
        // The status screen reads the chosen checkout id from the service data.
        serviceDataRepository.setCheckoutId(activeOrder.checkoutId)
        viewState.openOrderStatusScreen(false)
    }

    fun onAllActiveOrdersClicked() {
        // Navigation here goes through the router, while opening a single order goes through the
        // view state.
        router.navigateTo(Screens.orderHistory())
    }

    // Formats the time as HH:mm in the store's offset; empty if the time can't be parsed
    private fun formatOrderTime(timezoneOffsetSeconds: Int?, time: String?): String {
        val dateTime = JodaTimeDataFormatHelper.parseDateTime(time) ?: return ""
        // Example: an offset of 10800 seconds becomes 10,800,000 ms, which is a UTC+03:00 zone. A
        // null offset formats in UTC.
        val zone = DateTimeZone.forOffsetMillis(if (timezoneOffsetSeconds != null) timezoneOffsetSeconds * 1000 else 0)
        return JodaTimeDataFormatHelper.formatDateTime(dateTime, "HH:mm", zone)
    }

    /**
     * List items for the view are either the single "more" marker, which carries no data, or one
     * order's display data.
     */
    sealed class ActiveOrder {
        object MoreActiveOrders : ActiveOrder()
        data class ActiveOrderData(
            val status: Status,
            val queueNumber: String,
            val orderTime: String,
            val address: String,
            val checkoutId: Long
        ) : ActiveOrder()
    }

    companion object {
        /**
         * Int constant, widened to Long where it is used as the fallback checkout id.
         */
        private const val DEFAULT_VALUE = 0
    }
}
