package com.cymero.modules.user_promocodes.data.room.viewed_promo_code

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import io.reactivex.Flowable
import io.reactivex.Single

/**
 * Room generates the queries below; the Flowable query re-emits whenever viewed_promo_codes
 * changes, the Single query reads once.
 */
@Dao
abstract class ViewedPromoCodeDao {

    /** Inserts the provided viewed promo codes in DB */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract fun insertViewedPromoCodeEntityList(viewedPromoCodeEntityList: List<ViewedPromoCodeEntity>)

    /** Get single with list of viewed promo codes from DB */
    @Query(QUERY_VIEWED_PROMO_CODES)
    abstract fun getViewedPromoCodes(): Single<List<ViewedPromoCodeEntity>>

    /** Get flowable with list of viewed promo codes from DB */
    @Query(QUERY_VIEWED_PROMO_CODES)
    abstract fun listenViewedPromoCodes(): Flowable<List<ViewedPromoCodeEntity>>

    /** Clears the local DB and inserts new viewed promo codes */
    @Transaction
    open fun clearAndInsert(viewedPromoCodeEntityList: List<ViewedPromoCodeEntity>) {
        // Deleting before inserting inside one transaction means observers never see a mix of old
        // and new rows; an empty list leaves the table empty.
        deleteAll()
        insertViewedPromoCodeEntityList(viewedPromoCodeEntityList)
    }

    /** Clears all viewed promo codes from local DB */
    @Query(QUERY_VIEWED_PROMO_CODES_DELETE_TABLE)
    abstract fun deleteAll()

    /**
     * Both queries are unfiltered, so reads return every row and deleteAll wipes the whole table.
     */
    companion object {
        private const val QUERY_VIEWED_PROMO_CODES = """
            SELECT *
            FROM viewed_promo_codes
            """

        private const val QUERY_VIEWED_PROMO_CODES_DELETE_TABLE = """
                DELETE
                FROM viewed_promo_codes
                """
    }
}
