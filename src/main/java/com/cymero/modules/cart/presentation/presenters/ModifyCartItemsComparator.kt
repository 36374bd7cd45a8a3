/*
 * Sorts cart items that allow modifiers before those that don't, since false sorts before true. It
 * casts both arguments to CartItem, so any other element type fails at runtime.
 */
package com.cymero.modules.cart.presentation.presenters

import com.cymero.model.cart.CartItem

class ModifyCartItemsComparator<T> : Comparator<T> {

    override fun compare(o1: T?, o2: T?): Int {
        return compareValues(!(o1 as CartItem).allowModifiers, !(o2 as CartItem).allowModifiers)
    }

}
