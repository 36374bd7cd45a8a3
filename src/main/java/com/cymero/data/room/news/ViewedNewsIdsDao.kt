/*
 * Records which news items have been viewed, as a Flowable of ids that emits again when an id is
 * added.
 */
package com.cymero.data.room.news

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import io.reactivex.Flowable

@Dao
abstract class ViewedNewsIdsDao {

    companion object {
        const val TABLE = "viewed_news_ids_table"
    }

    @Query("SELECT * FROM $TABLE")
    abstract fun getAllFlowable(): Flowable<List<ViewedNewsIdsEntity>>

    /**
     * With IGNORE, inserting an id that is already stored does nothing.
     */
    @Insert(onConflict = OnConflictStrategy.IGNORE)
    abstract fun insert(viewedNewsIds: ViewedNewsIdsEntity)

}
