/*
 * Ties each modifier kind to a fixed string, exposed as modifierString.
 */
package com.cymero.model.cart.cart_items

enum class ModifierType(val modifierString: String) {
    ADDED("Extra"),
    DELETED("Original"),
    COMBO("Usual"),
    INACTIVE("Inactive")
}
