package com.cymero.data.repositories.checkout

import com.cymero.data.utils.CartResult

import io.reactivex.Single
import io.reactivex.SingleSource
import io.reactivex.functions.Function

/**
 * Check cost changes after some cart manipulations.
 * Compares cart cost before and after.
 * If price changes, save flag for inform user
 */
internal class CheckCartPriceChangesFunction(
    private val totalAmount: Int
) : Function<Int, SingleSource<out CartResult>> {

    /**
     * Any difference counts as a change, up or down. For example, 500 before and 450 after sets
     * priceChanged.
     */
    override fun apply(totalAmountNew: Int): SingleSource<out CartResult> {

        val priceChanged = totalAmountNew != totalAmount

        return Single.just(
            CartResult.Success(
                priceChanged = priceChanged
            )
        )
    }

}
