/*
 * Stands between a presenter and its attached page views by implementing the same view interface.
 * Each override turns a call into a ViewCommand and hands it to the shared mViewCommands queue,
 * where the command's strategy decides whether it stays. It then forwards the call to every view
 * in mViews. All overrides that do work keep the same order: build the command, beforeApply, an
 * early return when no view is attached, the forwarding loop, then afterApply. Each inner command
 * class stores the call's arguments so apply can repeat the call on a view attached later.
 */
package com.cymero.modules.onboardingLoyalty.presentation.views

import com.arellomobile.mvp.viewstate.MvpViewState
import com.arellomobile.mvp.viewstate.ViewCommand
import com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy
import com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy
import com.arellomobile.mvp.viewstate.strategy.StateStrategy

/**
 * mViews and mViewCommands are inherited from MvpViewState. mViews is the set of currently
 * attached views, and mViewCommands is the one queue that every override here writes to.
 */
open class `LoyaltyOnBoardingPagerItemView$$State` :
    MvpViewState<LoyaltyOnBoardingPagerItemView>(),
    LoyaltyOnBoardingPagerItemView {
    override fun showMessageToast(title: String, message: String?) {
        val viewCommand = ShowMessageToastCommand(title, message)
        // Under OneExecutionStateStrategy, beforeApply appends the command to the queue before any
        // view sees it, so the call is recorded even when nothing is attached yet.
        mViewCommands.beforeApply(viewCommand)

        // Returning here skips afterApply, so the command stays queued and MvpViewState can apply
        // it when a view attaches instead of losing the toast.
        if ((mViews == null || mViews.isEmpty())) {
            return
        }

        mViews.forEach {
            it.showMessageToast(title, message)
        }

        // For a one-execution command, afterApply removes it from the queue again, so a view that
        // attaches later does not show this toast a second time.
        mViewCommands.afterApply(viewCommand)
    }

    /**
     * Both arguments go into the command unchanged, so a delayed delivery shows the same error
     * resource and overlay setting as this call.
     */
    override fun showErrorToast(errorRes: Int, closableOverlay: Boolean) {
        val viewCommand = ShowErrorToastCommand(errorRes, closableOverlay)
        mViewCommands.beforeApply(viewCommand)

        if ((mViews == null || mViews.isEmpty())) {
            return
        }

        mViews.forEach {
            it.showErrorToast(errorRes, closableOverlay)
        }

        mViewCommands.afterApply(viewCommand)
    }

    /**
     * A null duration is stored and forwarded as null; nothing here substitutes a default.
     */
    override fun showInfoToast(infoRes: Int, duration: Int?) {
        val viewCommand = ShowInfoToastCommand(infoRes, duration)
        mViewCommands.beforeApply(viewCommand)

        if ((mViews == null || mViews.isEmpty())) {
            return
        }

        mViews.forEach {
            it.showInfoToast(infoRes, duration)
        }

        mViewCommands.afterApply(viewCommand)
    }

    override fun showMessage(message: String) {

    }

    override fun showDefaultScreenState() {
        // Unlike the toast commands, this command class takes its strategy and tag as arguments;
        // the tag passed is the method name.
        val viewCommand = ShowDefaultScreenStateCommand(OneExecutionStateStrategy::class.java, "showDefaultScreenState")
        mViewCommands.beforeApply(viewCommand)

        if ((mViews == null || mViews.isEmpty())) {
            return
        }

        mViews.forEach {
            it.showDefaultScreenState()
        }

        mViewCommands.afterApply(viewCommand)
    }

    override fun showClosableScreenState() {
        val viewCommand = ShowClosableScreenStateCommand(OneExecutionStateStrategy::class.java, "showClosableScreenState")
        mViewCommands.beforeApply(viewCommand)

        if ((mViews == null || mViews.isEmpty())) {
            return
        }

        mViews.forEach {
            it.showClosableScreenState()
        }

        mViewCommands.afterApply(viewCommand)
    }

    override fun applyFirstScreenConfiguration() {
        val viewCommand = ApplyFirstScreenConfigurationCommand(OneExecutionStateStrategy::class.java,
            "applyFirstScreenConfiguration")
        mViewCommands.beforeApply(viewCommand)

        if ((mViews == null || mViews.isEmpty())) {
            return
        }

        mViews.forEach {
            it.applyFirstScreenConfiguration()
        }

        mViewCommands.afterApply(viewCommand)
    }

    /**
     * The flag is captured in the command, so a view attaching later gets the value from this
     * call, not a newer one.
     */
    override fun applyFourthScreenConfiguration(withStartProgram: Boolean) {
        val viewCommand = ApplyFourthScreenConfigurationCommand(withStartProgram)
        mViewCommands.beforeApply(viewCommand)

        if ((mViews == null || mViews.isEmpty())) {
            return
        }

        mViews.forEach {
            it.applyFourthScreenConfiguration(withStartProgram)
        }

        mViewCommands.afterApply(viewCommand)
    }

    override fun showReviewWindow() {
        // Only this command here uses AddToEndSingleStrategy. Its afterApply leaves the command
        // queued, so views that attach later also get the review window. A newer call replaces an
        // older queued one of the same kind instead of stacking.
        val viewCommand = ShowReviewWindowCommand(AddToEndSingleStrategy::class.java, "showReviewWindow")
        mViewCommands.beforeApply(viewCommand)

        if ((mViews == null || mViews.isEmpty())) {
            return
        }

        mViews.forEach {
            it.showReviewWindow()
        }

        mViewCommands.afterApply(viewCommand)
    }


    /**
     * Each call queues its own command with its own flags. For example, calls with (true, false)
     * and then (false, true) made while no view is attached are both queued and applied in that
     * order once a view attaches.
     */
    override fun applySecondScreenConfiguration(withRetryButton: Boolean, step3: Boolean) {
        val viewCommand = ApplySecondScreenConfigurationCommand(withRetryButton, step3)
        mViewCommands.beforeApply(viewCommand)

        if ((mViews == null || mViews.isEmpty())) {
            return
        }

        mViews.forEach {
            it.applySecondScreenConfiguration(withRetryButton, step3)
        }

        mViewCommands.afterApply(viewCommand)
    }

    override fun applyThirdScreenConfiguration() {
        val viewCommand = ApplyThirdScreenConfigurationCommand(OneExecutionStateStrategy::class.java,
            "applyThirdScreenConfiguration")
        mViewCommands.beforeApply(viewCommand)

        if ((mViews == null || mViews.isEmpty())) {
            return
        }

        mViews.forEach {
            it.applyThirdScreenConfiguration()
        }

        mViewCommands.afterApply(viewCommand)
    }


    /**
     * Command classes come in two forms: this one fixes its tag and strategy in the supertype
     * call, while others receive both from the override that creates them.
     */
    inner class ShowMessageToastCommand(val title: String, val message: String?) :
        ViewCommand<LoyaltyOnBoardingPagerItemView>("showMessageToast", OneExecutionStateStrategy::class.java)
    {
        override fun apply(loyaltyOnBoardingPagerItemView: LoyaltyOnBoardingPagerItemView) {
            return loyaltyOnBoardingPagerItemView.showMessageToast(title, message)
        }
    }

    inner class ShowErrorToastCommand(val errorRes: Int, val closableOverlay: Boolean, ) :
        ViewCommand<LoyaltyOnBoardingPagerItemView>("showErrorToast", OneExecutionStateStrategy::class.java)
    {
        override fun apply(loyaltyOnBoardingPagerItemView: LoyaltyOnBoardingPagerItemView) {
            return loyaltyOnBoardingPagerItemView.showErrorToast(errorRes, closableOverlay)
        }
    }
    inner class ShowInfoToastCommand(val infoRes: Int, val duration: Int?) :
        ViewCommand<LoyaltyOnBoardingPagerItemView>("showInfoToast", OneExecutionStateStrategy::class.java)
    {
        override fun apply(loyaltyOnBoardingPagerItemView: LoyaltyOnBoardingPagerItemView) {
            return loyaltyOnBoardingPagerItemView.showInfoToast(infoRes, duration)
        }
    }
    inner class ShowMessageCommand protected constructor() : ViewCommand<LoyaltyOnBoardingPagerItemView>(null, null)
    {
        override fun apply(loyaltyOnBoardingPagerItemView: LoyaltyOnBoardingPagerItemView) {
            return loyaltyOnBoardingPagerItemView.showMessage("")
        }
    }


    /**
     * Holds no arguments; apply just repeats the call on the view it is given.
     */
    inner class ShowDefaultScreenStateCommand(strategyType: Class<out StateStrategy>, tag: String) :
        ViewCommand<LoyaltyOnBoardingPagerItemView>(tag, strategyType)
    {
        override fun apply(loyaltyOnBoardingPagerItemView: LoyaltyOnBoardingPagerItemView) {
            return loyaltyOnBoardingPagerItemView.showDefaultScreenState()
        }
    }


    inner class  ShowClosableScreenStateCommand(strategyType: Class<out StateStrategy>, tag: String) :
        ViewCommand<LoyaltyOnBoardingPagerItemView>(tag, strategyType)
    {
        override fun apply(loyaltyOnBoardingPagerItemView: LoyaltyOnBoardingPagerItemView) {
            return loyaltyOnBoardingPagerItemView.showClosableScreenState()
        }
    }


    inner class ShowReviewWindowCommand(strategyType: Class<out StateStrategy>, tag: String) :
        ViewCommand<LoyaltyOnBoardingPagerItemView>(tag, strategyType)
    {
        override fun apply(loyaltyOnBoardingPagerItemView: LoyaltyOnBoardingPagerItemView)
        {
            return loyaltyOnBoardingPagerItemView.showReviewWindow()
        }
    }

    /**
     * Both flags are kept as properties so apply repeats the exact values from the original call.
     */
    inner class ApplySecondScreenConfigurationCommand(
        val withRetryButton: Boolean, val step3: Boolean
    ):
        ViewCommand<LoyaltyOnBoardingPagerItemView>("applySecondScreenConfiguration", OneExecutionStateStrategy::class.java) {
        override fun apply(loyaltyOnBoardingPagerItemView: LoyaltyOnBoardingPagerItemView) {
            return loyaltyOnBoardingPagerItemView.applySecondScreenConfiguration(withRetryButton, step3)
        }
    }

    inner class ApplyFourthScreenConfigurationCommand(
        val withStartProgram: Boolean
    ):
            ViewCommand<LoyaltyOnBoardingPagerItemView>("applyFourthScreenConfiguration", OneExecutionStateStrategy::class.java) {
        override fun apply(loyaltyOnBoardingPagerItemView: LoyaltyOnBoardingPagerItemView) {
            return loyaltyOnBoardingPagerItemView.applyFourthScreenConfiguration(withStartProgram)
        }
    }

    inner class ApplyThirdScreenConfigurationCommand(strategyType: Class<out StateStrategy>, tag: String) :
            ViewCommand<LoyaltyOnBoardingPagerItemView>(tag, strategyType)
    {

        override fun apply(loyaltyOnBoardingPagerItemView: LoyaltyOnBoardingPagerItemView)
        {
            return  loyaltyOnBoardingPagerItemView.applyThirdScreenConfiguration()
        }
    }

    inner class ApplyFirstScreenConfigurationCommand(strategyType: Class<out StateStrategy>, tag: String) :
        ViewCommand<LoyaltyOnBoardingPagerItemView>(tag, strategyType)
    {
        override fun apply(loyaltyOnBoardingPagerItemView: LoyaltyOnBoardingPagerItemView)
        {
            return loyaltyOnBoardingPagerItemView.applyFirstScreenConfiguration()
        }
    }

}
