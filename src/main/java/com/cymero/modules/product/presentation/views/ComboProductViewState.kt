/*
 * Records every call made on a ComboProductView as a command and forwards it to each attached
 * view, so Moxy can replay the kept commands to views that attach later. Each override builds a
 * command and hands it to mViewCommands.beforeApply, so its strategy can update the queue. It then
 * calls the same method on every view in mViews and finally calls afterApply. The command classes
 * carry the arguments and a tag equal to the method name, and strategies match commands by that
 * tag. Inherited toast and review window calls go through the same path as the screen's own
 * updates.
 */
package com.cymero.modules.product.presentation.views

import com.arellomobile.mvp.viewstate.MvpViewState
import com.arellomobile.mvp.viewstate.ViewCommand
import com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy
import com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy
import com.arellomobile.mvp.viewstate.strategy.StateStrategy
import com.cymero.model.base.BaseDelegateModel
import com.cymero.model.product.combo.ComboGroup
import com.cymero.model.product.simple.ActionButtonState
import com.cymero.model.product.simple.SelectorState

/**
 * The presenter calls methods on this object rather than on the view directly; mViews and
 * mViewCommands come from MvpViewState.
 */
open class `ComboProductView$$State` : MvpViewState<ComboProductView>(), ComboProductView {

    /**
     * Example: calling this with 120 and then 150 leaves one UpdateBonusPointsCommand holding 150
     * in the queue, because AddToEndSingleStrategy drops the earlier command with the same tag in
     * beforeApply.
     */
    override fun updateBonusPoints(bonusPoints: Int) {
        UpdateBonusPointsCommand(bonusPoints).apply {
            // Queuing happens before the view check, so a call made while no view is attached is
            // still kept and replayed when a view attaches.
            mViewCommands.beforeApply(this)
            // With no attached view, the method returns from inside the inline apply block and
            // skips afterApply, so the command stays queued under its strategy.
            if (mViews == null || mViews.isEmpty()) return
            mViews.forEach { it.updateBonusPoints(bonusPoints) }
            // afterApply lets the strategy clean up after delivery; for OneExecutionStateStrategy
            // commands this removes them, so they are not replayed.
            mViewCommands.afterApply(this)
        }
    }

    /**
     * The three toast methods create OneExecutionStateStrategy commands, so a toast shown while a
     * view is attached is not shown again after reattaching.
     */
    override fun showMessageToast(title: String, message: String?) {
        ShowMessageToastCommand(title, message).apply {
            mViewCommands.beforeApply(this)
            if (mViews == null || mViews.isEmpty()) return
            mViews.forEach { it.showMessageToast(title, message) }
            mViewCommands.afterApply(this)
        }
    }

    override fun showErrorToast(messageRes: Int, showDetails: Boolean) {
        ShowErrorToastCommand(messageRes, showDetails).apply {
            mViewCommands.beforeApply(this)
            if (mViews == null || mViews.isEmpty()) return
            mViews.forEach { it.showErrorToast(messageRes, showDetails) }
            mViewCommands.afterApply(this)
        }
    }

    override fun showInfoToast(messageRes: Int, messageArg: Int?) {
        ShowInfoToastCommand(messageRes, messageArg).apply {
            mViewCommands.beforeApply(this)
            if (mViews == null || mViews.isEmpty()) return
            mViews.forEach { it.showInfoToast(messageRes, messageArg) }
            mViewCommands.afterApply(this)
        }
    }

    /**
     * The list reference is stored in the command and replayed as is, so later changes to that
     * same ArrayList show up in a replay.
     */
    override fun updateCombo(items: ArrayList<BaseDelegateModel>) {
        UpdateComboCommand(items).apply {
            mViewCommands.beforeApply(this)
            if (mViews == null || mViews.isEmpty()) return
            mViews.forEach { it.updateCombo(items) }
            mViewCommands.afterApply(this)
        }
    }

    override fun updateLoader(loading: Boolean) {
        UpdateLoaderCommand(loading).apply {
            mViewCommands.beforeApply(this)
            if (mViews == null || mViews.isEmpty()) return
            mViews.forEach { it.updateLoader(loading) }
            mViewCommands.afterApply(this)
        }
    }

    override fun scrollToGroup(group: ComboGroup) {
        ScrollToGroupCommand(group).apply {
            mViewCommands.beforeApply(this)
            if (mViews == null || mViews.isEmpty()) return
            mViews.forEach { it.scrollToGroup(group) }
            mViewCommands.afterApply(this)
        }
    }


    override fun showReviewWindow() {
        // Unlike the other commands, this one receives its strategy and tag as arguments.
        // AddToEndSingleStrategy with the tag showReviewWindow means the request is replayed on
        // reattach until a newer showReviewWindow command replaces it.
        ShowReviewWindowCommand(AddToEndSingleStrategy::class.java, "showReviewWindow").apply {
            mViewCommands.beforeApply(this)
            if (mViews == null || mViews.isEmpty()) return
            mViews.forEach { it.showReviewWindow() }
            mViewCommands.afterApply(this)
        }
    }

