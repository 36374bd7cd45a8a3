/*
 * Records every MapCitiesView call as a command and forwards it to the views attached at that
 * moment, so a view that attaches later can be brought to the current screen state. Each override
 * builds its command and passes it to mViewCommands.beforeApply. It then calls the same method on
 * each attached view and calls afterApply; with no view attached it stops after beforeApply. City
 * list, loading, scroll, empty-state and review-window commands use AddToEndSingleStrategy, while
 * goBack, messages and toasts use OneExecutionStateStrategy.
 */
package com.cymero.presentation.views.checkout

import com.arellomobile.mvp.viewstate.MvpViewState
import com.arellomobile.mvp.viewstate.ViewCommand
import com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy
import com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy
import com.cymero.domain.models.checkout.cities.CityModel

class `MapCitiesView$$State` : MvpViewState<MapCitiesView>(), MapCitiesView {

    /**
     * The list and the possibly null current city are stored in the command before any view sees
     * them, so replay delivers the most recent pair.
     */
    override fun updateCityList(cities: List<CityModel>, currentCity: CityModel?) {
        val command = UpdateCityListCommand(cities, currentCity)
        mViewCommands.beforeApply(command)
        // Returning here leaves the command stored without afterApply, so a view attached later
        // still receives the latest city list.
        if (mViews == null || mViews.isEmpty()) {
            return
        }

        for (view in mViews) {
            view.updateCityList(cities, currentCity)
        }

        // afterApply is reached only when at least one view got the call.
        mViewCommands.afterApply(command)
    }

    /**
     * Showing and hiding the loader are separate command classes, so both can be stored and replay
     * order decides the result. For example, showLoading, hideLoading, showLoading leaves hide
     * then show stored, because the second show removes the first and is appended. A reattached
     * view therefore ends with loading shown.
     */
    override fun showLoading() {
        val command = ShowLoadingCommand()
        mViewCommands.beforeApply(command)
        if (mViews == null || mViews.isEmpty()) {
            return
        }

        for (view in mViews) {
            view.showLoading()
        }

        mViewCommands.afterApply(command)
    }

    override fun hideLoading() {
        val command = HideLoadingCommand()
        mViewCommands.beforeApply(command)
        if (mViews == null || mViews.isEmpty()) {
            return
        }

        for (view in mViews) {
            view.hideLoading()
        }

        mViewCommands.afterApply(command)
    }

    /**
     * Being AddToEndSingle, a stored scroll command is replayed on reattach, so the list is
     * scrolled to the top again.
     */
    override fun scrollCityListToTop() {
        val command = ScrollCityListToTopCommand()
        mViewCommands.beforeApply(command)
        if (mViews == null || mViews.isEmpty()) {
            return
        }

        for (view in mViews) {
            view.scrollCityListToTop()
        }

        mViewCommands.afterApply(command)
    }

    /**
     * Only the last isEmpty value is kept for replay; for example, calls with true then false
     * replay just false.
     */
    override fun showCitiesListState(isEmpty: Boolean) {
        val command = ShowCitiesListStateCommand(isEmpty)
        mViewCommands.beforeApply(command)
        if (mViews == null || mViews.isEmpty()) {
            return
        }

        for (view in mViews) {
            view.showCitiesListState(isEmpty)
        }

        mViewCommands.afterApply(command)
    }

    /**
     * With no view attached the command stays stored and runs once when a view attaches; otherwise
     * afterApply drops it after this call.
     */
    override fun goBack() {
        val command = GoBackCommand()
        mViewCommands.beforeApply(command)
        if (mViews == null || mViews.isEmpty()) {
            return
        }

        for (view in mViews) {
            view.goBack()
        }

        mViewCommands.afterApply(command)
    }

    /**
     * Inherited from BaseView, this call is stored with AddToEndSingleStrategy like the list
     * commands, unlike the other inherited calls.
     */
    override fun showReviewWindow() {
        val command = ShowReviewWindowCommand()
        mViewCommands.beforeApply(command)
        if (mViews == null || mViews.isEmpty()) {
            return
        }

        for (view in mViews) {
            view.showReviewWindow()
        }

        mViewCommands.afterApply(command)
    }

    override fun showMessage(message: String) {
        val command = ShowMessageCommand(message)
        mViewCommands.beforeApply(command)
        if (mViews == null || mViews.isEmpty()) {
            return
        }

        for (view in mViews) {
            view.showMessage(message)
        }

        mViewCommands.afterApply(command)
    }


