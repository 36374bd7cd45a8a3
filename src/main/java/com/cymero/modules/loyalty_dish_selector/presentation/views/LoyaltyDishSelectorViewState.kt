package com.cymero.modules.loyalty_dish_selector.presentation.views

import com.arellomobile.mvp.viewstate.MvpViewState
import com.arellomobile.mvp.viewstate.ViewCommand
import com.arellomobile.mvp.viewstate.ViewCommands
import com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy
import com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy
import com.arellomobile.mvp.viewstate.strategy.StateStrategy
import com.cymero.model.loyalty.dish.LoyaltyDishSelectorRecyclerItem

/**
 * Queues view calls as commands per strategy and replays them to views that attach later, so the
 * presenter can call the view while none is attached.
 */
class `LoyaltyDishSelectorView$$State` : MvpViewState<LoyaltyDishSelectorView>(), LoyaltyDishSelectorView {

    /**
     * Always throws; showMessage is never delivered through this state.
     */
    override fun showMessage(message: String?) {
        throw NullPointerException()
    }

    inner class ShowMessage1Command protected constructor() : ViewCommand<LoyaltyDishSelectorView>(null, null) {
        override fun a(loyaltyDishSelectorView: LoyaltyDishSelectorView) {
            throw NullPointerException()
        }
    }

    override fun showMessageToast(title: String?, message: String?) {
        val command = ShowMessageToastCommand(title, message)
        val viewCommands: ViewCommands<LoyaltyDishSelectorView> = this.a
        // The strategy sees the command before any view does, so the queue is up to date even when
        // no view is attached.
        viewCommands.a(command).b(viewCommands.a, command)
        // Direct delivery happens only when o() is false; otherwise attached views get the command
        // on replay instead.
        if (!o()) {
            for (view in b) {
                view.showMessageToast(title, message)
            }
            // After delivery the strategy is told again; one-shot commands are dropped here so
            // they never run twice.
            viewCommands.a(command).a(viewCommands.a, command)
        }
    }

    /**
     * One-shot: a message toast reaches the views once and is not replayed on reattach.
     */
    inner class ShowMessageToastCommand(val title: String?, val message: String?) :
        ViewCommand<LoyaltyDishSelectorView>(OneExecutionStateStrategy::class.java, "showMessageToast") {
        override fun a(loyaltyDishSelectorView: LoyaltyDishSelectorView) {
            loyaltyDishSelectorView.showMessageToast(this@ShowMessageToastCommand.title, this@ShowMessageToastCommand.message)
        }

    }

    override fun showErrorToast(errorMessageResId: Int, isFatal: Boolean) {
        val command = ShowErrorToastCommand(errorMessageResId, isFatal)
        val viewCommands: ViewCommands<LoyaltyDishSelectorView> = this.a
        viewCommands.a(command).b(viewCommands.a, command)
        if (!o()) {
            for (view in b) {
                view.showErrorToast(errorMessageResId, isFatal)
            }
            viewCommands.a(command).a(viewCommands.a, command)
        }
    }

    /**
     * One-shot, so an error toast, fatal or not, is not shown again after a rotation or reattach.
     */
    inner class ShowErrorToastCommand(val errorMessageResId: Int, val isFatal: Boolean) :
        ViewCommand<LoyaltyDishSelectorView>(OneExecutionStateStrategy::class.java, "showErrorToast") {
        override fun a(loyaltyDishSelectorView: LoyaltyDishSelectorView) {
            loyaltyDishSelectorView.showErrorToast(this@ShowErrorToastCommand.errorMessageResId, this@ShowErrorToastCommand.isFatal)
        }

    }

    override fun showInfoToast(messageResId: Int, messageArg: Int?) {
        val command = ShowInfoToastCommand(messageResId, messageArg)
        val viewCommands: ViewCommands<LoyaltyDishSelectorView> = this.a
        viewCommands.a(command).b(viewCommands.a, command)
        if (!o()) {
            for (view in b) {
                view.showInfoToast(messageResId, messageArg)
            }
            viewCommands.a(command).a(viewCommands.a, command)
        }
    }

