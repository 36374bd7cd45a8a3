/*
 * Domain contract for news: a stream of NewsOutput, a call to mark one item viewed, and a stream
 * of fetch results.
 */
package com.cymero.modules.news.domain.interactors

import com.cymero.model.news.NewsOutput
import com.cymero.model.news.NewsUpdateResult
import io.reactivex.Completable
import io.reactivex.Flowable

interface NewsInteractor {
    fun observeNewsData(): Flowable<NewsOutput>

    fun markNewsViewed(
        newsId: String,
        campaignId: String
    ): Completable

    fun observeNewsUpdates(): Flowable<NewsUpdateResult>
}
