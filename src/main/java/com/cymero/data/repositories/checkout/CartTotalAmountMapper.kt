/*
 * Reads the cart total from a list of checkout rows, using only the first row.
 */
package com.cymero.data.repositories.checkout

import com.cymero.data.room.checkout.CheckoutMainEntity
import io.reactivex.functions.Function

object CartTotalAmountMapper : Function<List<CheckoutMainEntity>, Int> {
    override fun apply(checkoutModel: List<CheckoutMainEntity>): Int {
        // An empty list yields 0 instead of throwing, and any rows after the first are ignored.
        return checkoutModel.firstOrNull()?.checkoutEntity?.totalPrice ?: 0
    }
}
