/*
 * Pairs a news list with the result of a news update.
 */
package com.cymero.model.news

data class NewsOutput(
    val newsList: List<News>,
    val newsUpdateResult: NewsUpdateResult
)
