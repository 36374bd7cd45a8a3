/*
 * Room access for map_city_entity, keyed by kfc_city_id. replaceCities swaps the whole list in one
 * transaction, single-city lookups come as Single or nullable results, and observeCities re-emits
 * the full list on every table change.
 */
package com.cymero.data.room.cities

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query
import androidx.room.Transaction
import io.reactivex.Flowable
import io.reactivex.Single

@Dao
abstract class CitiesDao {
    /**
     * Because deleteAll runs first in the same transaction, duplicate keys can only clash within
     * the given list; such a clash aborts the insert and rolls back the delete too.
     */
    @Transaction
    open fun replaceCities(cities: List<MapCityEntity>) {
        deleteAll()
        insertAll(cities)
    }

    /**
     * Same query as loadCity; a Single still emits once and does not follow later changes, failing
     * if no row matches.
     */
    @Query("select * from map_city_entity where kfc_city_id = :kfcCityId")
    abstract fun observeCity(kfcCityId: String): Single<MapCityEntity>

    @Query("select * from map_city_entity where kfc_city_id = :kfcCityId")
    abstract fun loadCity(kfcCityId: String): Single<MapCityEntity>

    /**
     * Blocking call that returns null when no city has that id, so it must run off the main
     * thread.
     */
    @Query("select * from map_city_entity where kfc_city_id = :kfcCityId")
    abstract fun findCity(kfcCityId: String): MapCityEntity?

    @Query("select * from map_city_entity")
    abstract fun observeCities(): Flowable<List<MapCityEntity>>

    /**
     * Matches the given value against kfc_city_id, not the country column.
     */
    @Query("select * from map_city_entity where kfc_city_id = :country")
    abstract fun observeCitiesFor(country: String): Flowable<List<MapCityEntity>>

    @Insert
    abstract fun insertAll(cities: List<MapCityEntity>)

    @Query("delete from map_city_entity")
    abstract fun deleteAll()

    companion object
}
