/*
 * Room DAO for the user_promo_codes table, with its SQL held in companion constants that several
 * queries share. The repository rewrites the table through clearAndInsert, and
 * listenUserPromoCodeEntity emits the whole table again after each change.
 */
package com.cymero.modules.user_promocodes.data.room.user_promo_code

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import io.reactivex.Flowable
import io.reactivex.Single

@Dao
abstract class UserPromoCodeDao {    companion object {
    private const val QUERY_USER_PROMO_CODES =
        """
            SELECT *
            FROM user_promo_codes
            """
    private const val QUERY_USER_PROMO_CODES_DELETE_TABLE =
        """
                DELETE
                FROM user_promo_codes
                """
    private const val QUERY_USER_PROMO_CODE_BY_ID =
        """
            SELECT *
            FROM user_promo_codes
            WHERE promo_code_id = :discountId
            """
}

    @Query(QUERY_USER_PROMO_CODE_BY_ID)
    abstract fun getUserPromoCodeEntityByIdSync(discountId: String): UserPromoCodeEntity?

    @Insert(onConflict = OnConflictStrategy.IGNORE)
    abstract fun insertUserPromoCodeEntityList(userPromoCodeEntityList: List<UserPromoCodeEntity>)

    /**
     * Delete and insert run in one transaction, so an observer never sees the empty table in
     * between.
     */
    @Transaction
    open fun clearAndInsert(viewedPromoCodeEntityList: List<UserPromoCodeEntity>) {
        deleteAll()
        // Under the IGNORE strategy, the first row for each promo_code_id is kept. Later
        // duplicates in the list are dropped instead of failing the transaction.
        insertUserPromoCodeEntityList(viewedPromoCodeEntityList)
    }

    @Query(QUERY_USER_PROMO_CODES)
    abstract fun getUserPromoCodeEntity(): Single<List<UserPromoCodeEntity>>

    @Query(QUERY_USER_PROMO_CODES_DELETE_TABLE)
    abstract fun deleteAll()

    /**
     * Runs the same SELECT as the Single above, but this stream stays open and emits again
     * whenever the table changes.
     */
    @Query(QUERY_USER_PROMO_CODES)
    abstract fun listenUserPromoCodeEntity(): Flowable<List<UserPromoCodeEntity>>



}
