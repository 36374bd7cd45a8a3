/*
 * Serves news for the news module from the Room database and refreshes it from the content API.
 * Screens observe the stored rows, and a fetch writes new rows into those tables. A fetch also
 * pushes its outcome into the shared NewsMemoryStorage stream, which observeUpdateResults exposes.
 */
package com.cymero.modules.news.data.repositories

import com.cymero.data.room.Database
import com.cymero.data.room.news.NewsEntity
import com.cymero.data.room.news.ViewedNewsIdsEntity
import com.cymero.domain.repositories.ServiceDataRepository
import com.cymero.model.news.NewsData
import com.cymero.model.news.NewsUpdateResult
import com.cymero.modules.news.data.mappers.NewsMapper
import com.cymero.modules.news.data.memory_storage.NewsMemoryStorage
import com.cymero.modules.news.domain.repositories.NewsRepository
import com.cymero.network.api.ContentApi
import com.cymero.network.dto.news.MobileAppNewsResponse
import io.reactivex.BackpressureStrategy
import io.reactivex.Completable
import io.reactivex.Flowable
import io.reactivex.Single

class NewsRepositoryImpl(
    private val contentApi: ContentApi,
    private val database: Database,
    private val serviceDataRepository: ServiceDataRepository,
    internal val newsMemoryStorage: NewsMemoryStorage,
    private val newsMapper: NewsMapper
) : NewsRepository {

    /**
     * Emits the whole stored list again each time the DAO's Flowable fires, mapped to domain
     * objects.
     */
    override fun observeNewsDataList(): Flowable<List<NewsData>> {
        return database.newsDao().getAllFlowable()
            .map { newsEntityList: List<NewsEntity> ->
                newsMapper.transformEntityToDomain(
                    newsEntityList
                )
            }
    }

    /**
     * Reduces each viewed-news row to its newsId string.
     */
    override fun observeViewedIds(): Flowable<List<String>> {
        return database.viewedNewsIdsDao().getAllFlowable()
            .map { viewedIdsEntityList: List<ViewedNewsIdsEntity> ->
                viewedIdsEntityList.map {
                    it.newsId
                }
            }
    }

    /**
     * The insert is deferred until subscription, so nothing is recorded unless the caller
     * subscribes.
     */
    override fun markAsViewed(viewedNewsId: String): Completable {
        return Completable.fromCallable {
            database.viewedNewsIdsDao().insert(ViewedNewsIdsEntity(newsId = viewedNewsId))
        }
    }


    override fun fetchNewsData(storeId: String): Single<NewsUpdateResult> {
        // The URL is built from the service base URL plus the storeId path, and the request
        // carries the service language.
        return serviceDataRepository.getServiceData(false)
            .flatMap { serviceData ->
                val url =
                    serviceData.baseUrl + "/api/content/api/v1/content/" + storeId + "/mobile/mobile_app_news"
                contentApi.getNews(url, serviceData.language)
            }
            .flatMapCompletable { response: MobileAppNewsResponse ->
                val mappedEntityList = newsMapper.transform(storeId, response)
                // Rows are only inserted here; this method never deletes older rows.
                Completable.fromCallable {
                    database.newsDao().insertAll(mappedEntityList)
                }
            }
            .doOnComplete {
                // The outcome goes to the shared stream as a side effect. The returned Single also
                // maps every failure to Error through onErrorReturn, so it never emits an error
                // itself.
                newsMemoryStorage.updates.onNext(NewsUpdateResult.Success)
            }
            .doOnError { error ->
                newsMemoryStorage.updates.onNext(NewsUpdateResult.Error(error, storeId))
            }
            .andThen(
                Single.just<NewsUpdateResult>(
                    NewsUpdateResult.Success
                )
            )
            .onErrorReturn { error -> NewsUpdateResult.Error(error, storeId) }
    }

    /**
     * LATEST keeps only the newest result for a slow subscriber; a new subscriber first gets None
     * or the last result.
     */
    override fun observeUpdateResults(): Flowable<NewsUpdateResult> {
        return newsMemoryStorage.updates.toFlowable(BackpressureStrategy.LATEST)
    }

}
