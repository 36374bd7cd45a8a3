package com.cymero.model.product.simple

/**
 * Closed set of action button states, so a when over it needs no else branch.
 */
sealed class ActionButtonState {

    /**
     * Variables:
     * @param diffPrice is the price difference
     */
    data class UpdateProduct(
        val diffPrice: Int
    ) : ActionButtonState()

    /**
     * Action buttons are not visible
     */
    object NotVisible : ActionButtonState()

    /**
     * Variables:
     * @param productPrice is the current price of product itself
     */
    data class AddProduct(
        val productPrice: Int
    ) : ActionButtonState()

    /**
     * Variables:
     * @param productPrice is the current price of product itself
     */
    data class ProductReachedUpLimit(
        val productPrice: Int
    ) : ActionButtonState()

    /**
     * Variables:
     * @param reason See [UnavailableReason] cases
     */
    data class ProductUnavailable(
        val reason: UnavailableReason
    ) : ActionButtonState()

    /**
     * Variables:
     * @param productPointsPrice id current point price
     * @param hasEnoughPoints is user has enough points
     */
    data class AddLoyaltyProduct(
        val productPointsPrice: Int,
        val hasEnoughPoints: Boolean
    ) : ActionButtonState()
}
