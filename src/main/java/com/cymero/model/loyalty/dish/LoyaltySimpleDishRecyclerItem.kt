/*
 * Data row for one dish in the selector, with nullable cart link and payload.
 */
package com.cymero.model.loyalty.dish

import com.cymero.model.product.simple.SelectorState

data class LoyaltySimpleDishRecyclerItem(
    val productId: Int,
    val cartItemId: String?,
    override val id: Int,
    val selectorState: SelectorState,
    val payload: LoyaltySimpleDishPayload?,
) : LoyaltyDishSelectorRecyclerItem() {

    /**
     * Declared in the body, so it stays out of equals, hashCode and copy.
     */
    override val type: LoyaltyDishSelectorRecyclerItemType = LoyaltyDishSelectorRecyclerItemType.SIMPLE_DISH
}
