/*
 * Carries a cart confirmation outcome; its defaults give an unconfirmed cart with no inactive
 * modifiers and no error id.
 */
package com.cymero.model.cart.cart_result

import com.cymero.model.cart.ModifierModel

data class CartConfirmedValidateResult(
    val inactiveModifiers: List<Triple<String, Int, List<ModifierModel>>> = emptyList(),
    val cartConfirmed: Boolean = false,
    val errorToShowRes: Int? = null
)
