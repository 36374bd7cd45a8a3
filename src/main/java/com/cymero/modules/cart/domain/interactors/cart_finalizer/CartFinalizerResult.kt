/*
 * Models how finalizing a cart ends: either a success singleton or a failure.
 */
package com.cymero.modules.cart.domain.interactors.cart_finalizer

import com.cymero.model.cart.ModifierModel

sealed class CartFinalizerResult {

    object Success : CartFinalizerResult()

    /**
     * Carries a message resource id; the inactive-modifier list defaults to empty when omitted.
     */
    data class Failure(
        val errorToShowRes: Int,
        val inactiveModifiers: List<Triple<String, Int, List<ModifierModel>>> = listOf(),
    ) : CartFinalizerResult()
}
