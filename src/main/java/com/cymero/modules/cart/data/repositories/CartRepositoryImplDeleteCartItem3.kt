/*
 * Retry predicate for item deletion. It passes the attempt number and the error straight to
 * CartRetryConditions.shouldRetry and returns that answer unchanged.
 */
package com.cymero.modules.cart.data.repositories

import com.cymero.model.cart.CartRetryConditions

/**
 * CartRepositoryImpl/deleteCartItem/
 *  */
internal object CartRepositoryImplDeleteCartItem3 : ( Int , Throwable ) -> Any?
{
    override fun invoke(numOfTry: Int, error: Throwable): Any?
    {
        return CartRetryConditions.shouldRetry(numOfTry, error)
    }
}
