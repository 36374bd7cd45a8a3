/*
 * Tracks viewed promo code names: insertAll adds them, and the getAll and observeAll methods read
 * them once or as a live stream.
 */
package com.cymero.data.room.user_promocodes

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query
import io.reactivex.Completable
import io.reactivex.Flowable
import io.reactivex.Single
import java.util.ArrayList

@Dao
abstract class ViewedPromoCodesNamesDao {

    /**
     * With the default ABORT strategy, a name that is already stored fails the whole insert.
     */
    @Insert
    abstract fun insertAll(promoCodeNames: ArrayList<ViewedPromoCodeNameEntity>)

    @Query("SELECT * FROM viewed_promo_codes_table")
    abstract fun getAllViewedNames(): Single<List<ViewedPromoCodeNameEntity>>

    @Query("SELECT * FROM viewed_promo_codes_table")
    abstract fun observeAllViewedNames(): Flowable<List<ViewedPromoCodeNameEntity>>


    /**
     * Room expands the list into one placeholder per element; the delete runs only when the
     * Completable is subscribed.
     */
    @Query("DELETE FROM viewed_promo_codes_table WHERE viewed_promo_code_name IN (:promoCodeNames)")
    abstract fun deleteByNames(promoCodeNames: ArrayList<String?>): Completable

    companion object
}
