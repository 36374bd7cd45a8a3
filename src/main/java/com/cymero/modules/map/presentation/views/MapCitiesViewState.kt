/*
 * Implements MapCitiesView by turning each call into a ViewCommand and passing it to run. The
 * helper command builds that ViewCommand, tagged with the method's name and carrying a strategy
 * class; the call's arguments are captured in a lambda. run lets the command collection record the
 * command, sends it to every attached view, and then lets the collection finish with it.
 */
package com.cymero.modules.map.presentation.views

import com.arellomobile.mvp.viewstate.MvpViewState
import com.arellomobile.mvp.viewstate.ViewCommand
import com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy
import com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy
import com.arellomobile.mvp.viewstate.strategy.StateStrategy
import com.cymero.model.cart.cities.CityModel

/**
 * View state of the cities list, in the form of MapStoresView$$State: each command is recorded
 * with the strategy of its interface annotation, then sent to every attached view.
 */
class `MapCitiesView$$State` : MvpViewState<MapCitiesView>(), MapCitiesView {

    private fun run(command: ViewCommand<MapCitiesView>) {
        // Recording happens before the attached-view check, so a command issued while no view is
        // attached is still kept and can reach a view that attaches later.
        mViewCommands.beforeApply(command)
        // Returning here skips afterApply. Under OneExecutionStateStrategy, a command such as
        // goBack therefore stays queued until some view receives it.
        if (mViews == null || mViews.isEmpty()) return
        for (view in mViews) {
            command.apply(view)
        }
        // This is the step where a one-execution strategy drops the command after it has been
        // delivered.
        mViewCommands.afterApply(command)
    }

    /**
     * The tag is the method name and the strategy class comes from the matching interface method.
     * The block runs the real call on one view.
     */
    private fun command(
        tag: String,
        strategy: Class<out StateStrategy>,
        block: (MapCitiesView) -> Unit
    ): ViewCommand<MapCitiesView> = object : ViewCommand<MapCitiesView>(tag, strategy) {
        // Forwards to the view with the arguments captured when the state method was called.
        override fun apply(view: MapCitiesView) = block(view)
    }

    override fun updateCityList(cities: List<CityModel>, currentCity: CityModel?) =
        run(command("updateCityList", AddToEndSingleStrategy::class.java) { it.updateCityList(cities, currentCity) })

    override fun showLoading() =
        run(command("showLoading", AddToEndSingleStrategy::class.java) { it.showLoading() })

    override fun hideLoading() =
        run(command("hideLoading", AddToEndSingleStrategy::class.java) { it.hideLoading() })

    override fun scrollCityListToTop() =
        run(command("scrollCityListToTop", AddToEndSingleStrategy::class.java) { it.scrollCityListToTop() })

    override fun showCitiesListState(isEmpty: Boolean) =
        run(command("showCitiesListState", AddToEndSingleStrategy::class.java) { it.showCitiesListState(isEmpty) })

    override fun goBack() =
        run(command("goBack", OneExecutionStateStrategy::class.java) { it.goBack() })

    /**
     * showMessage is kept for replay, while the three toast commands below run once. A reattached
     * view therefore shows the last message again but not old toasts.
     */
    override fun showMessage(message: String) =
        run(command("showMessage", AddToEndSingleStrategy::class.java) { it.showMessage(message) })

    override fun showMessageToast(title: String, message: String?) =
        run(command("showMessageToast", OneExecutionStateStrategy::class.java) { it.showMessageToast(title, message) })

    override fun showErrorToast(messageId: Int, isLong: Boolean) =
        run(command("showErrorToast", OneExecutionStateStrategy::class.java) { it.showErrorToast(messageId, isLong) })

    override fun showInfoToast(messageId: Int, duration: Int?) =
        run(command("showInfoToast", OneExecutionStateStrategy::class.java) { it.showInfoToast(messageId, duration) })

    /**
     * The review window is kept with AddToEndSingle, so it is also replayed to a view that
     * attaches later.
     */
    override fun showReviewWindow() =
        run(command("showReviewWindow", AddToEndSingleStrategy::class.java) { it.showReviewWindow() })
}
