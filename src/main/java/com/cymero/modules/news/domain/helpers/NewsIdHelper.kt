/*
 * Builds an id by seeding a StringBuilder with publishAt and appending slug, with no separator.
 */
package com.cymero.modules.news.domain.helpers

import com.cymero.model.news.NewsData

object NewsIdHelper {

    @JvmStatic
    fun buildNewsId(newsData: NewsData): String = StringBuilder(newsData.publishAt)
        .append(newsData.slug)
        .toString()

}
