/*
 * Declares the news screen's view contract, which adds one call that pushes news details with two
 * display flags.
 */
package com.cymero.modules.news.presentation.views

import com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy
import com.arellomobile.mvp.viewstate.strategy.StateStrategyType
import com.cymero.model.news.NewsDetailsVM
import com.cymero.presentation.views.BaseView

interface NewsView : BaseView {

    /**
     * The add-to-end-single strategy keeps only the newest update in the queue, so a view that
     * attaches later gets just the latest state.
     */
    @StateStrategyType(AddToEndSingleStrategy::class)
    fun updateNewsState(newsDetails: NewsDetailsVM, showToStart: Boolean, showProgressBar: Boolean)

}
