/*
 * Room access for current_city_entity, which holds one chosen city. Reads take the first row, and
 * replaceCurrentCity clears the table before inserting so at most one row remains.
 */
package com.cymero.data.room.cities

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query
import androidx.room.Transaction
import io.reactivex.Flowable
import io.reactivex.Single

@Dao
abstract class CurrentCityDao {
    /**
     * limit 1 picks one row; with an empty table the Single fails rather than emitting.
     */
    @Query("select * from current_city_entity limit 1")
    abstract fun loadCurrentCity(): Single<CurrentCityEntity>

    @Query("select * from current_city_entity limit 1")
    abstract fun observeCurrentCity(): Flowable<CurrentCityEntity>

    /**
     * Delete and insert share a transaction, so a failed insert leaves the previous current city
     * in place.
     */
    @Transaction
    open fun replaceCurrentCity(currentCity: CurrentCityEntity) {
        deleteAll()
        insert(currentCity)
    }

    @Query("delete from current_city_entity")
    abstract fun deleteAll()

    @Insert
    abstract fun insert(currentCity: CurrentCityEntity)

    companion object
}
