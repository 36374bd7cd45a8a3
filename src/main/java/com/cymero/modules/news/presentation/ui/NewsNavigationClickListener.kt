/*
 * Turns a tap into an action on the presenter for one story, chosen by actionType. A value of 0
 * forwards the story to onBtnClicked, 1 and 2 show the previous or next story in the presenter's
 * list, and any other value does nothing.
 */
package com.cymero.modules.news.presentation.ui

import android.view.View
import com.cymero.model.news.News
import com.cymero.modules.news.domain.helpers.NewsIdHelper

class NewsNavigationClickListener(
    private val fragment: NewsFragmentMvp,
    private val news: News,
    private val actionType: Int
) : View.OnClickListener {
    override fun onClick(v: View) {
        when (actionType) {
            0 -> {
                fragment.presenter.onBtnClicked(news)
            }
            1 -> {
                //show previous news
                val currentNewsIndex = fragment.presenter.newsList.indexOfFirst { newsVM ->
                    NewsIdHelper.buildNewsId(newsVM.data) == NewsIdHelper.buildNewsId(
                        news.data
                    )
                }
                // The position is found by comparing built IDs. For the first story, index 0 gives
                // getOrNull(-1) = null, and a story missing from the list gives index -1 and also
                // null.
                val prevNews = fragment.presenter.newsList.getOrNull(currentNewsIndex - 1)
                fragment.presenter.showNews(prevNews)
            }
            2 -> {
                //show next news
                val currentNewsIndex = fragment.presenter.newsList.indexOfFirst { newsVM ->
                    NewsIdHelper.buildNewsId(newsVM.data) == NewsIdHelper.buildNewsId(
                        news.data
                    )
                }
                // For the last story, getOrNull runs past the end and yields null, while a missing
                // story gives -1 + 1 = 0, the first story.
                val nextNews = fragment.presenter.newsList.getOrNull(currentNewsIndex + 1)
                fragment.presenter.showNews(nextNews)
            }
        }
    }
}
