package com.cymero.modules.product.presentation.ui.simple_product.models

/**
 * ActionButtonStates: Add, Update, Unavailable
 * Depending on the state of the button we show the user additional information:
 * the price of the dish for addition,
 * the difference between the existing dish in the cart and the selected dish for updating,
 * or the reason it is unavailable
 */
sealed class ActionButtonState {

    /**
     * price of the dish for addition
     */
    data class AddProduct(val productPrice: Int) : ActionButtonState()

    /**
     * the difference between the existing dish in the cart and the selected dish for updating
     */
    data class UpdateProduct(val diffPrice: Int) : ActionButtonState()

    /**
     * Shown instead of a price when the dish cannot be added or updated.
     */
    data class ProductUnavailable(val reason: UnavailableReason) : ActionButtonState()

}
