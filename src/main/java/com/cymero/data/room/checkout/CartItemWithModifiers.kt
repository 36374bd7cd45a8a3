/*
 * Room relation result that loads one cart item row together with every modifier row whose item_id
 * equals the item's id.
 */
package com.cymero.data.room.checkout

import androidx.room.Embedded
import androidx.room.Relation
import com.cymero.data.room.checkout.menu.CartItemEntity
import com.cymero.data.room.checkout.menu.item_modifiers.ModifierEntity

data class CartItemWithModifiers(

    @Embedded
    var cartItemEntity: CartItemEntity,

    @Relation(parentColumn = "id", entityColumn = "item_id")
    var modifierEntityList: List<ModifierEntity>

)
