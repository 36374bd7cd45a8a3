/*
 * Cart-item modifier kinds, each paired with a fixed label string in modifierString.
 */
package com.cymero.domain.models.checkout.cart_items

enum class ModifierType(val modifierString: String) {
    ADDED("Extra"),
    DELETED("Original"),
    COMBO("Usual")
}