    override fun updateRecommendations(recommendations: List<BaseDelegateModel>) {
        UpdateRecommendationsCommand(recommendations).apply {
            mViewCommands.beforeApply(this)
            if (mViews == null || mViews.isEmpty()) return
            mViews.forEach { it.updateRecommendations(recommendations) }
            mViewCommands.afterApply(this)
        }
    }

    override fun updateActionButtons(buttonState: ActionButtonState, selectorState: SelectorState) {
        UpdateActionButtonsCommand(buttonState, selectorState).apply {
            mViewCommands.beforeApply(this)
            if (mViews == null || mViews.isEmpty()) return
            mViews.forEach { it.updateActionButtons(buttonState, selectorState) }
            mViewCommands.afterApply(this)
        }
    }

    override fun showMessage(message: String) {
        throw NullPointerException()
    }

    /**
     * Its strategy drops the command after delivery, so a scroll requested while detached runs
     * once on the next attach and never again.
     */
    inner class ScrollToGroupCommand(val group: ComboGroup) : ViewCommand<ComboProductView>("scrollToGroup", OneExecutionStateStrategy::class.java) {
        override fun apply(view: ComboProductView) {
            view.scrollToGroup(group)
        }
    }


    /**
     * ViewCommand takes the tag first and the strategy class second, the reverse of this
     * constructor's parameter order.
     */
    inner class ShowReviewWindowCommand(clazz: Class<out StateStrategy>?, tag: String?) : ViewCommand<ComboProductView>(tag, clazz) {
        override fun apply(view: ComboProductView) {
            view.showReviewWindow()
        }
    }

    inner class ShowInfoToastCommand(val messageRes: Int, val messageArg: Int?) : ViewCommand<ComboProductView>("showInfoToast", OneExecutionStateStrategy::class.java) {
        override fun apply(view: ComboProductView) {
            view.showInfoToast(messageRes, messageArg)
        }
    }

    inner class ShowErrorToastCommand(val messageRes: Int, val showDetails: Boolean) : ViewCommand<ComboProductView>("showErrorToast", OneExecutionStateStrategy::class.java) {
        override fun apply(view: ComboProductView) {
            view.showErrorToast(messageRes, showDetails)
        }
    }

    inner class ShowMessageToastCommand(val title: String, val message: String?) : ViewCommand<ComboProductView>("showMessageToast", OneExecutionStateStrategy::class.java) {
        override fun apply(view: ComboProductView) {
            view.showMessageToast(title, message)
        }
    }

    /**
     * Only the latest recommendations list is kept, and a replay passes that same list instance
     * back to the view.
     */
    inner class UpdateRecommendationsCommand(val recommendations: List<BaseDelegateModel>) : ViewCommand<ComboProductView>("updateRecommendations", AddToEndSingleStrategy::class.java) {
        override fun apply(view: ComboProductView) {
            view.updateRecommendations(recommendations)
        }
    }

    inner class ShowMessageCommand protected constructor() : ViewCommand<ComboProductView>(null, null) {
        override fun apply(view: ComboProductView) {
            throw NullPointerException()
        }
    }

    inner class ShowMessage1Command protected constructor() : ViewCommand<ComboProductView>(null, null) {
        override fun apply(view: ComboProductView) {
            throw NullPointerException()
        }
    }

    /**
     * Each Update command pairs a method-name tag with AddToEndSingleStrategy and replays its
     * saved arguments through apply.
     */
    inner class UpdateBonusPointsCommand(val bonusPoints: Int) : ViewCommand<ComboProductView>("updateBonusPoints", AddToEndSingleStrategy::class.java) {
        override fun apply(view: ComboProductView) {
            view.updateBonusPoints(bonusPoints)
        }
    }

    inner class UpdateComboCommand(val items: ArrayList<BaseDelegateModel>) : ViewCommand<ComboProductView>("updateCombo", AddToEndSingleStrategy::class.java) {
        override fun apply(view: ComboProductView) {
            view.updateCombo(items)
        }
    }

    /**
     * Only the last loader flag survives, so a view attaching after loading finished receives
     * false rather than a stale true.
     */
    inner class UpdateLoaderCommand(val loading: Boolean) : ViewCommand<ComboProductView>("updateLoader", AddToEndSingleStrategy::class.java) {
        override fun apply(view: ComboProductView) {
            view.updateLoader(loading)
        }
    }

    /**
     * Both states are stored together in one command, so a replay restores the buttons and the
     * selector from the same call.
     */
    inner class UpdateActionButtonsCommand(val buttonState: ActionButtonState, val selectorState: SelectorState) :
            ViewCommand<ComboProductView>("updateActionButtons", AddToEndSingleStrategy::class.java) {
        override fun apply(view: ComboProductView) {
            view.updateActionButtons(buttonState, selectorState)
        }
    }
}
