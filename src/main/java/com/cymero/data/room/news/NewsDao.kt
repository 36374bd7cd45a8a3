/*
 * Holds the news list in Room and exposes it as a Flowable that emits again after each change to
 * the table.
 */
package com.cymero.data.room.news

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import io.reactivex.Flowable

@Dao
abstract class NewsDao {

    companion object {
        const val TABLE = "news"
    }

    @Query("SELECT * FROM $TABLE")
    abstract fun getAllFlowable(): Flowable<List<NewsEntity>>

    @Insert(onConflict = OnConflictStrategy.IGNORE)
    abstract fun insertAll(users: List<NewsEntity>)

    @Query("DELETE FROM $TABLE")
    abstract fun deleteAll()

    /**
     * The delete and the insert run in one transaction, so observers get the new list as a single
     * change.
     */
    @Transaction
    open fun replaceAll(newsEntityList: List<NewsEntity>) {
        deleteAll()
        insertAll(newsEntityList)
    }

}
