/*
 * Combines repository streams into a NewsOutput and drives news fetching by store. observeNewsData
 * pairs the stored news list with the latest update result, and it empties the list when a fetch
 * failed for a store other than the list's. observeNewsUpdates resolves a store id from the cart
 * or the default store and runs fetchNewsData whenever that id changes, so fetches happen only
 * while it is subscribed.
 */
package com.cymero.modules.news.domain.interactors

import com.cymero.logging.logWarning
import com.cymero.model.cart.CartModel
import com.cymero.model.news.News
import com.cymero.model.news.NewsData
import com.cymero.model.news.NewsOutput
import com.cymero.model.news.NewsUpdateResult
import com.cymero.modules.cart.domain.repositories.CartRepository
import com.cymero.modules.map.domain.interactors.DefaultStoreInteractor
import com.cymero.modules.news.domain.repositories.NewsRepository
import io.reactivex.Completable
import io.reactivex.Flowable
import io.reactivex.functions.BiFunction

class NewsInteractorImpl(
    private val newsRepository: NewsRepository,
    private val cartRepository: CartRepository,
    private val defaultStoreInteractor: DefaultStoreInteractor
) : NewsInteractor {

    companion object {
        /**
         * Index of the news item whose storeId is compared with a failed update's storeId.
         */
        const val DEFAULT_POSITION: Int = 0
    }

    /**
     * Nothing is emitted until all three repository streams have emitted at least once, and
     * outputs equal to the previous one are skipped.
     */
    override fun observeNewsData(): Flowable<NewsOutput> = Flowable.combineLatest(
        Flowable.combineLatest(
            newsRepository.observeViewedIds(),
            newsRepository.observeNewsDataList(),
            BiFunction { viewedIds: List<String>, newsDataList: List<NewsData> ->
                newsDataList.filterNot { it.previewImage.isNullOrBlank() }.map {
                    News(data = it, isViewed = false)
                }
            }),
        newsRepository.observeUpdateResults(),
        BiFunction { newsList: List<News>, newsUpdateResult: NewsUpdateResult ->
            logWarning(
                "NewsInteractorImpl",
                "newsList $newsList newsUpdateResult $newsUpdateResult"
            )
            // An empty list gives null here, so it is never filtered.
            val newsStoreId = newsList.elementAtOrNull(DEFAULT_POSITION)?.data?.storeId
            // Drop the list when the update failed for a store other than the one the news belongs to
            val needToFilter = newsUpdateResult is NewsUpdateResult.Error
                    && newsStoreId != null && newsStoreId != newsUpdateResult.storeId
            // Example: a first item with storeId A and an Error for B gives an empty list, while
            // an Error for A or a non-error result keeps the list.
            NewsOutput(newsList = if (needToFilter) listOf() else newsList, newsUpdateResult)
        }
    ).distinctUntilChanged()

    override fun markNewsViewed(newsId: String, campaignId: String): Completable =
        newsRepository.markAsViewed(newsId)

    /**
     * A new fetch starts only when the chosen store id changes, and a fetch still running for the
     * previous store is dropped.
     */
    override fun observeNewsUpdates(): Flowable<NewsUpdateResult> = defaultStoreInteractor
        .getDefaultStoreId()
        .flatMapPublisher { defaultStoreId ->
            (cartRepository.observeCartChanges() as Flowable<List<CartModel>>)
                .map { cartModels: List<CartModel> ->
                    val needToFetch = cartModels.isNotEmpty() && !cartModels.last().currentStoreId.isNullOrBlank()
                    // The last cart entry wins when its currentStoreId is non-blank; an empty cart
                    // or a blank id falls back to the default store id.
                    if (needToFetch) {
                        cartModels.last().currentStoreId!!
                    } else {
                        defaultStoreId
                    }
                }.distinctUntilChanged()
        }.switchMap { storeId ->
            newsRepository.fetchNewsData(storeId).toFlowable()
        }
}
