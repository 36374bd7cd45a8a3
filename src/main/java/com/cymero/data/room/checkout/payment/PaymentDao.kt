/*
 * Reads and replaces the stored payment data in Room. listenPayments streams each payment row
 * together with its method rows. clearAndInsert empties payment_entity, then writes payments,
 * methods, fields and options in that order, all within one transaction.
 */
package com.cymero.data.room.checkout.payment

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query
import androidx.room.Transaction
import io.reactivex.Flowable

@Dao
abstract class PaymentDao {

    companion object {

        private const val QUERY_PAYMENTS = """
            SELECT *
            FROM payment_entity
            """

        private const val QUERY_PAYMENTS_DELETE_TABLE = """
                DELETE
                FROM payment_entity
                """
    }


    @Query(QUERY_PAYMENTS)
    @Transaction
    abstract fun listenPayments(): Flowable<List<PaymentMainEntity>>

    @Insert
    abstract fun insertPayments(paymentEntityList: List<PaymentEntity>)

    @Insert
    abstract fun insertPaymentMethods(paymentMethodEntityList: List<PaymentMethodEntity>)

    @Insert
    abstract fun insertPaymentMethodFields(paymentMethodFieldsEntityList: List<PaymentMethodFieldsEntity>)

    @Insert
    abstract fun insertPaymentMethodOptions(paymentMethodOptionsEntityList: List<PaymentMethodOptionsEntity>)

    @Query(QUERY_PAYMENTS_DELETE_TABLE)
    abstract fun deleteAll()

    @Transaction
    open fun clearAndInsert(paymentEntityList: List<PaymentEntity>,
                       paymentMethodEntityList: List<PaymentMethodEntity>,
                       paymentMethodFieldEntityList: List<PaymentMethodFieldsEntity>,
                       paymentMethodOptionsEntityList: List<PaymentMethodOptionsEntity>) {

        deleteAll()
        insertPayments(paymentEntityList)
        insertPaymentMethods(paymentMethodEntityList)
        insertPaymentMethodFields(paymentMethodFieldEntityList)
        insertPaymentMethodOptions(paymentMethodOptionsEntityList)

    }
}
