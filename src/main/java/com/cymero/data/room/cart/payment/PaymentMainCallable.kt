/*
 * Loads every payment with its methods, fields and options as one list; the Flowable from
 * observePaymentMains runs it on each relevant table change. call() reads payment ids in a first
 * pass and has the DAO's method fetcher fill one list per id. It then rewinds and builds a
 * PaymentMainEntity per row in a second pass. All reads run inside one transaction on the DAO's
 * database, so the parent and child queries see the same data.
 */
package com.cymero.data.room.cart.payment

import android.database.Cursor
import androidx.collection.LongSparseArray
import androidx.room.RoomSQLiteQuery
import androidx.room.util.CursorUtil
import androidx.room.util.DBUtil
import java.util.concurrent.Callable

@Suppress("unchecked_cast")
class PaymentMainCallable(
        val dao: PaymentDao_Impl,
        val query: RoomSQLiteQuery
) : Callable<List<PaymentMainEntity>> {
    override fun call(): List<PaymentMainEntity> {
        dao.__db.beginTransaction()
        try {
            val cursor: Cursor = DBUtil.query(dao.__db,
                    query, true)
            try {
                val cursorIndexOfId: Int = CursorUtil.getColumnIndexOrThrow(cursor, "id")
                val cursorIndexOfStatus: Int = CursorUtil.getColumnIndexOrThrow(cursor, "status")
                val cursorIndexOfErrorMessage: Int = CursorUtil.getColumnIndexOrThrow(cursor, "error_message")
                // Holds one empty list per distinct payment id; the method fetcher fills these
                // lists in place.
                val longSparseArrayMethods = LongSparseArray<ArrayList<PaymentMethodMainEntity>>()
                while (cursor.moveToNext()) {
                    val key = cursor.getLong(cursorIndexOfId)
                    if (longSparseArrayMethods.get(key, null) == null) {
                        longSparseArrayMethods.put(key, ArrayList<PaymentMethodMainEntity>())
                    }
                }
                // Rewinds so the second pass reads from the first row again.
                cursor.moveToPosition(-1)
                dao.__fetchRelationshippaymentMethodMainEntityAscomKfcDataRoomCartPaymentPaymentMethodMainEntity(longSparseArrayMethods)
                val list = ArrayList<PaymentMainEntity>(cursor.count)
                while (cursor.moveToNext()) {
                    val id = cursor.getInt(cursorIndexOfId)
                    val status = if (cursor.isNull(cursorIndexOfStatus)) null else cursor.getString(cursorIndexOfStatus)
                    val errorMessage = if (cursor.isNull(cursorIndexOfErrorMessage)) null else cursor.getString(cursorIndexOfErrorMessage)
                    val paymentEntity = PaymentEntity(id, status!!, errorMessage!!)
                    // A payment with no method rows gets an empty list rather than null.
                    var paymentMethodMain = longSparseArrayMethods.get(cursor.getLong(cursorIndexOfId), null)
                    if (paymentMethodMain == null) {
                        paymentMethodMain = ArrayList()
                    }
                    val paymentMainEntity = PaymentMainEntity(paymentEntity, paymentMethodMain)
                    list.add(paymentMainEntity)
                }
                // The transaction is marked successful only after every row is built, and the
                // cursor is closed before endTransaction commits.
                dao.__db.setTransactionSuccessful()
                return list
            } finally {
                cursor.close()
            }
        } finally {
            dao.__db.endTransaction()
        }
    }

    /**
     * The query is reused on every emission, so it goes back to Room's pool only when this
     * callable is garbage-collected.
     */
    fun finalize() {
        query.release()
    }
}
