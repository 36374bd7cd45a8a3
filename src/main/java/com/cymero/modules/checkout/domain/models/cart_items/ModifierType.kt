/*
 * Three modifier kinds, each holding a fixed label, such as ADDED with "Extra".
 */
package com.cymero.modules.checkout.domain.models.cart_items

enum class ModifierType(val modifierString: String) {
    ADDED("Extra"), DELETED("Original"), COMBO("Usual")
}
