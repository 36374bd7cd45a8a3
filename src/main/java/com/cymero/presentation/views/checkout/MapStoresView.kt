/*
 * Declares the commands a presenter can send to the store-list screen. Each command carries a Moxy
 * strategy that decides what is replayed: AddToEndSingleStrategy keeps only the newest call of a
 * method in the restore queue, and OneExecutionStateStrategy delivers a call once and then drops
 * it.
 */
package com.cymero.presentation.views.checkout

import com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy
import com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy
import com.arellomobile.mvp.viewstate.strategy.StateStrategyType
import com.cymero.domain.models.checkout.stores.StoreModel
import com.cymero.presentation.views.BaseView

interface MapStoresView : BaseView {

    @StateStrategyType(AddToEndSingleStrategy::class)
    fun scrollStoresToTopPosition()

    @StateStrategyType(AddToEndSingleStrategy::class)
    fun showStoresListState(isEmpty: Boolean)

    /**
     * Expand and collapse are one-shot, so a view that attaches later gets a pending one once and
     * never gets it again on a later reattach.
     */
    @StateStrategyType(OneExecutionStateStrategy::class)
    fun expanded()

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun collapsed()

    @StateStrategyType(AddToEndSingleStrategy::class)
    fun notifyNoStores()

    @StateStrategyType(AddToEndSingleStrategy::class)
    fun showEmptyTextView()

    @StateStrategyType(AddToEndSingleStrategy::class)
    fun hideEmptyTextView()

    @StateStrategyType(AddToEndSingleStrategy::class)
    fun showSearchView()

    @StateStrategyType(AddToEndSingleStrategy::class)
    fun changeStoreListVisibility(isVisible: Boolean)

    @StateStrategyType(AddToEndSingleStrategy::class)
    fun hideSearchView()

    @StateStrategyType(AddToEndSingleStrategy::class)
    fun hideLoading()

    @StateStrategyType(AddToEndSingleStrategy::class)
    fun showLoading()

    @StateStrategyType(AddToEndSingleStrategy::class)
    fun updateStoreList(stores: List<StoreModel>)
}
