/*
 * Writes one CartItemEntity row into cart_item_entity through Room. createQuery supplies a
 * 21-column INSERT OR REPLACE statement, and bind fills its placeholders from the entity's fields
 * in the same column order. Room's EntityInsertionAdapter compiles the statement and calls bind
 * once for each entity it inserts.
 */
package com.cymero.data.room.cart

import androidx.room.EntityInsertionAdapter
import androidx.room.RoomDatabase
import androidx.sqlite.db.SupportSQLiteStatement
import com.cymero.data.room.cart.menu.CartItemEntity

internal class CartItemInsertionAdapter(database: RoomDatabase) :
    EntityInsertionAdapter<CartItemEntity>(database) {
    override fun createQuery(): String {
        // With INSERT OR REPLACE, a row whose primary or unique key matches an existing row
        // deletes that row and inserts this one, so saving an item again overwrites it instead of
        // failing. The column order here fixes the placeholder indexes that bind uses.
        return "INSERT OR REPLACE INTO `cart_item_entity` (`id`,`cart_id`,`product_id`,`type`,`is_coupon`,`title`,`price`,`price_total`,`price_currency`,`price_original`,`price_discount`,`unit_price`,`quantity`,`isDeletable`,`image_src`,`inactive`,`inactiveCode`,`inactiveReason`,`recommendation_ids`,`bonus_points`,`promo_product`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)"
    }

    /**
     * Placeholder indexes are 1-based and must stay in step with the column list in createQuery.
     * Nullable strings get bindNull when absent and bindString otherwise.
     */
    override fun bind(statement: SupportSQLiteStatement, entity: CartItemEntity) {
        if (entity.id == null) {
            statement.bindNull(1)
        } else {
            statement.bindString(1, entity.id)
        }
        if (entity.cartId == null) {
            statement.bindNull(2)
        } else {
            statement.bindString(2, entity.cartId)
        }
        statement.bindLong(3, entity.productId.toLong())
        if (entity.productType == null) {
            statement.bindNull(4)
        } else {
            statement.bindString(4, entity.productType)
        }
        // Booleans are stored as 1 or 0. The entity's isVisible flag goes into the is_coupon
        // column, so isVisible = true writes 1.
        statement.bindLong(5, if (entity.isVisible) 1L else 0L)
        if (entity.title == null) {
            statement.bindNull(6)
        } else {
            statement.bindString(6, entity.title)
        }
        statement.bindLong(7, entity.priceAmount.toLong())
        statement.bindLong(8, entity.totalAmount.toLong())
        if (entity.currencyCode == null) {
            statement.bindNull(9)
        } else {
            statement.bindString(9, entity.currencyCode)
        }
        statement.bindLong(10, entity.originalAmount.toLong())
        statement.bindLong(11, entity.discountAmount.toLong())
        statement.bindLong(12, entity.unitPrice.toLong())
        statement.bindLong(13, entity.quantity.toLong())
        statement.bindLong(14, if (entity.isDeletable) 1L else 0L)
        if (entity.image == null) {
            statement.bindNull(15)
        } else {
            statement.bindString(15, entity.image)
        }
        // isLocked is written to the inactive column as 1 or 0.
        statement.bindLong(16, if (entity.isLocked) 1L else 0L)
        if (entity.inactiveCode == null) {
            statement.bindNull(17)
        } else {
            statement.bindString(17, entity.inactiveCode)
        }
        if (entity.inactiveReason == null) {
            statement.bindNull(18)
        } else {
            statement.bindString(18, entity.inactiveReason)
        }
        if (entity.recommended == null) {
            statement.bindNull(19)
        } else {
            statement.bindString(19, entity.recommended)
        }
        statement.bindLong(20, if (entity.bonusPoints) 1L else 0L)
        statement.bindLong(21, if (entity.isPromo) 1L else 0L)
    }
}
