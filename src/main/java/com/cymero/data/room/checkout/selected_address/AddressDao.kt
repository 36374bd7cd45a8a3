/*
 * Room access to the address_entity table, which holds the checkout's selected address.
 * clearAndInsert swaps whatever rows exist for one new row. getAddress reads the rows once.
 * listenAddress emits the rows again whenever the table changes.
 */
package com.cymero.data.room.checkout.selected_address

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import io.reactivex.Flowable
import io.reactivex.Single

@Dao
abstract class AddressDao {

    @Transaction
    open fun clearAndInsert(addressEntity: AddressEntity) {
        deleteAll()
        insertAddressEntity(addressEntity)
    }

    @Query(
        """
        SELECT *
        FROM address_entity
        """
    )
    abstract fun getAddress(): Single<List<AddressEntity>>

    @Query(
        """
            SELECT *
            FROM address_entity
            """
    )
    abstract fun listenAddress(): Flowable<List<AddressEntity>>


    /**
     * REPLACE overwrites a row with the same id instead of failing.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract fun insertAddressEntity(addressEntity: AddressEntity)


    @Query(
        """
                DELETE
                FROM address_entity
                """
    )
    abstract fun deleteAll()

    companion object {
        private const val QUERY_ADDRESS =
            """
            SELECT *
            FROM address_entity
            """
        private const val QUERY_ADDRESS_DELETE_TABLE =
            """
                DELETE
                FROM address_entity
                """
    }
}
