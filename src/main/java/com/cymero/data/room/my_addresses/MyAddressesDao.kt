/*
 * Caches the saved address list in Room: getAllSingle reads it once, and replaceAll clears and
 * refills it inside one transaction.
 */
package com.cymero.data.room.my_addresses

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import io.reactivex.Single

@Dao
abstract class MyAddressesDao {

    companion object {
        const val TABLE = "my_addresses_entity"
    }

    @Query("SELECT * FROM $TABLE")
    abstract fun getAllSingle(): Single<List<MyAddressesEntity>>

    /**
     * With IGNORE, a row that conflicts with a stored row is skipped instead of failing the whole
     * batch.
     */
    @Insert(onConflict = OnConflictStrategy.IGNORE)
    abstract fun insertAll(users: List<MyAddressesEntity>)

    @Query("DELETE FROM $TABLE")
    abstract fun deleteAll()

    @Transaction
    open fun replaceAll(myAddressesEntity: List<MyAddressesEntity>){
        deleteAll()
        insertAll(myAddressesEntity)
    }
}
