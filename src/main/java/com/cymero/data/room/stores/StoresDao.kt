/*
 * Room DAO for map_store_entity: bulk insert-or-replace, full reads as a Single or as a Flowable
 * that re-emits on table changes, three lookups by store_id, and a full delete. The lookups differ
 * only in shape: one Single row, a Single list that may be empty, or a blocking call returning
 * null when nothing matches.
 */
package com.cymero.data.room.stores

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction

import io.reactivex.Flowable
import io.reactivex.Single

@Dao
abstract class StoresDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract fun insertStores(stores: List<MapStoreEntity>)

    @Query(
            """
            SELECT *
            FROM map_store_entity
            """
    )
    abstract fun getAllStores(): Single<List<MapStoreEntity>>

    @Query(
            """
            SELECT *
            FROM map_store_entity
            """
    )
    abstract fun observeStores(): Flowable<List<MapStoreEntity>>

    @Query(
            """
            SELECT *
            FROM map_store_entity
            WHERE store_id = :storeId
            """
    )
    abstract fun getStoreById(storeId: String?): Single<MapStoreEntity>

    @Query(
            """
            SELECT *
            FROM map_store_entity
            WHERE store_id = :storeId
            """
    )
    abstract fun getStoresById(storeId: String): Single<List<MapStoreEntity>>

    @Query(
            """
            SELECT *
            FROM map_store_entity
            WHERE store_id = :storeId
            """
    )
    abstract fun findStoreById(storeId: String?): MapStoreEntity?

    @Query(
            """
            DELETE
            FROM map_store_entity
            """
    )
    abstract fun deleteAll()

    /**
     * Room runs deleteAll and insertStores in one transaction, so the table ends holding exactly
     * the given stores, or keeps its old rows if the insert fails.
     */
    @Transaction
    open fun replaceStores(stores: List<MapStoreEntity>) {
        deleteAll()
        insertStores(stores)
    }

    companion object
}
