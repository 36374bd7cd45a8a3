/*
 * Derives whether an order can be placed by combining the latest stored checkout with the inactive
 * code of the first saved delivery address. combineLatest emits only after both sources have
 * produced a non-empty list. After that it emits on every change of either, and repeated equal
 * outputs are dropped.
 */
package com.cymero.modules.checkout.domain.interactors

import com.cymero.modules.checkout.domain.models.CheckoutModel
import com.cymero.modules.checkout.domain.models.delivery.InactiveCodeEnum
import com.cymero.modules.checkout.domain.repositories.CheckoutRepository
import com.cymero.modules.checkout.domain.repositories.DeliveryRepository
import io.reactivex.Flowable
import io.reactivex.Single
import javax.inject.Inject

class ValidateOrderAvailabilityInteractor @Inject constructor(
    private val checkoutRepository: CheckoutRepository,
    private val deliveryRepository: DeliveryRepository
) {

    fun listenOrderAvailability(): Flowable<ValidateOrderAvailabilityOutput> {
        return Flowable.combineLatest(
            listenCheckout(),
            listenDeliveryInactiveCode()
        ) { checkout: CheckoutModel, inactiveCode: String ->
            ValidateOrderAvailabilityOutput(
                isDelivery = checkout.isDelivery,
                inactiveCode = when (checkout.currentStoreId.isBlank()) {
                    true -> InactiveCodeEnum.NO_CODE
                    false -> InactiveCodeEnum.toInactiveCodeEnumItem(inactiveCode)
                }
            )
        }.distinctUntilChanged()
    }

    private fun listenCheckout(): Flowable<CheckoutModel> {
        return checkoutRepository.listenCheckoutDataFromDb()
            .filter { it.isNotEmpty() }
            .map { it.first() }
            .distinctUntilChanged()
    }

    private fun listenDeliveryInactiveCode(): Flowable<String> {
        return deliveryRepository.listenDeliveryAddressSavedData()
            .filter { it.isNotEmpty() }
            .map { it.first().inactiveCode }
    }

    /**
     * Takes the first combined value; it errors if the stream completes before both sources have
     * emitted.
     */
    fun getOrderAvailability(): Single<ValidateOrderAvailabilityOutput> {
        return listenOrderAvailability()
            .firstOrError()
    }
}
