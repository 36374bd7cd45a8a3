/*
 * Room access for news_table. It provides a bulk insert, a full delete and a Flowable that emits
 * the whole table again after each change. clearAndInsert chains the delete and the insert so the
 * stored list is swapped as a unit.
 */
package com.cymero.modules.news.data.room.news

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import io.reactivex.Flowable

@Dao
abstract class NewsDao {

    companion object {

        private const val QUERY_NEWS_DELETE_TABLE =
            "\n                DELETE\n                FROM news_table\n                "

        private const val QUERY_NEWS =
            "\n            SELECT *\n            FROM news_table\n            "
    }

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract fun insertNewsEntityList(newsEntityList: List<NewsEntity>)

    @Query(QUERY_NEWS_DELETE_TABLE)
    abstract fun deleteAll()

    @Query(QUERY_NEWS)
    abstract fun listenNewsEntity(): Flowable<List<NewsEntity>>

    /**
     * Both steps run in one transaction, so observers of listenNewsEntity never see the empty
     * table between deleteAll and the insert.
     */
    @Transaction
    open fun clearAndInsert(newsEntityList: List<NewsEntity>) {
        deleteAll()
        insertNewsEntityList(newsEntityList)
    }
}
