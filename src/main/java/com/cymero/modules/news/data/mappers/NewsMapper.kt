/*
 * Converts news from the content API response into stored rows for one store, and stored rows into
 * the domain model used by the rest of the app. The response is first mapped to entities that are
 * written to the database, and the entities read back from it are later mapped to domain objects.
 * Missing values become empty strings, so neither step produces nulls.
 */
package com.cymero.modules.news.data.mappers

import com.cymero.data.room.news.NewsEntity
import com.cymero.model.news.NewsData
import com.cymero.network.dto.news.MobileAppNewsResponse
import javax.inject.Inject

class NewsMapper @Inject constructor() {

    /**
     * Each news item in the response becomes one entity tagged with the given storeId. If content
     * or mobileAppNews is null the result is an empty list, and every missing field is stored as
     * an empty string; for example, a button link of `"a b"` becomes `ab`.
     */
    fun transform(storeId: String, response: MobileAppNewsResponse): List<NewsEntity> {
        return response.content?.mobileAppNews?.map {
            val data = it.data
            NewsEntity(
                publishAt = it.publishAt.orEmpty(),
                slug = it.slug.orEmpty(),
                storeId = storeId,
                body = data?.body.orEmpty(),
                image = data?.image.orEmpty(),
                header = data?.header.orEmpty(),
                previewHeader = data?.previewHeader.orEmpty(),
                previewImage = data?.previewImage.orEmpty(),
                // whitespace and quotes are stripped from the button link
                urlButton = Regex("[\\s\"]").replace(data?.urlButton.orEmpty(), ""),
                titleButton = data?.titleButton.orEmpty(),
                campaignId = it.campaignId.orEmpty(),
                campaignTitle = it.campaignTitle.orEmpty()
            )
        } ?: emptyList()
    }

    /**
     * Copies each field one to one, keeping the list order, with no filtering, so its output has
     * as many items as its input.
     */
    fun transformEntityToDomain(newsEntityList: List<NewsEntity>): List<NewsData> {
        return newsEntityList.map {
            NewsData(
                body = it.body,
                image = it.image,
                header = it.header,
                previewImage = it.previewImage,
                previewHeader = it.previewHeader,
                publishAt = it.publishAt,
                slug = it.slug,
                storeId = it.storeId,
                urlButton = it.urlButton,
                titleButton = it.titleButton,
                campaignId = it.campaignId,
                campaignTitle = it.campaignTitle
            )
        }
    }

}
