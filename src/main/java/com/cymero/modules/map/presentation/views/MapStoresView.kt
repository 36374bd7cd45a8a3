/*
 * Declares the commands a presenter can send to the map store-list screen. Each annotation tells
 * the view state how to keep that command for views that attach later. With
 * AddToEndSingleStrategy, the latest call of each kind stays queued and is replayed. With
 * OneExecutionStateStrategy, a call is delivered once and then dropped.
 */
package com.cymero.modules.map.presentation.views

import com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy
import com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy
import com.arellomobile.mvp.viewstate.strategy.StateStrategyType
import com.cymero.model.cart.stores.StoreModel
import com.cymero.presentation.views.BaseView

interface MapStoresView : BaseView {

    @StateStrategyType(value = AddToEndSingleStrategy::class)
    fun showSearchView()

    @StateStrategyType(value = AddToEndSingleStrategy::class)
    fun hideSearchView()

    @StateStrategyType(value = AddToEndSingleStrategy::class)
    fun hideLoading()

    @StateStrategyType(value = AddToEndSingleStrategy::class)
    fun showLoading()

    @StateStrategyType(value = AddToEndSingleStrategy::class)
    fun showEmptyTextView()

    @StateStrategyType(value = AddToEndSingleStrategy::class)
    fun hideEmptyTextView()

    @StateStrategyType(value = AddToEndSingleStrategy::class)
    fun notifyNoStores()

    @StateStrategyType(value = AddToEndSingleStrategy::class)
    fun changeStoreListVisibility(visible: Boolean)

    @StateStrategyType(value = AddToEndSingleStrategy::class)
    fun updateStoreList(stores: List<StoreModel>)

    @StateStrategyType(value = AddToEndSingleStrategy::class)
    fun scrollStoresToTopPosition()

    /**
     * Expand and collapse are one-shot events, so a view that is recreated does not replay old
     * toggles, unlike the list and visibility commands above.
     */
    @StateStrategyType(value = OneExecutionStateStrategy::class)
    fun expanded()

    @StateStrategyType(value = OneExecutionStateStrategy::class)
    fun collapsed()

    @StateStrategyType(value = AddToEndSingleStrategy::class)
    fun showStoresListState(shown: Boolean)

}
