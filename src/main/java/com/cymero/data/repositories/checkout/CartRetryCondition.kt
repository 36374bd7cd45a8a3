/*
 * Acts as an RxJava retry predicate for cart calls by passing the attempt count and error to
 * CartRetryConditions.needRetry.
 */
package com.cymero.data.repositories.checkout

import com.cymero.domain.models.checkout.CartRetryConditions
import io.reactivex.functions.BiPredicate

object CartRetryCondition : BiPredicate<Int, Throwable> {

    override fun test(numOfTry: Int, error: Throwable): Boolean =
        CartRetryConditions.needRetry(numOfTry, 1L, error)
}
