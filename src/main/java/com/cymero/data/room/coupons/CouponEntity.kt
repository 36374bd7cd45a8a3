/*
 * Room row for one coupon, keyed by coupon_id alone, so an id can carry only one menuHash. The
 * companion constants name the table and columns for queries such as the delete in CouponDao.
 */
package com.cymero.data.room.coupons

import androidx.room.ColumnInfo
import androidx.room.Entity

@Entity(tableName = CouponEntity.TABLE_NAME, primaryKeys = [CouponEntity.COLUMN_COUPON_ID])
data class CouponEntity(
    @ColumnInfo(name = COLUMN_COUPON_ID)
    var couponId: Int,

    @ColumnInfo(name = COLUMN_MENU_HASH)
    var menuHash: String,
) {
    companion object {

        const val TABLE_NAME: String = "coupons_ids"

        const val COLUMN_COUPON_ID: String = "coupon_id"
        const val COLUMN_MENU_HASH: String = "menu_hash"
    }

}
