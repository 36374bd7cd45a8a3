/*
 * Keeps a list of delivery time intervals and streams it; replaceIntervals swaps the whole set in
 * one transaction, so observers never see a half-written list.
 */
package com.cymero.data.room.cart.delivery_intervals

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query
import androidx.room.Transaction

import io.reactivex.Flowable

import java.util.ArrayList

@Dao
abstract class TimeSelectIntervalDao {

    // Replaces all stored intervals with the given list
    @Transaction
    open fun replaceIntervals(intervalEntityList: ArrayList<TimeSelectIntervalEntity>) {
        deleteAll()
        insertIntervals(intervalEntityList)
    }

    @Transaction
    @Query("SELECT * FROM time_select_interval_table")
    abstract fun observeIntervals(): Flowable<List<TimeSelectIntervalEntity>>

    @Insert
    abstract fun insertIntervals(intervalEntityList: ArrayList<TimeSelectIntervalEntity>)

    @Query("DELETE FROM time_select_interval_table")
    abstract fun deleteAll()

    companion object
}
