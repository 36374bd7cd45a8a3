/*
 * Bundles a list of news items with one news id kept as a string.
 */
package com.cymero.model.news

data class NewsDetailsVM(
    val newsList: List<News>,
    val showingNewsId: String
)
