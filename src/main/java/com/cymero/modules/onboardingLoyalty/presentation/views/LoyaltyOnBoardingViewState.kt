/*
 * Queues and forwards calls from the onboarding screen's presenter to its attached views, using
 * the same pattern as the pager page state. Each working override builds a ViewCommand, passes it
 * to mViewCommands.beforeApply, and stops if no view is attached. Otherwise it calls every view
 * and then calls afterApply. A command issued with nothing attached therefore waits in the queue
 * for the next view. showReviewWindow queues under AddToEndSingleStrategy and stays queued after
 * delivery, while the other working overrides use OneExecutionStateStrategy and leave the queue
 * after one delivery.
 */
package com.cymero.modules.onboardingLoyalty.presentation.views

import com.arellomobile.mvp.viewstate.MvpViewState
import com.arellomobile.mvp.viewstate.ViewCommand
import com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy
import com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy
import com.arellomobile.mvp.viewstate.strategy.StateStrategy

open class `LoyaltyOnBoardingView$$State` :
    MvpViewState<LoyaltyOnBoardingView>(),
    LoyaltyOnBoardingView {
    override fun showMessageToast(title: String, message: String?) {
        val viewCommand = ShowMessageToastCommand(title, message)
        mViewCommands.beforeApply(viewCommand)

        // Skipping afterApply on this path keeps a one-execution command queued, because
        // afterApply is the step that removes it after delivery.
        if ((mViews == null || mViews.isEmpty())) {
            return
        }

        mViews.forEach {
            it.showMessageToast(title, message)
        }

        mViewCommands.afterApply(viewCommand)
    }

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

    override fun showReviewWindow() {
        // With AddToEndSingleStrategy the command stays queued after delivery and replaces any
        // older queued one of the same kind, so a view attaching later still gets one review
        // window.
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

    override fun showOutScreenAnimation() {
        // An exit animation requested while no view is attached is not lost. It stays queued,
        // plays once when a view attaches, and is then removed.
        val viewCommand = ShowOutScreenAnimationCommand(OneExecutionStateStrategy::class.java, "showOutScreenAnimation")
        mViewCommands.beforeApply(viewCommand)

        if ((mViews == null || mViews.isEmpty())) {
            return
        }

        mViews.forEach {
            it.showOutScreenAnimation()
        }

        mViewCommands.afterApply(viewCommand)
    }


    /**
     * This class fixes its tag and strategy in the supertype call, while the review and animation
     * commands receive theirs from the override that creates them.
     */
    inner class ShowMessageToastCommand(val title: String, val message: String?) :
        ViewCommand<LoyaltyOnBoardingView>("showMessageToast", OneExecutionStateStrategy::class.java)
    {
        override fun apply(loyaltyOnBoardingView: LoyaltyOnBoardingView) {
            return loyaltyOnBoardingView.showMessageToast(title, message)
        }
    }

    inner class ShowErrorToastCommand(val errorRes: Int, val closableOverlay: Boolean, ) :
        ViewCommand<LoyaltyOnBoardingView>("showErrorToast", OneExecutionStateStrategy::class.java)
    {
        override fun apply(loyaltyOnBoardingView: LoyaltyOnBoardingView) {
            return loyaltyOnBoardingView.showErrorToast(errorRes, closableOverlay)
        }
    }
    inner class ShowInfoToastCommand(val infoRes: Int, val duration: Int?) :
        ViewCommand<LoyaltyOnBoardingView>("showInfoToast", OneExecutionStateStrategy::class.java)
    {
        override fun apply(loyaltyOnBoardingView: LoyaltyOnBoardingView) {
            return loyaltyOnBoardingView.showInfoToast(infoRes, duration)
        }
    }
    inner class ShowMessageCommand protected constructor() : ViewCommand<LoyaltyOnBoardingView>(null, null)
    {
        override fun apply(loyaltyOnBoardingView: LoyaltyOnBoardingView) {
            return loyaltyOnBoardingView.showMessage("")
        }
    }



    inner class ShowReviewWindowCommand(strategyType: Class<out StateStrategy>, tag: String) :
        ViewCommand<LoyaltyOnBoardingView>(tag, strategyType)
    {
        override fun apply(loyaltyOnBoardingView: LoyaltyOnBoardingView)
        {
            return loyaltyOnBoardingView.showReviewWindow()
        }
    }

    /**
     * Carries no state; apply only triggers the animation on the view it is given.
     */
    inner class ShowOutScreenAnimationCommand(strategyType: Class<out StateStrategy>, tag: String) :
        ViewCommand<LoyaltyOnBoardingView>(tag, strategyType)
    {
        override fun apply(loyaltyOnBoardingView: LoyaltyOnBoardingView)
        {
            return loyaltyOnBoardingView.showOutScreenAnimation()
        }
    }

}
