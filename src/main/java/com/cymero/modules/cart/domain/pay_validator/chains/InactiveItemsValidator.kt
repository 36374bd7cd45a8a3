/*
 * Runs the repository checkout and stores the negation of hasAvailableItems in
 * validByInactiveItems.
 */
package com.cymero.modules.cart.domain.pay_validator.chains

import com.cymero.model.cart.cart_result.CartPayValidateResult
import com.cymero.modules.cart.domain.pay_validator.CartValidatorChain
import com.cymero.modules.cart.domain.repositories.CartRepository
import io.reactivex.Single

class InactiveItemsValidator(
        private val cartRepository: CartRepository
) : CartValidatorChain() {

    override fun validate(validateResult: CartPayValidateResult): Single<CartPayValidateResult> {
        return cartRepository.checkoutCart()
                .flatMap {
                    val result = validateResult.copy(validByInactiveItems = !it.hasAvailableItems)
                    // When hasAvailableItems is true, the chain stops with that copy. Only
                    // otherwise is nextValidator called, or the copy emitted if there is none.
                    if (it.hasAvailableItems) Single.just(result)
                    else {
                        nextValidator?.validate(result) ?: Single.just(result)
                    }
                }
    }
}
