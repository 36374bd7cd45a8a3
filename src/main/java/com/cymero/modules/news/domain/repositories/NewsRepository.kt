/*
 * Data source contract for news: streams of viewed ids, stored news data and update results, plus
 * calls that mark an id as viewed and fetch one store's news.
 */
package com.cymero.modules.news.domain.repositories

import com.cymero.model.news.NewsData
import com.cymero.model.news.NewsUpdateResult
import io.reactivex.Completable
import io.reactivex.Flowable
import io.reactivex.Single

interface NewsRepository {
    fun observeViewedIds(): Flowable<List<String>>

    fun observeNewsDataList(): Flowable<List<NewsData>>

    fun markAsViewed(newsId: String): Completable

    fun fetchNewsData(storeId: String): Single<NewsUpdateResult>

    fun observeUpdateResults(): Flowable<NewsUpdateResult>
}
