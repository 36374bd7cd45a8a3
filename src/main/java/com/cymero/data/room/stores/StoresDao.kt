package com.cymero.data.room.stores

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query
import androidx.room.Transaction

import io.reactivex.Flowable
import io.reactivex.Single

@Dao
abstract class StoresDao {

    /**
     * A plain insert uses Room's default abort-on-conflict rule, so a duplicate key fails the
     * whole batch. insertAll clears the table first to avoid that.
     */
    @Insert
    abstract fun insertStores(stores: List<MapStoreEntity>)

    @Query(
            """
            SELECT *
            FROM store_entity
            """
    )
    /**
     * Returns every row once. An empty table yields an empty list, not an error.
     */
    abstract fun getAllStores(): Single<List<MapStoreEntity>>

    @Query(
            """
            SELECT *
            FROM store_entity
            """
    )
    /**
     * Re-runs whenever store_entity changes.
     */
    abstract fun observeStores(): Flowable<MapStoreEntity>

    @Query(
            """
            SELECT *
            FROM store_entity
            WHERE locationCode = :id
            """
    )
    /**
     * Matches on locationCode and returns null when no row has that code.
     */
    abstract fun findStoreById(id: String): MapStoreEntity?

    @Query(
            """
            SELECT *
            FROM store_entity
            WHERE serviceType = :serviceType
            """
    )
    /**
     * Exact, case-sensitive string match on serviceType.
     */
    abstract fun findByServiceType(serviceType: String): Single<List<MapStoreEntity>>

    @Query(
            """
            SELECT *
            FROM store_entity
            WHERE region = :region
            """
    )
    /**
     * Exact string match on region. An unknown region gives an empty list.
     */
    abstract fun findByRegion(region: String): Single<List<MapStoreEntity>>

    @Query(
            """
            DELETE
            FROM store_entity
            """
    )
    abstract fun deleteAll()

    /**
     * Delete and insert run in one transaction, so readers see either the old set or the new set,
     * never an empty table in between. A failed insert rolls the delete back too.
     */
    @Transaction
    open fun insertAll(stores: List<MapStoreEntity>) {
        deleteAll()
        insertStores(stores)
    }

    companion object
}
