/*
 * Data access for shown_order, offering a lookup by checkout id and an insert.
 */
package com.cymero.data.room.order_status.shown_orders

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query
import androidx.room.Transaction

import io.reactivex.internal.operators.single.SingleCreate

/**
 * Abstract class rather than interface so that insertInTransaction can carry a body, which the
 * Room implementation wraps in a transaction.
 */
@Dao
abstract class ShownOrdersDao {

    /**
     * Because checkout_id is the primary key, the emitted list holds zero or one entry.
     */
    @Query(
        """
            SELECT *
            FROM shown_order
            WHERE checkout_id = :checkoutId
            """
    )
    @Transaction
    abstract fun findByCheckoutId(checkoutId: String): SingleCreate<List<ShownOrderEntity>>


    @Transaction
    open fun insertInTransaction(shownOrderEntity: ShownOrderEntity) {
        insert(shownOrderEntity)
    }

    @Insert
    abstract fun insert(shownOrderEntity: ShownOrderEntity)

    companion object
}
