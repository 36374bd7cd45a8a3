/*
 * Room access to the coupon table. clearAndInsert runs as one transaction: it empties the table
 * and then bulk-inserts, so no reader sees a half-replaced set.
 */
package com.cymero.data.room.coupons

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction

@Dao
abstract class CouponDao {

    /**
     * Because of REPLACE, a coupon whose coupon_id is already stored overwrites the old row
     * instead of failing.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract fun insertAll(couponsEntity: List<CouponEntity>)

    @Query("DELETE FROM ${CouponEntity.TABLE_NAME}")
    abstract fun deleteAll()

    @Transaction
    open fun clearAndInsert(coupons: List<CouponEntity>) {
        deleteAll()
        insertAll(coupons)
    }

}
