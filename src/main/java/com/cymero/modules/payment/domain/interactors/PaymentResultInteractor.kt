/*
 * Turns post-payment polling of an order into a single Result<Order>, and starts post-purchase
 * side work once a success is known. listenPaymentResult merges a repeating listenOrder call,
 * which yields a value only if it completes, with a loadOrder stream whose first order in a known
 * status decides the outcome. Whichever emits first wins, and any error becomes Result.failure. On
 * success it starts a detached cart-summary read that sends purchase analytics and a
 * first-purchase check, clears stored service data for the checkoutId and saves the user's address
 * before emitting. parseOrderStatus maps status strings to OrderStatusEnum for both the filter and
 * the classification.
 */
package com.cymero.modules.payment.domain.interactors

import android.annotation.SuppressLint
import com.cymero.domain.repositories.ServiceDataRepository
import com.cymero.domain.repositories.UserRepository
import com.cymero.kfc_analytics_module.entity.event.loyalty.LoyaltyPaymentSuccessEvent
import com.cymero.kfc_analytics_module.service.AnalyticsService
import com.cymero.logging.logInfo
import com.cymero.logging.logWarning
import com.cymero.logging.reportError
import com.cymero.model.cart.TakeawayTypeEnum
import com.cymero.model.cart.delivery.DeliveryTypeEnum
import com.cymero.model.errors.payment.PaymentFailedStatusException
import com.cymero.model.order_history.Order
import com.cymero.model.order_status.OrderStatusEnum
import com.cymero.modules.cart.domain.repositories.CartRepository
import com.cymero.modules.map.domain.interactors.addresses.MyAddressesInteractor
import com.cymero.modules.order_status.domain.repositiories.OrderStatusRepository
import com.cymero.modules.payment.analytics_events.ClickCollectPaymentPurchaseEvent
import com.cymero.modules.payment.analytics_events.DeliveryPaymentPurchaseEvent
import com.cymero.modules.payment.analytics_events.FirstPurchaseEvent
import com.cymero.modules.payment.analytics_events.PaymentSuccessEvent
import com.cymero.utils.checkout.PriceHelper
import io.reactivex.Completable
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers
import java.util.Locale
import java.util.concurrent.TimeUnit
import javax.inject.Inject

/**
 * Dependencies are injected and the class keeps no mutable state, so each listenPaymentResult call
 * builds an independent chain.
 */
