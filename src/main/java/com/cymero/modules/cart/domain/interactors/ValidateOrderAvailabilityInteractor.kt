/*
 * Derives a live order-availability state from the cart and the delivery address. The two streams
 * are joined with combineLatest, so nothing is emitted until both have produced a non-empty list;
 * after that, a new value from either side re-runs the mapping with the latest value of the other.
 */
package com.cymero.modules.cart.domain.interactors

import com.cymero.model.cart.CartModel
import com.cymero.modules.checkout.domain.models.delivery.InactiveCodeEnum
import com.cymero.modules.cart.domain.repositories.CartRepository
import com.cymero.modules.cart.domain.repositories.DeliveryRepository
import io.reactivex.Flowable
import io.reactivex.functions.BiFunction
import javax.inject.Inject

class ValidateOrderAvailabilityInteractor @Inject constructor(
        private val cartRepository: CartRepository,
        private val deliveryRepository: DeliveryRepository
) {
    /**
     * The result passes through distinctUntilChanged, which compares outputs by data-class
     * equality, so subscribers see only changes in the delivery flag or the mapped code.
     */
    fun listenOrderAvailability(): Flowable<ValidateOrderAvailabilityOutput> {
        // A blank currentStoreId forces NO_CODE whatever the address says; otherwise the code
        // string is mapped, e.g. "interval" gives INTERVAL, an empty string gives NO_CODE, and any
        // unlisted string falls back to SERVICE.
        return Flowable.combineLatest(
                cartRepository.observeCartChanges()
                        .filter { it.isNotEmpty() }
                        .map { it.first() }
                        .distinctUntilChanged(),
                deliveryRepository.observeDeliveryAddress()
                        .filter { it.isNotEmpty() }
                        .map { it.first().inactiveCode },
                BiFunction<CartModel, String, ValidateOrderAvailabilityOutput> { cartModel, inactiveCode ->
                    ValidateOrderAvailabilityOutput(
                            cartModel.isDelivery,
                            if (cartModel.currentStoreId.isBlank())
                                InactiveCodeEnum.NO_CODE
                            else
                                when (inactiveCode) {
                                    "cart.validation.delivery_time" -> InactiveCodeEnum.SERVICE
                                    "interval" -> InactiveCodeEnum.INTERVAL
                                    "address" -> InactiveCodeEnum.ADDRESS
                                    "store" -> InactiveCodeEnum.STORE
                                    "service" -> InactiveCodeEnum.SERVICE
                                    "" -> InactiveCodeEnum.NO_CODE
                                    "blocked" -> InactiveCodeEnum.BLOCKED
                                    else -> InactiveCodeEnum.SERVICE
                                }
                    )
                }
        )
                .distinctUntilChanged()
    }
}
