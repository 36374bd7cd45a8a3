/*
 * Reads every row of a prepared Room query into a list of CartItemEntity. call looks up each
 * column's index by name once, then walks the cursor row by row. It turns integer flags into
 * booleans and reads nullable text columns as null or String. The cursor is closed in finally, and
 * the RoomSQLiteQuery is released only from finalize.
 */
package com.cymero.data.room.cart

import android.database.Cursor
import androidx.room.RoomSQLiteQuery
import androidx.room.util.CursorUtil
import androidx.room.util.DBUtil
import com.cymero.data.room.cart.menu.CartItemEntity
import java.util.concurrent.Callable

internal class CartItemsCallable(
    private val dao: CartDao_Impl,
    private val query: RoomSQLiteQuery
) : Callable<List<CartItemEntity>> {
    @Throws(Exception::class)
    override fun call(): List<CartItemEntity> {
        // The query runs on dao.__db. The finally block closes the resulting cursor whether the
        // mapping succeeds or throws.
        val cursor: Cursor = DBUtil.query(dao.__db, query, false)
        return try {
            // getColumnIndexOrThrow throws if a column is missing from the result, so the query
            // must select all 21 names. A missing column fails the call before any row is read.
            val idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id")
            val cartIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "cart_id")
            val productIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "product_id")
            val typeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "type")
            val isCouponIndex = CursorUtil.getColumnIndexOrThrow(cursor, "is_coupon")
            val titleIndex = CursorUtil.getColumnIndexOrThrow(cursor, "title")
            val priceIndex = CursorUtil.getColumnIndexOrThrow(cursor, "price")
            val priceTotalIndex = CursorUtil.getColumnIndexOrThrow(cursor, "price_total")
            val priceCurrencyIndex = CursorUtil.getColumnIndexOrThrow(cursor, "price_currency")
            val priceOriginalIndex = CursorUtil.getColumnIndexOrThrow(cursor, "price_original")
            val priceDiscountIndex = CursorUtil.getColumnIndexOrThrow(cursor, "price_discount")
            val unitPriceIndex = CursorUtil.getColumnIndexOrThrow(cursor, "unit_price")
            val quantityIndex = CursorUtil.getColumnIndexOrThrow(cursor, "quantity")
            val isDeletableIndex = CursorUtil.getColumnIndexOrThrow(cursor, "isDeletable")
            val imageSrcIndex = CursorUtil.getColumnIndexOrThrow(cursor, "image_src")
            val inactiveIndex = CursorUtil.getColumnIndexOrThrow(cursor, "inactive")
            val inactiveCodeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "inactiveCode")
            val inactiveReasonIndex = CursorUtil.getColumnIndexOrThrow(cursor, "inactiveReason")
            val recommendationIdsIndex = CursorUtil.getColumnIndexOrThrow(cursor, "recommendation_ids")
            val bonusPointsIndex = CursorUtil.getColumnIndexOrThrow(cursor, "bonus_points")
            val promoProductIndex = CursorUtil.getColumnIndexOrThrow(cursor, "promo_product")
            // The list is presized to the cursor's row count. An empty result gives an empty list,
            // not null.
            val items = ArrayList<CartItemEntity>(cursor.count)
            while (cursor.moveToNext()) {
                val id = if (cursor.isNull(idIndex)) null else cursor.getString(idIndex)
                val cartId = if (cursor.isNull(cartIdIndex)) null else cursor.getString(cartIdIndex)
                // Integer columns are read directly with getInt and get no null check, unlike the
                // text columns.
                val productId = cursor.getInt(productIdIndex)
                val type = if (cursor.isNull(typeIndex)) null else cursor.getString(typeIndex)
                // Flag columns are stored as 1 or 0. Any non-zero value reads as true, so a stored
                // 2 would also map to true.
                val isCoupon = cursor.getInt(isCouponIndex) != 0
                val title = if (cursor.isNull(titleIndex)) null else cursor.getString(titleIndex)
                val price = cursor.getInt(priceIndex)
                val priceTotal = cursor.getInt(priceTotalIndex)
                val priceCurrency = if (cursor.isNull(priceCurrencyIndex)) null else cursor.getString(priceCurrencyIndex)
                val priceOriginal = cursor.getInt(priceOriginalIndex)
                val priceDiscount = cursor.getInt(priceDiscountIndex)
                val unitPrice = cursor.getInt(unitPriceIndex)
                val quantity = cursor.getInt(quantityIndex)
                val isDeletable = cursor.getInt(isDeletableIndex) != 0
                val imageSrc = if (cursor.isNull(imageSrcIndex)) null else cursor.getString(imageSrcIndex)
                val inactive = cursor.getInt(inactiveIndex) != 0
                val inactiveCode = if (cursor.isNull(inactiveCodeIndex)) null else cursor.getString(inactiveCodeIndex)
                val inactiveReason = if (cursor.isNull(inactiveReasonIndex)) null else cursor.getString(inactiveReasonIndex)
                val recommendationIds = if (cursor.isNull(recommendationIdsIndex)) null else cursor.getString(recommendationIdsIndex)
                val bonusPoints = cursor.getInt(bonusPointsIndex) != 0
                // Arguments follow the entity constructor's order, which matches the column order
                // above. promo_product is read inline as the last argument.
                items.add(CartItemEntity(id!!, cartId!!, productId, type!!, isCoupon, title!!, price, priceTotal, priceCurrency!!, priceOriginal, priceDiscount, unitPrice, quantity, isDeletable, imageSrc!!, inactive, inactiveCode!!, inactiveReason!!, recommendationIds!!, bonusPoints, cursor.getInt(promoProductIndex) != 0))
            }
            // The try block's value is the list, which is returned after finally has closed the
            // cursor.
            items
        } finally {
            cursor.close()
        }
    }

    /**
     * Returns the query to Room when this callable is garbage collected rather than at the end of
     * call, so call can run more than once with the same query.
     */
    protected fun finalize() {
        query.release()
    }
}
