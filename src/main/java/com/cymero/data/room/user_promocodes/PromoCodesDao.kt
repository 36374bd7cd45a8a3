package com.cymero.data.room.user_promocodes

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query
import io.reactivex.Flowable
import io.reactivex.Single

@Dao
abstract class PromoCodesDao {

    @Insert
    abstract fun insertAll(promo_codes: List<PromoCodeEntity>)

    @Query("SELECT * FROM PromoCodeEntity")
    abstract fun getAllPromoCodes(): Single<List<PromoCodeEntity>>

    @Query("SELECT * FROM PromoCodeEntity")
    abstract fun observeAllPromoCodes(): Flowable<List<PromoCodeEntity>>

    @Query("DELETE FROM PromoCodeEntity")
    abstract fun deleteAll()

    /**
     * conditionID matches the conditionId column because SQLite column names are case-insensitive.
     * If no row matches, the Single errors instead of emitting null.
     */
    @Query("SELECT * FROM PromoCodeEntity WHERE conditionID = :promoCodeConditionID")
    abstract fun getPromoCodeSingle(promoCodeConditionID: String): Single<PromoCodeEntity?>

    /**
     * Blocking call that returns null when nothing matches, so it must run off the main thread.
     */
    @Query("SELECT * FROM PromoCodeEntity WHERE conditionID = :promoCodeConditionID")
    abstract fun getPromoCodeByConditionId(promoCodeConditionID: String): PromoCodeEntity?

    companion object
}
