/*
 * Defines one link of a validator chain; a null nextValidator marks the last link.
 */
package com.cymero.modules.cart.domain.pay_validator

import com.cymero.model.cart.cart_result.CartPayValidateResult

import io.reactivex.Single

abstract class CartValidatorChain {
    var nextValidator: CartValidatorChain? = null

    abstract fun validate(result: CartPayValidateResult): Single<CartPayValidateResult>
}
