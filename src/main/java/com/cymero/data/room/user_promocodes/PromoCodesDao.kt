/*
 * Reads and writes promo_code_table through Room: insertAll adds rows, deleteAll clears the table,
 * and single rows are looked up by name or by condition ID. Results come back as a one-shot
 * Single, as a Flowable that emits the full list again after each table change, or from a plain
 * blocking call.
 */
package com.cymero.data.room.user_promocodes

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query
import io.reactivex.Flowable
import io.reactivex.Single

@Dao
abstract class PromoCodesDao {

    /**
     * Uses Room's default ABORT conflict strategy and runs in one transaction, so a failed row
     * rolls back the whole list.
     */
    @Insert
    abstract fun insertAll(promo_codes: List<PromoCodeEntity>)

    @Query("SELECT * FROM promo_code_table")
    abstract fun getAllPromoCodes(): Single<List<PromoCodeEntity>>

    @Query("SELECT * FROM promo_code_table")
    abstract fun observeAllPromoCodes(): Flowable<List<PromoCodeEntity>>

    @Query("DELETE FROM promo_code_table")
    abstract fun deleteAll()

    /**
     * Matches on promo_code_name, the promo code's name. If no row matches, the Single errors
     * instead of emitting null.
     */
    @Query("SELECT * FROM promo_code_table WHERE promo_code_name = :promoCodeConditionID")
    abstract fun getPromoCodeSingle(promoCodeConditionID: String): Single<PromoCodeEntity?>

    /**
     * Runs synchronously, so Room refuses it on the main thread; it returns null when no row has
     * that condition ID.
     */
    @Query("SELECT * FROM promo_code_table WHERE promo_code_condition_id = :promoCodeConditionID")
    abstract fun getPromoCodeByConditionId(promoCodeConditionID: String): PromoCodeEntity?

    companion object
}
