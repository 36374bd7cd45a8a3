/*
 * Declares the commands the cities presenter sends to its screen. Each annotation chooses how
 * Moxy's view state keeps a command for views that attach later. MapCitiesView$$State passes the
 * same strategy class for each method when it records the call.
 */
package com.cymero.modules.map.presentation.views

import com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy
import com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy
import com.arellomobile.mvp.viewstate.strategy.StateStrategyType
import com.cymero.model.cart.cities.CityModel
import com.cymero.presentation.views.BaseView

/**
 * Commands retained for replay are tagged AddToEndSingle; goBack runs once and is not replayed.
 */
interface MapCitiesView : BaseView {

    /**
     * The list and the current city travel together in one command, so a replay restores both at
     * once.
     */
    @StateStrategyType(AddToEndSingleStrategy::class)
    fun updateCityList(cities: List<CityModel>, currentCity: CityModel?)

    @StateStrategyType(AddToEndSingleStrategy::class)
    fun showLoading()

    /**
     * Loading is shown and hidden through two separate commands, and both are kept for replay.
     */
    @StateStrategyType(AddToEndSingleStrategy::class)
    fun hideLoading()

    @StateStrategyType(AddToEndSingleStrategy::class)
    fun scrollCityListToTop()

    @StateStrategyType(AddToEndSingleStrategy::class)
    fun showCitiesListState(isEmpty: Boolean)

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun goBack()
}
