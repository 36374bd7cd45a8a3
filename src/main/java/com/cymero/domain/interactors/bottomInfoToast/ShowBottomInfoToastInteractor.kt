/*
 * Builds a stream of states for a bottom toast that shows how far the cart is from a threshold. It
 * combines a fixed toast model, cart changes and the maintenance-mode flag, which serves as the
 * default for whether the order is delivery. On each combination it compares the cart total with
 * the delivery or click-and-collect threshold and emits Ready, Progress or NotShowing, debounced
 * by one second. The last seen total lives in a volatile field shared across emissions. Because of
 * that field, only a changed, non-empty total after the first combination can show the toast.
 */
package com.cymero.domain.interactors.bottomInfoToast

import com.cymero.model.SupportOptional
import com.cymero.model.bottomInfoToast.BottomInfoToastModel
import com.cymero.model.bottomInfoToast.BottomInfoToastState
import com.cymero.model.cart.delivery.DeliveryTypeEnum
import com.cymero.modules.cart.data.repositories.models.CartDeliveryData
import com.cymero.modules.cart.domain.interactors.delivery.CartDeliveryInteractor
import com.cymero.modules.config.domain.repositories.ConfigRepository
import com.cymero.utils.JodaTimeDataFormatHelper
import com.cymero.utils.checkout.PriceHelper
import com.cymero.utils.ui_helpers.toast.BottomInfoToastHelper.State
import io.reactivex.Flowable
import io.reactivex.functions.Function3
import org.joda.time.format.DateTimeFormat
import java.util.concurrent.TimeUnit
import javax.inject.Inject

class ShowBottomInfoToastInteractor @Inject constructor(
        private val cartDeliveryInteractor: CartDeliveryInteractor,
        private val configRepository: ConfigRepository
) {
    /**
     * Null until the first combination. It is written under a lock on this instance and read
     * without one.
     */
    @Volatile
    private var lastItemCount: Int? = null

    /**
     * Every stream returned by this operator shares lastItemCount. Emissions from one subscription
     * therefore affect whether another shows the toast.
     */
    operator fun invoke(): Flowable<State> {
        return Flowable.combineLatest(
                // TODO возможно нужно передавать и с бека включение/выключение фичи
                Flowable.just(SupportOptional.Some(BottomInfoToastModel(
                        "",
                        1000,
                        20000,
                        BottomInfoToastState.CanNotGeneratePrizeNotAuthorized,
                        false,
                        ""
                )) as SupportOptional<BottomInfoToastModel>),
                cartDeliveryInteractor.listenCartChanges() as Flowable<CartDeliveryData>,
                configRepository.observeMaintenanceMode(),
                Function3 { bottomInfoToastModelOptional: SupportOptional<BottomInfoToastModel>,
                            cartDeliveryData: CartDeliveryData,
                            isDeliveryDefault: Boolean ->
                    val totalCount = cartDeliveryData.totalAmount
                    // Lazy, so the default flag is read only on branches that need it. A non-null
                    // delivery type counts as delivery only when it equals DELIVERY_TYPE.
                    val isDelivery by lazy { cartDeliveryData.deliveryTypeEnum?.let { it == DeliveryTypeEnum.DELIVERY_TYPE } ?: isDeliveryDefault }
                    // Only reacts to a changed, non-empty cart after the first emission
                    if (totalCount > 0 && lastItemCount != totalCount && lastItemCount != null) {
                        // Example with totals 0, 3, 3: the first only records 0, the second passes
                        // this check (3 > 0, changed, not null), and the third yields NotShowing
                        // because the total is unchanged.
                        synchronized(this@ShowBottomInfoToastInteractor) { lastItemCount = totalCount }
                        when (bottomInfoToastModelOptional) {
                            is SupportOptional.None -> State.NotShowing
                            is SupportOptional.Some -> when {
                                !bottomInfoToastModelOptional.value.isActive -> State.NotShowing
                                isDelivery -> when {
                                    // Ready once the total meets the delivery threshold. With a
                                    // threshold of 1000 and a total of 600, Progress shows the
                                    // missing 400 formatted in the cart currency.
                                    totalCount >= bottomInfoToastModelOptional.value.startSumToDelivery -> State.Ready
                                    else -> {
                                        // Z is removed before parsing. If parsing yields null, the
                                        // deadline text becomes empty.
                                        val time = JodaTimeDataFormatHelper.parseDateTime(bottomInfoToastModelOptional.value.deadline.replace("Z", ""))
                                        State.Progress(
                                                notEnoughMoney = PriceHelper.formatPriceWithCurrency(bottomInfoToastModelOptional.value.startSumToDelivery - totalCount, cartDeliveryData.currency),
                                                deadline = time?.let { DateTimeFormat.forPattern("d MMMM").print(time) } ?: ""
                                        )
                                    }
                                }
                                else -> when {
                                    // Any non-delivery order uses the same rule against the
                                    // click-and-collect threshold.
                                    totalCount >= bottomInfoToastModelOptional.value.startSumToClickCollect -> State.Ready
                                    else -> {
                                        val time = JodaTimeDataFormatHelper.parseDateTime(bottomInfoToastModelOptional.value.deadline.replace("Z", ""))
                                        State.Progress(
                                                notEnoughMoney = PriceHelper.formatPriceWithCurrency(bottomInfoToastModelOptional.value.startSumToClickCollect - totalCount, cartDeliveryData.currency),
                                                deadline = time?.let { DateTimeFormat.forPattern("d MMMM").print(time) } ?: ""
                                        )
                                    }
                                }
                            }
                        }
                    } else {
                        // Recording the total here as well means the first combination only primes
                        // the field, and an emptied cart stores 0.
                        synchronized(this@ShowBottomInfoToastInteractor) { lastItemCount = totalCount }
                        State.NotShowing
                    }
                }
        ).debounce(1, TimeUnit.SECONDS)
    }

    companion object {
        private const val INITIAL_VALUE = 0
    }
}
