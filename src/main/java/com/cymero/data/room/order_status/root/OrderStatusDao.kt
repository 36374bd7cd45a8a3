/*
 * Stores and reads one order's status through Room, looking rows up by checkout id. Reads come
 * either as a Flowable that follows table changes or as a single blocking lookup. Writes go
 * through clearAndInsert, which empties order_status_entity and then inserts the status row plus
 * its actions, cart items, modifiers and payment options in one transaction.
 */
package com.cymero.data.room.order_status.root

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query
import androidx.room.Transaction
import com.cymero.data.room.order_status.actions.OrderActionEntity
import com.cymero.data.room.order_status.cart_item.OrderCartItemEntity
import com.cymero.data.room.order_status.cart_item.OrderModifierEntity
import com.cymero.data.room.order_status.payment.OrderPaymentOptionEntity
import io.reactivex.Flowable

@Dao
abstract class OrderStatusDao {

    /**
     * The status query is kept as one constant so the observing and blocking reads always run the
     * same SQL.
     */
    companion object {
        //        language=RoomSql
        private const val QUERY_ORDER_STATUS = """
            SELECT *
            FROM order_status_entity
            WHERE checkout_id = :checkoutId
            """
        private const val QUERY_ORDER_STATUS_DELETE_TABLE = """
                DELETE
                FROM order_status_entity
                """
    }

    /**
     * Room re-emits on each change to the queried tables; when no row matches, nothing is emitted,
     * since a Flowable cannot carry null.
     */
    @Transaction
    @Query(QUERY_ORDER_STATUS)
    abstract fun listenOrderStatus(checkoutId: String): Flowable<OrderStatusMainEntity>

    /**
     * Blocking read that yields null when no row has this checkoutId.
     */
    @Transaction
    @Query(QUERY_ORDER_STATUS)
    abstract fun getOrderStatus(checkoutId: String): OrderStatusMainEntity?

    @Query(QUERY_ORDER_STATUS_DELETE_TABLE)
    abstract fun deleteAll()

    /**
     * The default conflict strategy is ABORT, so a duplicate key throws and rolls back an
     * enclosing transaction.
     */
    @Insert
    abstract fun insertOrderStatus(orderStatusEntity: OrderStatusEntity)

    @Insert
    abstract fun insertActions(orderActionEntityList: List<OrderActionEntity>)

    @Insert
    abstract fun insertCartItems(orderCartItemsEntityList: List<OrderCartItemEntity>)

    @Insert
    abstract fun insertCartItemModifiers(orderCartItemModifiersEntityList: List<OrderModifierEntity>)

    @Insert
    abstract fun insertPaymentOptions(orderPaymentOptionEntityList: List<OrderPaymentOptionEntity>)

    @Transaction
    open fun clearAndInsert(
        orderStatusEntity: OrderStatusEntity,
        orderActionEntityList: List<OrderActionEntity>,
        orderCartItemsEntityList: List<OrderCartItemEntity>,
        orderCartItemModifiersEntityList: List<OrderModifierEntity>,
        orderPaymentOptionEntityList: List<OrderPaymentOptionEntity>
    ) {
        // Runs inside the same transaction, so observers never see the emptied table, and a failed
        // insert restores the old rows.
        deleteAll()
        insertOrderStatus(orderStatusEntity)
        insertActions(orderActionEntityList)
        insertCartItems(orderCartItemsEntityList)
        insertCartItemModifiers(orderCartItemModifiersEntityList)
        insertPaymentOptions(orderPaymentOptionEntityList)
    }
}
