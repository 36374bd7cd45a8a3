/*
 * Pairs one cart item row with the modifier rows whose parent id equals that item's id.
 */
package com.cymero.data.room.cart

import androidx.room.Embedded
import androidx.room.Relation
import com.cymero.data.room.cart.menu.CartItemEntity
import com.cymero.data.room.cart.menu.item_modifiers.ModifierEntity

/**
 * An item without modifiers gets an empty list.
 */
data class CartItemWithModifiers(

    @Embedded
    var cartItemEntity: CartItemEntity,

    @Relation(
        parentColumn = CartItemEntity.COLUMN_CART_ITEM_ID,
        entityColumn = ModifierEntity.COLUMN_PARENT_ID
    )
    var modifierEntityList: List<ModifierEntity>
)
