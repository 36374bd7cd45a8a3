/*
 * Room access for viewed news ids. It inserts one id at a time, where REPLACE makes a repeated id
 * harmless, and a Flowable emits the full id list whenever the table changes.
 */
package com.cymero.modules.news.data.room.viewed_news_ids

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import io.reactivex.Flowable

@Dao
abstract class ViewedNewsIdsDao {

    companion object {

        private const val QUERY_VIEWED_NEWS_IDS =
            "\n            SELECT *\n            FROM viewed_news_ids_table\n            "
    }

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract fun insertNewsEntityList(viewedNewsIdEntity: ViewedNewsIdsEntity)

    @Query(QUERY_VIEWED_NEWS_IDS)
    abstract fun listenViewedNewsIdsEntity(): Flowable<List<ViewedNewsIdsEntity>>
}
