/*
 * Wraps CartRetryConditions.shouldRetry as a function of attempt count and error that decides
 * whether the add-item request is tried again.
 */
package com.cymero.modules.cart.data.repositories

import com.cymero.model.cart.CartRetryConditions

internal object AddCartItemRetryConditionLambda : (Int, Throwable) -> Boolean {
    override fun invoke(numOfTry: Int, error: Throwable): Boolean {
        return CartRetryConditions.shouldRetry(numOfTry, error)
    }
}
