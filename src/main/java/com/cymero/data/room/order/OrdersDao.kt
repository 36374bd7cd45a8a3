/*
 * Reads and writes OrderEntity rows; inserts replace a row on conflict, and reads are returned as
 * RxJava Flowable or Single values.
 */
package com.cymero.data.room.order

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import io.reactivex.Flowable
import io.reactivex.Single

@Dao
abstract class OrdersDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract fun insert(orderEntity: OrderEntity)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract fun insertAll(orders: ArrayList<OrderEntity>)

    /**
     * The Flowable emits again whenever the table changes; if several rows share a checkoutId,
     * Limit 1 returns just one of them.
     */
    @Query("select * from OrderEntity where checkoutId = :checkoutId Limit 1")
    abstract fun observeByCheckoutId(checkoutId: Long): Flowable<OrderEntity?>

    @Query("select * from OrderEntity where checkoutId = :checkoutId Limit 1")
    abstract fun findByCheckoutId(checkoutId: Long): Single<OrderEntity>

    @Query("select * from OrderEntity")
    abstract fun getAllOrders(): Single<List<OrderEntity>>

    @Query("select exists(select 1 from OrderEntity where status = :status)")
    abstract fun findByStatus(status: String): Single<Boolean>

    /**
     * index is a zero-based offset, so 0 gives the first row in storage order, and an index past
     * the end gives an empty list.
     */
    @Query("select * from OrderEntity limit 1 offset :index")
    abstract fun findByIndex(index: Int): Single<List<OrderEntity>>

    /**
     * createDate is text, so DESC sorts it character by character, and the newest order comes
     * first only when the stored format sorts like time.
     */
    @Query("select * from OrderEntity order by createDate DESC limit 1")
    abstract fun getLastOrder(): Single<OrderEntity>

    @Query("delete from OrderEntity")
    abstract fun deleteAll()

    companion object
}
