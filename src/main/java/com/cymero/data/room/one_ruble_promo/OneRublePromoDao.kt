/*
 * Keeps the one-ruble promo list in one Room table, read as a live Flowable or a one-shot Single
 * and written only as a whole-list swap.
 */
package com.cymero.data.room.one_ruble_promo

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import io.reactivex.Flowable
import io.reactivex.Single

@Dao
abstract class OneRublePromoDao {

    @Query("select * from one_ruble_promo_table")
    abstract fun observePromos(): Flowable<List<OneRublePromoEntity>>

    @Query("select * from one_ruble_promo_table")
    abstract fun loadPromos(): Single<List<OneRublePromoEntity>>

    @Query("delete from one_ruble_promo_table")
    abstract fun deleteAll()

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract fun insertAll(promos: ArrayList<OneRublePromoEntity>)

    /**
     * Runs the delete and the insert in one transaction, so a failed insert rolls back the delete
     * and observers never see an empty table between them.
     */
    @Transaction
    open fun replacePromos(oneRublePromoEntities: ArrayList<OneRublePromoEntity>) {
        deleteAll()
        insertAll(oneRublePromoEntities)
    }

    companion object
}
