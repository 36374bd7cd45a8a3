/*
 * Room data-access object for the chosen payment table. listenChosenPayment streams all rows,
 * insertCheckoutEntity writes one row and replaces any row with the same method id, and deleteAll
 * empties the table. clearAndInsert runs those last two in one transaction, leaving exactly the
 * given row.
 */
package com.cymero.data.room.checkout.chosen_payment

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import io.reactivex.Flowable

@Dao
abstract class ChosenPaymentDao {
    companion object {
        private const val QUERY_CHOSEN_PAYMENT = """
            SELECT *
            FROM ${ChosenPaymentEntity.TABLE_NAME}
            """
        private const val QUERY_CHOSEN_PAYMENT_DELETE_TABLE = """
                DELETE
                FROM ${ChosenPaymentEntity.TABLE_NAME}
                """
    }

    /**
     * Emits again each time the table changes.
     */
    @Query(QUERY_CHOSEN_PAYMENT)
    abstract fun listenChosenPayment(): Flowable<List<ChosenPaymentEntity>>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract fun insertCheckoutEntity(chosenPaymentEntity: ChosenPaymentEntity)

    @Query(QUERY_CHOSEN_PAYMENT_DELETE_TABLE)
    abstract fun deleteAll()

    @Transaction
    open fun clearAndInsert(chosenPaymentEntity: ChosenPaymentEntity) {
        deleteAll()
        insertCheckoutEntity(chosenPaymentEntity)
    }
}
