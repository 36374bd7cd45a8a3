package com.cymero.data.repositories.checkout

import com.cymero.domain.models.checkout.CartRetryConditions

import io.reactivex.functions.BiPredicate

/**
 * Decides whether deleting a cart item is retried, using the cart retry conditions.
 */
internal object DeleteCartItemRetryPredicate : BiPredicate<Int, Throwable> {

    /**
     * Both arguments go straight to CartRetryConditions.needRetry, and the 1L passed there is kept
     * unchanged for every attempt.
     */
    override fun test(numOfTry: Int, error: Throwable): Boolean {
        return CartRetryConditions.needRetry(numOfTry, 1L, error)
    }

}
