/*
 * Returns its list unchanged. It serves as the mapper after toList, so the recommended chain keeps
 * the type List<CartResult>.
 */
package com.cymero.modules.product.presentation.presenters

import com.cymero.model.cart.cart_result.CartResult

object ListIdentityFunction : Function1<List<CartResult>, List<CartResult>> {
    override fun invoke(list: List<CartResult>): List<CartResult> {
        return list
    }
}
