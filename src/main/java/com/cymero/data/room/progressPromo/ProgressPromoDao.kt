/*
 * Room access to progress_promo_table, where replaceAll swaps every stored row for a new list
 * inside one transaction.
 */
package com.cymero.data.room.progressPromo

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query
import androidx.room.Transaction
import io.reactivex.internal.operators.flowable.FlowableFlatMapMaybe

@Dao
abstract class ProgressPromoDao {

    @Query("SELECT * FROM progress_promo_table")
    abstract fun observeAll(): FlowableFlatMapMaybe<*, *>

    @Transaction
    open fun replaceAll(promoCodeEntities: ArrayList<ProgressPromoEntity>) {
        // Deleting first stops old rows from clashing on primary keys; if the insert then fails,
        // for example on duplicate ids in the list, the transaction keeps the old rows.
        deleteAll()
        insertAll(promoCodeEntities)
    }

    @Insert
    abstract fun insertAll(promoCodeEntities: ArrayList<ProgressPromoEntity>)

    @Query("DELETE FROM progress_promo_table")
    abstract fun deleteAll()

    companion object
}
