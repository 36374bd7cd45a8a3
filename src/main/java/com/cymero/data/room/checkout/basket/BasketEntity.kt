package com.cymero.data.room.checkout.basket

/**
 * Table names of the old checkout basket.
 */
class BasketEntity {
    companion object {
        const val TABLE_NAME_DISCOUNT_ENTITY = "discount_entity"
    }
}
