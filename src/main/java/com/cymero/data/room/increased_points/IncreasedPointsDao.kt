/*
 * Declares the Room queries for increased_points_table: two reads that emit every row as a list, a
 * delete of all rows, a bulk insert, and a replace that runs the delete and then the insert.
 */
package com.cymero.data.room.increased_points

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query
import androidx.room.Transaction
import io.reactivex.internal.operators.flowable.FlowableFlatMapMaybe
import io.reactivex.internal.operators.single.SingleCreate

@Dao
abstract class IncreasedPointsDao {

    @Query("""
            SELECT *
            FROM increased_points_table
            """)
    abstract fun observeAll(): FlowableFlatMapMaybe<Any, List<IncreasedPointsEntity>>

    @Query("""
            SELECT *
            FROM increased_points_table
            """)
    abstract fun observeAllSingle(): SingleCreate<List<IncreasedPointsEntity>>

    /**
     * Room runs this body in one transaction, so if the insert fails, the deleted rows come back.
     */
    @Transaction
    open fun replaceAll(increasedPoints: ArrayList<IncreasedPointsEntity>) {
        deleteAll()
        insert(increasedPoints)
    }

    @Query("""
                DELETE
                FROM increased_points_table
                """)
    abstract fun deleteAll()

    @Insert
    abstract fun insert(increasedPoints: ArrayList<IncreasedPointsEntity>)

    companion object
}
