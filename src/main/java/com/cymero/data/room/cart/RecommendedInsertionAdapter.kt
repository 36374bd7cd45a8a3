/*
 * Inserts RecommendedItemsEntity rows into recommended_products through Room's insertion adapter.
 * createQuery lists eight columns, and bind fills placeholders 1 to 8 in that order. It writes
 * NULL for absent strings and 1 or 0 for the coupon flag.
 */
package com.cymero.data.room.cart

import androidx.room.EntityInsertionAdapter
import androidx.room.RoomDatabase
import androidx.sqlite.db.SupportSQLiteStatement
import com.cymero.data.room.cart.recommended.RecommendedItemsEntity

internal class RecommendedInsertionAdapter(database: RoomDatabase) :
    EntityInsertionAdapter<RecommendedItemsEntity>(database) {
    override fun createQuery(): String {
        // INSERT OR REPLACE overwrites the stored row when a new row's key conflicts with it,
        // instead of failing.
        return "INSERT OR REPLACE INTO `recommended_products` (`product_id`,`product_type`,`is_coupon`,`cart_id`,`recommended_amount`,`recommended_image`,`recommended_currency`,`recommended_title`) VALUES (?,?,?,?,?,?,?,?)"
    }

    override fun bind(statement: SupportSQLiteStatement, entity: RecommendedItemsEntity) {
        statement.bindLong(1, entity.productId.toLong())
        if (entity.productType == null) {
            statement.bindNull(2)
        } else {
            statement.bindString(2, entity.productType)
        }
        statement.bindLong(3, if (entity.isCoupon) 1L else 0L)
        if (entity.cartId == null) {
            statement.bindNull(4)
        } else {
            statement.bindString(4, entity.cartId)
        }
        // amount, image, currency and title go into the recommended_amount, recommended_image,
        // recommended_currency and recommended_title columns, in that order.
        statement.bindLong(5, entity.amount.toLong())
        if (entity.image == null) {
            statement.bindNull(6)
        } else {
            statement.bindString(6, entity.image)
        }
        if (entity.currency == null) {
            statement.bindNull(7)
        } else {
            statement.bindString(7, entity.currency)
        }
        if (entity.title == null) {
            statement.bindNull(8)
        } else {
            statement.bindString(8, entity.title)
        }
    }
}
