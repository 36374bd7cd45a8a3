/*
 * Pairs a list of news items with the id of the news item currently shown.
 */
package com.cymero.modules.news.presentation.ui.models

import com.cymero.modules.news.domain.models.News

data class NewsDetailsVM(
    val newsList: List<News>,
    val showingNewsId: String
)
