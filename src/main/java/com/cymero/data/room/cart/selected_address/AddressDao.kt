/*
 * Room access for the address_entity table. Both reads return every stored row, loadAddress once
 * as a Single and observeAddress as a Flowable that emits again whenever the table changes;
 * replaceAddress rewrites the table's contents.
 */
package com.cymero.data.room.cart.selected_address

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query
import androidx.room.Transaction
import io.reactivex.Flowable
import io.reactivex.Single

@Dao
abstract class AddressDao {
    @Query("select * from address_entity")
    abstract fun loadAddress(): Single<List<AddressEntity>>

    @Query("select * from address_entity")
    abstract fun observeAddress(): Flowable<List<AddressEntity>>

    /**
     * Runs deleteAll and then insert inside one transaction, so the table ends up holding just the
     * given address and both steps are rolled back together if the insert fails.
     */
    @Transaction
    open fun replaceAddress(address: AddressEntity) {
        deleteAll()
        insert(address)
    }

    @Insert
    abstract fun insert(address: AddressEntity)

    @Query("delete from address_entity")
    abstract fun deleteAll()

    companion object
}
