/*
 * Reports whether an order can be placed by combining the latest checkout record with the inactive
 * code of the latest saved delivery address. Both source streams drop empty lists and use the
 * first element. combineLatest emits nothing until each source has produced a value, so both lists
 * must be non-empty before any output appears. getOrderAvailability takes only the first combined
 * result.
 */
package com.cymero.domain.interactors.checkout

import com.cymero.domain.models.checkout.CheckoutModel
import com.cymero.domain.models.checkout.delivery.InactiveCodeEnum
import com.cymero.domain.repositories.CheckoutRepository
import com.cymero.domain.repositories.DeliveryRepository
import io.reactivex.Flowable
import io.reactivex.functions.BiFunction
import javax.inject.Inject

class ValidateOrderAvailabilityInteractor @Inject constructor(
    private val checkoutRepository: CheckoutRepository,
    private val deliveryRepository: DeliveryRepository
) {
    fun listenOrderAvailability(): Flowable<ValidateOrderAvailabilityOutput> =
        Flowable.combineLatest(
            listenCheckout(),
            listenDeliveryInactiveCode(),
            BiFunction<CheckoutModel, String, ValidateOrderAvailabilityOutput> { checkout, inactiveCode ->
                val inactiveCodeEnum = when {
                    // A blank current store id yields NO_CODE, whatever code the address carries.
                    checkout.currentStoreId.isBlank() -> InactiveCodeEnum.NO_CODE
                    else -> InactiveCodeEnum.toInactiveCodeEnumItem(inactiveCode)
                }
                ValidateOrderAvailabilityOutput(
                    isDelivery = checkout.isDelivery,
                    inactiveCode = inactiveCodeEnum
                )
            }
        ).distinctUntilChanged()

    private fun listenCheckout(): Flowable<CheckoutModel> =
        checkoutRepository.listenCheckoutDataFromDb()
            .filter { checkoutData ->
                checkoutData.isNotEmpty()
            }
            .map {
                it.first()
            }
            .distinctUntilChanged()

    private fun listenDeliveryInactiveCode(): Flowable<String> =
        deliveryRepository.listenDeliveryAddressSavedData().filter { addressList ->
            addressList.isNotEmpty()
        }
            .map {
                it.first().inactiveCode
            }

    /**
     * Fails instead of emitting if the combined stream completes before producing any value.
     */
    fun getOrderAvailability() = listenOrderAvailability().firstOrError()
}
