/*
 * Records every LoyaltyDishSelectorView call as a command in mViewCommands. A view that attaches
 * or reattaches later is brought to the current state by replaying that queue. Each override wraps
 * its arguments in an inner command, updates the queue through beforeApply and calls every
 * attached view directly. It calls afterApply only if at least one view was there. Toast commands
 * are one-shot, while the pager, loading and window commands keep only their latest instance.
 */
package com.cymero.modules.loyalty_dish_selector.presentation.views

import com.arellomobile.mvp.viewstate.MvpViewState
import com.arellomobile.mvp.viewstate.ViewCommand
import com.arellomobile.mvp.viewstate.ViewCommands
import com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy
import com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy
import com.arellomobile.mvp.viewstate.strategy.StateStrategy
import com.cymero.model.loyalty.dish.LoyaltyDishSelectorRecyclerItem

class `LoyaltyDishSelectorView$$State` : MvpViewState<LoyaltyDishSelectorView>(), LoyaltyDishSelectorView {

    override fun showMessage(message: String) {
        throw NullPointerException()
    }

    inner class ShowMessage1Command protected constructor() : ViewCommand<LoyaltyDishSelectorView>(null, null) {
        override fun apply(loyaltyDishSelectorView: LoyaltyDishSelectorView) {
            throw NullPointerException()
        }
    }

    override fun showMessageToast(title: String, message: String?) {
        val command = ShowMessageToastCommand(title, message)
        // The queue is updated before and regardless of any view, so nothing is lost while
        // detached.
        mViewCommands.beforeApply(command)
        if (!(mViews == null || mViews.isEmpty())) {
            for (view in mViews) {
                view.showMessageToast(title, message)
            }
            // Skipped when no view is attached. With the one-shot strategy the toast command then
            // waits in the queue and is delivered once to the next view.
            mViewCommands.afterApply(command)
        }
    }

    inner class ShowMessageToastCommand(val title: String, val message: String?) :
        ViewCommand<LoyaltyDishSelectorView>("showMessageToast", OneExecutionStateStrategy::class.java) {
        override fun apply(loyaltyDishSelectorView: LoyaltyDishSelectorView) {
            loyaltyDishSelectorView.showMessageToast(this@ShowMessageToastCommand.title, this@ShowMessageToastCommand.message)
        }

    }

    /**
     * Same one-shot flow, carrying a resource id and the isFatal flag.
     */
    override fun showErrorToast(errorMessageResId: Int, isFatal: Boolean) {
        val command = ShowErrorToastCommand(errorMessageResId, isFatal)
        mViewCommands.beforeApply(command)
        if (!(mViews == null || mViews.isEmpty())) {
            for (view in mViews) {
                view.showErrorToast(errorMessageResId, isFatal)
            }
            mViewCommands.afterApply(command)
        }
    }

    inner class ShowErrorToastCommand(val errorMessageResId: Int, val isFatal: Boolean) :
        ViewCommand<LoyaltyDishSelectorView>("showErrorToast", OneExecutionStateStrategy::class.java) {
        override fun apply(loyaltyDishSelectorView: LoyaltyDishSelectorView) {
            loyaltyDishSelectorView.showErrorToast(this@ShowErrorToastCommand.errorMessageResId, this@ShowErrorToastCommand.isFatal)
        }

    }

    /**
     * Same one-shot flow; a null messageArg is passed to views unchanged.
     */
    override fun showInfoToast(messageResId: Int, messageArg: Int?) {
        val command = ShowInfoToastCommand(messageResId, messageArg)
        mViewCommands.beforeApply(command)
        if (!(mViews == null || mViews.isEmpty())) {
            for (view in mViews) {
                view.showInfoToast(messageResId, messageArg)
            }
            mViewCommands.afterApply(command)
        }
    }

    inner class ShowInfoToastCommand(val messageResId: Int, val messageArg: Int?) :
        ViewCommand<LoyaltyDishSelectorView>("showInfoToast", OneExecutionStateStrategy::class.java) {
        override fun apply(loyaltyDishSelectorView: LoyaltyDishSelectorView) {
            loyaltyDishSelectorView.showInfoToast(this@ShowInfoToastCommand.messageResId, this@ShowInfoToastCommand.messageArg)
        }

    }

    inner class ShowMessageCommand protected constructor() : ViewCommand<LoyaltyDishSelectorView>(null, null) {
        override fun apply(loyaltyDishSelectorView: LoyaltyDishSelectorView) {
            throw NullPointerException()
        }

    }

    /**
     * AddToEndSingleStrategy is passed in here, so only the newest window command stays queued. It
     * survives delivery and reaches every later view.
     */
    override fun showReviewWindow() {
        val command = ShowReviewWindowCommand(AddToEndSingleStrategy::class.java, "showReviewWindow")
        mViewCommands.beforeApply(command)
        if (!(mViews == null || mViews.isEmpty())) {
            for (view in mViews) {
                view.showReviewWindow()
            }
            mViewCommands.afterApply(command)
        }
    }

    inner class ShowReviewWindowCommand(strategy: Class<out StateStrategy>, tag: String) :
        ViewCommand<LoyaltyDishSelectorView>(tag, strategy) {
        override fun apply(loyaltyDishSelectorView: LoyaltyDishSelectorView) {
            loyaltyDishSelectorView.showReviewWindow()
        }

    }

    /**
     * Example: updatePager(a) then updatePager(b) with no view attached leaves only b's command in
     * the queue, so the next view receives b alone.
     */
    override fun updatePager(pagerItems: List<LoyaltyDishSelectorRecyclerItem>) {
        val command = UpdatePagerCommand(pagerItems)
        mViewCommands.beforeApply(command)
        if (!(mViews == null || mViews.isEmpty())) {
            for (view in mViews) {
                view.updatePager(pagerItems)
            }
            mViewCommands.afterApply(command)
        }
    }

    /**
     * Fixed to AddToEndSingleStrategy, matching the annotation on the interface method.
     */
    inner class UpdatePagerCommand(val pagerItems: List<LoyaltyDishSelectorRecyclerItem>) :
        ViewCommand<LoyaltyDishSelectorView>("updatePager", AddToEndSingleStrategy::class.java) {
        override fun apply(loyaltyDishSelectorView: LoyaltyDishSelectorView) {
            loyaltyDishSelectorView.updatePager(this@UpdatePagerCommand.pagerItems)
        }

    }

    /**
     * Example: showLoading(true) then showLoading(false) leaves just the false command, so a view
     * attaching afterwards is not left showing a loader.
     */
    override fun showLoading(isShow: Boolean) {
        val command = ShowLoadingCommand(isShow)
        mViewCommands.beforeApply(command)
        if (!(mViews == null || mViews.isEmpty())) {
            for (view in mViews) {
                view.showLoading(isShow)
            }
            mViewCommands.afterApply(command)
        }
    }

    /**
     * Keeps the flag so the latest loading state can be applied to a view that attaches later.
     */
    inner class ShowLoadingCommand(val isShow: Boolean) :
        ViewCommand<LoyaltyDishSelectorView>("showLoading", AddToEndSingleStrategy::class.java) {
        override fun apply(loyaltyDishSelectorView: LoyaltyDishSelectorView) {
            loyaltyDishSelectorView.showLoading(this@ShowLoadingCommand.isShow)
        }

    }
}
