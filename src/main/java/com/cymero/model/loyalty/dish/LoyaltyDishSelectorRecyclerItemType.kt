/*
 * Row kinds keyed by integer id; SIMPLE_DISH, the only kind, has id 0.
 */
package com.cymero.model.loyalty.dish

enum class LoyaltyDishSelectorRecyclerItemType(val id: Int) {
    SIMPLE_DISH(0),
}
