/*
 * Sealed base for dish selector rows; each row exposes an id and type.
 */
package com.cymero.model.loyalty.dish

sealed class LoyaltyDishSelectorRecyclerItem {
    abstract val id: Int
    abstract val type: LoyaltyDishSelectorRecyclerItemType
}
