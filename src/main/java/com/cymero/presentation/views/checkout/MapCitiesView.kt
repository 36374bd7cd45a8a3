/*
 * Declares the calls that can be made on a view showing a list of CityModel entries with loading,
 * scroll, empty-state and back actions, each tagged with the strategy that decides how it is
 * stored for replay.
 */
package com.cymero.presentation.views.checkout

import com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy
import com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy
import com.arellomobile.mvp.viewstate.strategy.StateStrategyType
import com.cymero.domain.models.checkout.cities.CityModel
import com.cymero.presentation.views.BaseView

interface MapCitiesView : BaseView {

    @StateStrategyType(AddToEndSingleStrategy::class)
    fun updateCityList(cities: List<CityModel>, currentCity: CityModel?)

    @StateStrategyType(AddToEndSingleStrategy::class)
    fun showLoading()

    @StateStrategyType(AddToEndSingleStrategy::class)
    fun hideLoading()

    @StateStrategyType(AddToEndSingleStrategy::class)
    fun scrollCityListToTop()

    @StateStrategyType(AddToEndSingleStrategy::class)
    fun showCitiesListState(isEmpty: Boolean)

    /**
     * One-execution, so a back navigation runs once and is not repeated when a view reattaches.
     */
    @StateStrategyType(OneExecutionStateStrategy::class)
    fun goBack()

}
