/*
 * On subscription to the news stream, clears the news list and marks it as loading more before any
 * output arrives.
 */
package com.cymero.modules.menu.presentation.presenters

import com.cymero.model.news.News
import org.reactivestreams.Subscription

class MenuPresenterListenNews1(
    private val presenter: MenuPresenter
) : (Subscription) -> Unit {
    override fun invoke(subscription: Subscription) {
        presenter.viewState.updateNewsState(
            news = emptyList<News>(),
            loadMore = true
        )
    }
}
