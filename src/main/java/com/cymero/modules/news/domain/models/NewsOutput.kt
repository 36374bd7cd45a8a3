/*
 * Bundles the list of news items with the result of updating them.
 */
package com.cymero.modules.news.domain.models

data class NewsOutput(
    val newsList: List<News>,
    val newsUpdateResult: NewsUpdateResult
)
