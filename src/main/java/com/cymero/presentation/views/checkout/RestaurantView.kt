/*
 * Declares what a store details screen must render: the store data, the distance with an address
 * and the phone numbers. It also declares one-shot events: a support alert, a work-hours dialog,
 * and the dragging, settling and halfExpanded calls.
 */
package com.cymero.presentation.views.checkout

import com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy
import com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy
import com.arellomobile.mvp.viewstate.strategy.StateStrategyType
import com.cymero.domain.models.checkout.stores.StoreModel
import com.cymero.presentation.views.BaseView

interface RestaurantView : BaseView {

    @StateStrategyType(value = AddToEndSingleStrategy::class)
    fun setRestaurantData(store: StoreModel)

    @StateStrategyType(value = AddToEndSingleStrategy::class)
    fun updateDistance(distance: String, address: String)

    @StateStrategyType(value = AddToEndSingleStrategy::class)
    fun updatePhone(mainPhone: String, additionalPhone: String)

    @StateStrategyType(value = OneExecutionStateStrategy::class)
    fun showSupportAlert(additionNumber: String)

    /**
     * dragging, settling and halfExpanded are one-shot, so a view attaching later never receives
     * past ones; only the store data, distance and phones are restored.
     */
    @StateStrategyType(value = OneExecutionStateStrategy::class)
    fun dragging()

    @StateStrategyType(value = OneExecutionStateStrategy::class)
    fun settling()

    @StateStrategyType(value = OneExecutionStateStrategy::class)
    fun halfExpanded()

    @StateStrategyType(value = OneExecutionStateStrategy::class)
    fun showRestaurantWorkHoursDetailedDialog(store: StoreModel)
}
