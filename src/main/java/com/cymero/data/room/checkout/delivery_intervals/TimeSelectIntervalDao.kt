/*
 * Room DAO for the delivery time intervals table. clearAndInsert swaps the whole stored list for a
 * new one. listenIntervals streams every stored row as a Flowable, which Room re-emits whenever
 * the table changes.
 */
package com.cymero.data.room.checkout.delivery_intervals

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import io.reactivex.Flowable

@Dao
abstract class TimeSelectIntervalDao {

    companion object {

        private const val QUERY_INTERVALS =
            """
            SELECT *
            FROM time_select_interval_entity
            """

        private const val QUERY_DELETE_INTERVALS_TABLE =
            """
                DELETE
                FROM time_select_interval_entity
                """

    }

    /**
     * Deleting first means rows missing from the new list do not survive, and an empty list leaves
     * the table empty.
     */
    open fun clearAndInsert(intervalEntityList: List<TimeSelectIntervalEntity>) {
        deleteAll()
        insertIntervals(intervalEntityList)
    }

    @Query(QUERY_DELETE_INTERVALS_TABLE)
    abstract fun deleteAll()

    @Query(QUERY_INTERVALS)
    abstract fun listenIntervals(): Flowable<List<TimeSelectIntervalEntity>>

    /**
     * With REPLACE, a later entry with the same delivery_time_utc overwrites an earlier one.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract fun insertIntervals(storeEntityList: List<TimeSelectIntervalEntity>)

}
