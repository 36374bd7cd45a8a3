/*
 * Declares the payment storage operations on one database. insertPaymentGraph replaces stored
 * payments in a single transaction: it clears payment_entity, then inserts payments, methods,
 * fields and options in that order. observePaymentMains returns a stream of payments joined with
 * their methods. PaymentDao_Impl implements the abstract insert, delete and query members and
 * wraps insertPaymentGraph in an explicit outer transaction.
 */
package com.cymero.data.room.cart.payment

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query
import androidx.room.Transaction
import io.reactivex.Flowable

@Dao
abstract class PaymentDao {
    @Transaction
    open fun insertPaymentGraph(
            paymentEntityList: List<PaymentEntity>,
            paymentMethodEntityList: ArrayList<PaymentMethodEntity>,
            paymentMethodFieldEntityList: ArrayList<PaymentMethodFieldsEntity>,
            paymentMethodOptionsEntityList: ArrayList<PaymentMethodOptionsEntity>
    ) {
        // The DELETE names only payment_entity. The other three tables are touched here only by
        // the inserts that follow.
        deleteAllPayments()
        insertPayments(paymentEntityList)
        insertPaymentMethods(paymentMethodEntityList)
        insertPaymentMethodFields(paymentMethodFieldEntityList)
        insertPaymentMethodOptions(paymentMethodOptionsEntityList)
    }

    @Transaction
    @Query("""
            SELECT *
            FROM payment_entity
            """)
    abstract fun observePaymentMains(): Flowable<List<PaymentMainEntity>>

    @Query("""
                DELETE
                FROM payment_entity
                """)
    abstract fun deleteAllPayments()

    @Insert
    abstract fun insertPaymentMethodFields(paymentMethodFieldEntityList: ArrayList<PaymentMethodFieldsEntity>)

    @Insert
    abstract fun insertPayments(paymentEntityList: List<PaymentEntity>)

    @Insert
    abstract fun insertPaymentMethods(paymentMethodEntityList: ArrayList<PaymentMethodEntity>)

    @Insert
    abstract fun insertPaymentMethodOptions(paymentMethodOptionsEntityList: ArrayList<PaymentMethodOptionsEntity>)

    companion object
}