    /**
     * showSuccessIcon is an Int? passed unchanged to each view and held in the command.
     */
    override fun showInfoToast(messageRes: Int, showSuccessIcon: Int?) {
        val command = ShowInfoToastCommand(messageRes, showSuccessIcon)
        mViewCommands.beforeApply(command)
        if (mViews == null || mViews.isEmpty()) {
            return
        }

        for (view in mViews) {
            view.showInfoToast(messageRes, showSuccessIcon)
        }

        mViewCommands.afterApply(command)
    }

    override fun showErrorToast(errorMessageRes: Int, isFatalError: Boolean) {
        val command = ShowErrorToastCommand(errorMessageRes, isFatalError)
        mViewCommands.beforeApply(command)
        if (mViews == null || mViews.isEmpty()) {
            return
        }

        for (view in mViews) {
            view.showErrorToast(errorMessageRes, isFatalError)
        }

        mViewCommands.afterApply(command)
    }



    inner class ShowReviewWindowCommand :
            ViewCommand<MapCitiesView>("showReviewWindow", AddToEndSingleStrategy::class.java) {
        override fun apply(view: MapCitiesView) {
            view.showReviewWindow()
        }
    }


    inner class ShowMessageCommand(val message: String) :
            ViewCommand<MapCitiesView>("showMessage", OneExecutionStateStrategy::class.java) {
        override fun apply(view: MapCitiesView) {
            view.showMessage(message)
        }
    }




    inner class ShowInfoToastCommand(val messageRes: Int, val showSuccessIcon: Int?) :
            ViewCommand<MapCitiesView>("showInfoToast", OneExecutionStateStrategy::class.java) {
        override fun apply(view: MapCitiesView) {
            view.showInfoToast(messageRes, showSuccessIcon)
        }
    }


    inner class ShowErrorToastCommand(val errorMessageRes: Int, val isFatalError: Boolean) :
            ViewCommand<MapCitiesView>("showErrorToast", OneExecutionStateStrategy::class.java) {
        override fun apply(view: MapCitiesView) {
            view.showErrorToast(errorMessageRes, isFatalError)
        }
    }


    /**
     * Replay calls updateCityList with the stored list and currentCity, which may be null.
     */
    inner class UpdateCityListCommand(val cities: List<CityModel>, val currentCity: CityModel?) :
        ViewCommand<MapCitiesView>("updateCityList", AddToEndSingleStrategy::class.java) {
        override fun apply(view: MapCitiesView) {
            view.updateCityList(cities, currentCity)
        }
    }


    inner class ShowLoadingCommand :
        ViewCommand<MapCitiesView>("showLoading", AddToEndSingleStrategy::class.java) {
        override fun apply(view: MapCitiesView) {
            view.showLoading()
        }
    }


    inner class HideLoadingCommand :
        ViewCommand<MapCitiesView>("hideLoading", AddToEndSingleStrategy::class.java) {
        override fun apply(view: MapCitiesView) {
            view.hideLoading()
        }
    }


    inner class ScrollCityListToTopCommand :
        ViewCommand<MapCitiesView>("scrollCityListToTop", AddToEndSingleStrategy::class.java) {
        override fun apply(view: MapCitiesView) {
            view.scrollCityListToTop()
        }
    }


    inner class ShowCitiesListStateCommand(val isEmpty: Boolean) :
        ViewCommand<MapCitiesView>("showCitiesListState", AddToEndSingleStrategy::class.java) {
        override fun apply(view: MapCitiesView) {
            view.showCitiesListState(isEmpty)
        }
    }


    /**
     * Under OneExecutionStateStrategy the command is dropped once it has reached the attached
     * views, so it never replays.
     */
    inner class GoBackCommand :
        ViewCommand<MapCitiesView>("goBack", OneExecutionStateStrategy::class.java) {
        override fun apply(view: MapCitiesView) {
            view.goBack()
        }
    }

    /**
     * Same order as the other overrides, written compactly: store via beforeApply, forward to each
     * view, then call afterApply only if a view was attached.
     */
    override fun showMessageToast(title: String, message: String?) {
        val command = ShowMessageToastCommand(title, message)
        mViewCommands.beforeApply(command)
        if (mViews == null || mViews.isEmpty()) return
        for (view in mViews) {
            view.showMessageToast(title, message)
        }
        mViewCommands.afterApply(command)
    }

    /**
     * title is required and message may be null; both are passed to showMessageToast unchanged.
     */
    inner class ShowMessageToastCommand(val title: String, val message: String?) :
        ViewCommand<MapCitiesView>("showMessageToast", OneExecutionStateStrategy::class.java) {
        override fun apply(view: MapCitiesView) {
            view.showMessageToast(title, message)
        }
    }
}
