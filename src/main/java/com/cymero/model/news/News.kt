/*
 * Wraps one news item's data with a flag for whether it has been viewed.
 */
package com.cymero.model.news

data class News(
    val data: NewsData,
    val isViewed: Boolean
) {
    /**
     * Replaces only the data and keeps the current isViewed value, the same result as copy(data =
     * newData).
     */
    fun withData(newData: NewsData): News = News(
        data = newData,
        isViewed = isViewed
    )
}
