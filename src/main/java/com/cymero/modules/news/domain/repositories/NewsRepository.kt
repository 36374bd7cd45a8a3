package com.cymero.modules.news.domain.repositories

import com.cymero.model.news.NewsData
import com.cymero.model.news.NewsUpdateResult
import io.reactivex.Flowable
import io.reactivex.internal.operators.completable.CompletableFromCallable
import io.reactivex.internal.operators.flowable.FlowableMap
import io.reactivex.internal.operators.single.SingleOnErrorReturn

interface NewsRepository {
    fun observeViewedIds(): FlowableMap<*, List<String>>

    fun observeNewsDataList(): FlowableMap<*, List<NewsData>>

    fun markAsViewed(newsId: String): CompletableFromCallable

    /**
     * Failures come back as a NewsUpdateResult value instead of an error signal.
     */
    fun fetchNewsData(storeId: String): SingleOnErrorReturn<NewsUpdateResult>

    /**
     * The interactor pairs these results with the news list to decide whether to drop it.
     */
    fun observeUpdateResults(): Flowable<NewsUpdateResult>
}
