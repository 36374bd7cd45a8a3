/*
 * Checks whether the order can currently be placed by taking the first emission of the
 * availability stream and recording the outcome in validByAvailability. A NO_CODE emission yields
 * a valid result, and any other code yields an invalid result carrying header and message
 * resources chosen by that code and the delivery flag. The updated copy is emitted directly,
 * without calling nextValidator, so no link after this one runs.
 */
package com.cymero.modules.cart.domain.pay_validator.chains

import com.cymero.model.cart.cart_result.AvailabilityValidateResult
import com.cymero.model.cart.cart_result.CartPayValidateResult
import com.cymero.modules.checkout.domain.models.delivery.InactiveCodeEnum
import com.cymero.model.cart.delivery.InactiveDeliveryModel
import com.cymero.modules.cart.domain.interactors.ValidateOrderAvailabilityInteractor
import com.cymero.modules.cart.domain.pay_validator.CartValidatorChain
import io.reactivex.Single

class AvailabilityValidator(
    private val validateOrderAvailabilityInteractor: ValidateOrderAvailabilityInteractor
) : CartValidatorChain() {

    override fun validate(validateResult: CartPayValidateResult): Single<CartPayValidateResult> {
        // firstOrError takes only the current value of the availability stream; if the stream
        // completes without emitting, the Single fails instead.
        return validateOrderAvailabilityInteractor
            .listenOrderAvailability()
            .firstOrError()
            .flatMap { output ->
                val availabilityResult = if (output.inactiveCode == InactiveCodeEnum.NO_CODE) {
                    AvailabilityValidateResult(
                        isValid = true
                    )
                } else {
                    val inactiveCode = output.inactiveCode
                    val isDelivery = output.isDelivery

                    val inactiveDeliveryModel = InactiveDeliveryModel(
                        inactiveCode.getHeaderStringResource(isDelivery),
                        inactiveCode.getMessageStringResource(isDelivery)
                    )
                    AvailabilityValidateResult(
                        isValid = false,
                        inactiveDeliveryModel = inactiveDeliveryModel
                    )
                }
                val result = validateResult.copy(validByAvailability = availabilityResult)
                return@flatMap Single.just(result)
            }

    }
}