    /**
     * messageArg is nullable and passed through unchanged to the view.
     */
    inner class ShowInfoToastCommand(val messageResId: Int, val messageArg: Int?) :
        ViewCommand<LoyaltyDishSelectorView>(OneExecutionStateStrategy::class.java, "showInfoToast") {
        override fun a(loyaltyDishSelectorView: LoyaltyDishSelectorView) {
            loyaltyDishSelectorView.showInfoToast(this@ShowInfoToastCommand.messageResId, this@ShowInfoToastCommand.messageArg)
        }

    }

    /**
     * Applying this command always throws, like ShowMessage1Command.
     */
    inner class ShowMessageCommand protected constructor() : ViewCommand<LoyaltyDishSelectorView>(null, null) {
        override fun a(loyaltyDishSelectorView: LoyaltyDishSelectorView) {
            throw NullPointerException()
        }

    }

    override fun showReviewWindow() {
        // Strategy and tag are passed at construction here, unlike the other commands that fix
        // them in their class.
        val command = ShowReviewWindowCommand(AddToEndSingleStrategy::class.java, "showReviewWindow")
        val viewCommands: ViewCommands<LoyaltyDishSelectorView> = this.a
        viewCommands.a(command).b(viewCommands.a, command)
        if (!o()) {
            for (view in b) {
                view.showReviewWindow()
            }
            viewCommands.a(command).a(viewCommands.a, command)
        }
    }

    inner class ShowReviewWindowCommand(strategy: Class<out StateStrategy>, tag: String) :
        ViewCommand<LoyaltyDishSelectorView>(strategy, tag) {
        override fun a(loyaltyDishSelectorView: LoyaltyDishSelectorView) {
            loyaltyDishSelectorView.showReviewWindow()
        }

    }

    /**
     * The list reference is stored, not copied, so later changes to it are what a replay shows.
     */
    override fun updatePager(pagerItems: List<LoyaltyDishSelectorRecyclerItem>) {
        val command = UpdatePagerCommand(pagerItems)
        val viewCommands: ViewCommands<LoyaltyDishSelectorView> = this.a
        viewCommands.a(command).b(viewCommands.a, command)
        if (!o()) {
            for (view in b) {
                view.updatePager(pagerItems)
            }
            viewCommands.a(command).a(viewCommands.a, command)
        }
    }

    /**
     * AddToEndSingle keeps only the newest pager update; older lists are not replayed.
     */
    inner class UpdatePagerCommand(val pagerItems: List<LoyaltyDishSelectorRecyclerItem>) :
        ViewCommand<LoyaltyDishSelectorView>(AddToEndSingleStrategy::class.java, "updatePager") {
        override fun a(loyaltyDishSelectorView: LoyaltyDishSelectorView) {
            loyaltyDishSelectorView.updatePager(this@UpdatePagerCommand.pagerItems)
        }

    }

    override fun showLoading(isShow: Boolean) {
        // A true followed by false leaves only false in the queue, so a new view does not flash a
        // loader.
        val command = ShowLoadingCommand(isShow)
        val viewCommands: ViewCommands<LoyaltyDishSelectorView> = this.a
        viewCommands.a(command).b(viewCommands.a, command)
        if (!o()) {
            for (view in b) {
                view.showLoading(isShow)
            }
            viewCommands.a(command).a(viewCommands.a, command)
        }
    }

    inner class ShowLoadingCommand(val isShow: Boolean) :
        ViewCommand<LoyaltyDishSelectorView>(AddToEndSingleStrategy::class.java, "showLoading") {
        override fun a(loyaltyDishSelectorView: LoyaltyDishSelectorView) {
            loyaltyDishSelectorView.showLoading(this@ShowLoadingCommand.isShow)
        }

    }
}
