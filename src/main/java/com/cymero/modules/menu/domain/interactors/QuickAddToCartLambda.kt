/*
 * Implements a function from an optional ProductFull to a Single; when the optional is Some, its
 * value is read before invoke exits.
 */
package com.cymero.modules.menu.domain.interactors

import com.cymero.model.SupportOptional
import com.cymero.model.product.simple.ProductFull
import io.reactivex.Single

internal class QuickAddToCartLambda protected constructor() : (SupportOptional<ProductFull>) -> Single<*> {

    // Always throws, whatever the optional holds.
    override fun invoke(optionalProductFull: SupportOptional<ProductFull>): Single<*> {
        if (optionalProductFull is SupportOptional.Some) {
            optionalProductFull.value
            throw NullPointerException()
        }
        throw NullPointerException()
    }
}
