/*
 * Saves the chosen payment and streams it back with its field and option rows, which are joined by
 * methodId.
 */
package com.cymero.data.room.cart.chosen_payment

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query
import androidx.room.Transaction

import io.reactivex.Flowable

@Dao
abstract class ChosenPaymentDao {

    // Keeps a single chosen payment: clears the table before inserting the new one
    @Transaction
    open fun replaceChosenPayment(chosenPaymentEntity: ChosenPaymentEntity) {
        deleteAll()
        insertChosenPayment(chosenPaymentEntity)
    }

    @Insert
    abstract fun insertChosenPayment(chosenPaymentEntity: ChosenPaymentEntity)

    /**
     * Re-emits on each change to the table. With no row stored the Flowable emits nothing, and
     * with several rows only the first is mapped.
     */
    @Query("SELECT * FROM chosen_payment_table")
    abstract fun observeChosenPayment(): Flowable<ChosenPaymentMainEntity>

    @Query("DELETE FROM chosen_payment_table")
    abstract fun deleteAll()

    companion object
}