class PaymentResultInteractor @Inject constructor(
    private val orderStatusRepository: OrderStatusRepository,
    private val serviceDataRepository: ServiceDataRepository,
    private val myAddressesInteractor: MyAddressesInteractor,
    private val analyticsService: AnalyticsService,
    private val userRepository: UserRepository,
    private val cartRepository: CartRepository
) {

    /**
     * Statuses that the map step turns into Result.success. These include PAYMENT_PENDING,
     * PROCESSING and ABANDONED, so an order that is pending or abandoned also ends the wait as a
     * success.
     */
    private val processableStatuses = listOf(
        OrderStatusEnum.PAID,
        OrderStatusEnum.COOKING,
        OrderStatusEnum.PAYMENT_PROCESSING,
        OrderStatusEnum.READY,
        OrderStatusEnum.COLLECTED,
        OrderStatusEnum.COMPLETED,
        OrderStatusEnum.PAYMENT_CONFIRMED,
        OrderStatusEnum.COURIER_NOT_SET,
        OrderStatusEnum.COOKING_PENDING,
        OrderStatusEnum.ABANDONED,
        OrderStatusEnum.IN_DELIVERY,
        OrderStatusEnum.PROCESSING,
        OrderStatusEnum.PAYMENT_PENDING
    )

    /**
     * Statuses that end the wait with a PaymentFailedStatusException failure. ERROR is in this
     * list, so a status that parseOrderStatus cannot match counts as a failed payment.
     */
    private val failureStatuses = listOf(
        OrderStatusEnum.CREATED,
        OrderStatusEnum.UNPAID,
        OrderStatusEnum.ERROR,
        OrderStatusEnum.CANCELLED,
        OrderStatusEnum.PARTIALY_RETURNED,
        OrderStatusEnum.RETURNED,
        OrderStatusEnum.UNREFUNDED
    )

    /**
     * The inner subscribe calls below drop their Disposables, so that work runs on regardless of
     * what happens to the subscriber of the returned Single; the annotation silences the lint
     * warning about this.
     */
    @SuppressLint("CheckResult")
    fun listenPaymentResult(ts: Long): Single<Result<Order>> {
        // Polling is repeated every 2 seconds; if it ever completes, a failure result is emitted
        return orderStatusRepository.listenOrder(ts)
            .repeatWhen { it.delay(2000L, TimeUnit.MILLISECONDS) }
            .toSingleDefault(Result.failure<Order>(Exception("Order polling request completed")))
            .mergeWith(
                orderStatusRepository.loadOrder(ts)
                    .filter {
                        // requireNotNull throws IllegalArgumentException for an order with no
                        // status. That errors the merged stream, and onErrorReturn at the end
                        // turns it into a failure result instead of skipping the order.
                        val status = requireNotNull(it.status)
                        val orderStatus = parseOrderStatus(status)
                        val isProcessable = processableStatuses.contains(orderStatus)
                        val isFailure = failureStatuses.contains(orderStatus)
                        // Orders whose parsed status is in neither list are logged and dropped, so
                        // the wait goes on for the next emission. An unrecognised string parses to
                        // ERROR and therefore counts as a failure, not as dropped.
                        if (!isProcessable && !isFailure) {
                            logWarning("PaymentStatusInteractor", "Not processable order status: $status")
                        }
                        isProcessable || isFailure
                    }
                    .firstOrError()
                    .map {
                        // The status is parsed again because the filter's result is not carried
                        // over. The branches mirror the two lists, so the first order that passes
                        // the filter decides the Result.
                        val status = parseOrderStatus(it.status)
                        if (processableStatuses.contains(status)) {
                            Result.success(it)
                        } else if (failureStatuses.contains(status)) {
                            logWarning("PaymentStatusInteractor", "Failed payment. Status: $status")
                            Result.failure(PaymentFailedStatusException(it))
                        } else {
                            Result.failure<Order>(Exception("Unknown order status: $status"))
                        }
                    }
                    .flatMap { orderResult ->
                        val order = orderResult.getOrNull()
                            ?: return@flatMap Single.just(orderResult)
                        // Reached only for a success, because failure results return early above
                        // and skip all the side effects below.
                        val checkoutId = order.checkoutId

                        // The cart summary is read on the io scheduler in a detached subscription.
                        // The returned Single does not wait for it, so analytics may go out after
                        // the result is emitted, and a cart failure only logs.
                        cartRepository.getCartSummary()
                            .subscribeOn(Schedulers.io())
                            .subscribe({ cartModels ->

                                val promoCode = cartModels.firstOrNull()?.discountModel?.promoCodeTitle.orEmpty()
                                // The promo code, takeaway type and drive-thru flag come from the
                                // first cart model only. An empty cart gives empty strings and
                                // false.
                                val takeawayType = cartModels.firstOrNull()?.takeawayType.orEmpty()
                                val isDriveThru = cartModels.firstOrNull()?.isDriveThru ?: false

                                // A null serviceType becomes an empty string, which is both
                                // checked by DeliveryTypeEnum.isDelivery and reported as the order
                                // type.
                                val orderTypeForAF = order.serviceType ?: ""
                                val isDelivery = DeliveryTypeEnum.isDelivery(orderTypeForAF)
                                val amount = PriceHelper.toMajorUnits(order.resultAmount ?: 0)
                                val cityId = order.storeInfo?.storeId.orEmpty()
                                // This holds order.deliveryTime, and only for delivery orders. It
                                // is sent as deliveryTime, as deliveryItem and to
                                // FirstPurchaseEvent.
                                val deliveryAddress = if (isDelivery) order.deliveryTime.orEmpty() else ""
                                // Drive-thru takes precedence: a drive-thru cart reports "drive"
                                // even if its takeawayType is TAKEAWAY. Otherwise INHOUSE maps to
                                // "inside", TAKEAWAY maps to "bag" and any other title maps to an
                                // empty string.
                                val categoryName = if (isDriveThru) {
                                    "drive"
                                } else {
                                    when (takeawayType) {
                                        TakeawayTypeEnum.INHOUSE.title -> {
                                            "inside"
                                        }

                                        TakeawayTypeEnum.TAKEAWAY.title -> {
                                            "bag"
                                        }

                                        else -> {
                                            ""
                                        }
                                    }
                                }

                                // True when at least one order line has bonusPoints set. A null
                                // lines list gives false, so no loyalty event is built.
                                val orderLocales =
                                    order.lines?.any { it.bonusPoints } == true
                                var loyaltyPaymentSuccessEvent: LoyaltyPaymentSuccessEvent? = null
                                if (orderLocales) {
                                    loyaltyPaymentSuccessEvent = LoyaltyPaymentSuccessEvent(
                                        requireNotNull(order.orderId),
                                        order.lines ?: emptyList(),
                                        amount,
                                        order.currency,
                                        orderTypeForAF,
                                        cityId,
                                        order.paymentMethodModel?.methodType ?: "",
                                        promoCode,
                                        "",
                                        ""
                                    )
                                }

                                val purchaseEvent = PaymentSuccessEvent(
                                    orderId = requireNotNull(order.orderId),
                                    items = order.lines ?: emptyList(),
                                    amount,
                                    currency = order.currency,
                                    orderType = orderTypeForAF,
                                    storeId = cityId,
                                    paymentType = order.paymentMethodModel?.methodType ?: "",
                                    promocode = promoCode,
                                    deliveryTime = deliveryAddress,
                                    clickAndCollectType = categoryName
                                )
                                // Exactly one type-specific event is built. Delivery orders send
                                // deliveryAddress as deliveryItem with an empty collect type; all
                                // other orders send categoryName with an empty delivery item.
                                val paymentTypeEvent = if (isDelivery) {
                                    DeliveryPaymentPurchaseEvent(
                                        orderId = requireNotNull(order.orderId),
                                        items = order.lines ?: emptyList(),
                                        amount,
                                        currency = order.currency,
                                        orderType = orderTypeForAF,
                                        storeId = cityId,
                                        paymentType = order.paymentMethodModel?.methodType ?: "",
                                        promocode = promoCode,
                                        deliveryItem = deliveryAddress,
                                        clickAndCollectType = ""
                                    )
                                } else {
                                    ClickCollectPaymentPurchaseEvent(
                                        orderId = requireNotNull(order.orderId),
                                        items = order.lines ?: emptyList(),
                                        amount,
                                        currency = order.currency,
                                        orderType = orderTypeForAF,
                                        storeId = cityId,
                                        paymentType = order.paymentMethodModel?.methodType ?: "",
                                        promocode = promoCode,
                                        deliveryItem = "",
                                        clickAndCollectType = categoryName
                                    )
                                }


                                // listOfNotNull drops the loyalty event when it was not built, so
                                // two or three events go out in one dispatch, with the purchase
                                // event first.
                                listOfNotNull(purchaseEvent, loyaltyPaymentSuccessEvent, paymentTypeEvent).also {
                                    analyticsService.dispatchEvents(it)
                                }
                                
                                // Bonus points and whether an email exists for order.uniqueId are
                                // fetched together, again detached on io. An error from either one
                                // is only reported and skips the first-purchase event.
                                Single.zip(
                                    userRepository.getBonusPoints(),
                                    userRepository.checkEmailExists(order.uniqueId ?: ""),
                                    ::Pair
                                )
                                    .subscribeOn(Schedulers.io())
                                    .subscribe(
                                        { (cachedOrdersCount, hasEmail) ->
                                            if ((cachedOrdersCount == 0) ||
                                                (cachedOrdersCount == 1) && hasEmail
                                            ) {
                                                // Sent when cachedOrdersCount is 0, or when it is 1
                                                // and hasEmail is true. For example, (1, false) and
                                                // (2, true) send nothing. This uses reportEvents
                                                // rather than the dispatchEvents call above.
                                                analyticsService.reportEvents(
                                                    FirstPurchaseEvent(
                                                        order.orderId.orEmpty(),
                                                        order.lines ?: emptyList(),
                                                        amount,
                                                        order.currency,
                                                        orderTypeForAF,
                                                        cityId,
                                                        order.paymentMethodModel?.methodType
                                                            ?: "", promoCode, deliveryAddress, ""
                                                    )
                                                )
                                            }
                                        },
                                        { reportError("PaymentStatusInteractor", "Get getCachedOrdersCount error", cause = it) }
                                    )
                                
                            }, {
                                // A cart failure only logs and sends no analytics. The checkout
                                // cleanup below still runs, because it does not depend on this
                                // subscription.
                                logInfo("PaymentStatusInteractor", "getCartModels FAILED")
                            })

                        // This runs as soon as the cart read has been started, not after it
                        // finishes. When checkoutId is missing, the problem is reported and the
                        // stored service data is left in place.
                        if (checkoutId != null) {
                            serviceDataRepository.clearByPaymentId(checkoutId)
                        } else {
                            reportError(
                                "PaymentStatusInteractor",
                                message = "checkoutId is empty or NaN. ERROR user can show wrong order, checkoutId:$checkoutId"
                            )
                        }
                        // Saving the address is the only side step that the result waits for. Its
                        // errors are reported and swallowed, so a failed save still emits the
                        // success orderResult.
                        myAddressesInteractor.saveMyAddress().onErrorResumeNext {
                            reportError("PaymentStatusInteractor", message = "error to save my address", cause = it)
                            return@onErrorResumeNext Completable.complete()
                        }.toSingleDefault(orderResult)
                    }
            )
            .firstOrError()
            .onErrorReturn { Result.failure<Order>(it) }
    }

    // Matches the status ignoring case and underscores; unknown or missing statuses become ERROR
    private fun parseOrderStatus(status: String?): OrderStatusEnum {
        // Null maps to ERROR, which is a failure status, so an order with no status is treated as
        // a failed payment in the map step.
        if (status == null) {
            return OrderStatusEnum.ERROR
        }
        return try {
            // Both sides drop underscores and are upper-cased with Locale.ROOT. As a result
            // "payment_processing", "PaymentProcessing" and "PAYMENT_PROCESSING" all match
            // PAYMENT_PROCESSING, whatever the device language.
            val normalized = status.uppercase(Locale.ROOT).replace("_", "")
            // Each call scans every enum value in turn, and no match falls back to ERROR.
            OrderStatusEnum.values().firstOrNull {
                it.name.replace("_", "").uppercase(Locale.ROOT) == normalized
            } ?: OrderStatusEnum.ERROR
        } catch (e: IllegalArgumentException) {
            OrderStatusEnum.ERROR
        }
    }

    companion object {
        const val ZERO_INT = 0
    }
}
