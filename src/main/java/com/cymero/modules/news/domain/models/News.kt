/*
 * Pairs one news item's content with a flag saying whether it has been viewed.
 */
package com.cymero.modules.news.domain.models

data class News(val data: NewsData, val isViewed: Boolean)
