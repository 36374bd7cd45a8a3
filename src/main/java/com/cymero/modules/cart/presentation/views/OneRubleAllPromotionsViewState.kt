package com.cymero.modules.cart.presentation.views

import com.arellomobile.mvp.viewstate.MvpViewState
import com.arellomobile.mvp.viewstate.ViewCommand
import com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy
import com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy
import com.arellomobile.mvp.viewstate.strategy.StateStrategy
import com.cymero.modules.promotions.presentation.ui.adapter.base.RecyclerItem

/**
 * View state that stores commands by strategy and forwards each call to every attached view.
 */
class `OneRubleAllPromotionsView$$State` : MvpViewState<OneRubleAllPromotionsView>(),
        OneRubleAllPromotionsView {
    /**
     * Show review window
     */
    override fun showReviewWindow() {
        val command = ShowReviewWindowCommand(AddToEndSingleStrategy::class.java, "showReviewWindow")

        // the command's strategy updates the stored state before the views get it
        mViewCommands.beforeApply(command)

        // With no views attached, the command stays only in the stored state and is replayed on
        // the next attach.
        if (mViews == null || mViews.isEmpty()) {
            return
        }

        for (view in mViews) {
            view.showReviewWindow()
        }

        // the command's strategy runs its after-apply step
        mViewCommands.afterApply(command)
    }

    /**
     * Strategy and tag come from the caller; showReviewWindow passes the AddToEndSingle strategy
     * with its own tag.
     */
    inner class ShowReviewWindowCommand(strategy: Class<out StateStrategy>, tag: String?) :
            ViewCommand<OneRubleAllPromotionsView>(tag, strategy) {
        override fun apply(view: OneRubleAllPromotionsView) {
            view.showReviewWindow()
        }
    }

    /**
     * Update promotions
     */
    override fun updatePromotions(items: List<RecyclerItem>) {
        val command = UpdatePromotionsCommand(items)

        // the command's strategy updates the stored state before the views get it
        mViewCommands.beforeApply(command)

        if (mViews == null || mViews.isEmpty()) {
            return
        }

        for (view in mViews) {
            view.updatePromotions(items)
        }

        // the command's strategy runs its after-apply step
        mViewCommands.afterApply(command)
    }

    /**
     * Holds the list it was given, so a replay shows the items from the latest call.
     */
    inner class UpdatePromotionsCommand(val items: List<RecyclerItem>) :
            ViewCommand<OneRubleAllPromotionsView>("updatePromotions", AddToEndSingleStrategy::class.java) {
        override fun apply(view: OneRubleAllPromotionsView) {
            view.updatePromotions(items)
        }
    }

    /**
     * Close screen with animation
     */
    override fun closeScreenWithAnimation() {
        // AddToEndSingle keeps this in the stored state, so a view attached after the call still
        // closes with animation.
        val command = CloseScreenWithAnimationCommand(AddToEndSingleStrategy::class.java, "closeScreenWithAnimation")

        // the command's strategy updates the stored state before the views get it
        mViewCommands.beforeApply(command)

        if (mViews == null || mViews.isEmpty()) {
            return
        }

        for (view in mViews) {
            view.closeScreenWithAnimation()
        }

        // the command's strategy runs its after-apply step
        mViewCommands.afterApply(command)
    }

    inner class CloseScreenWithAnimationCommand(strategy: Class<out StateStrategy>, tag: String?) :
            ViewCommand<OneRubleAllPromotionsView>(tag, strategy) {
        override fun apply(view: OneRubleAllPromotionsView) {
            view.closeScreenWithAnimation()
        }
    }

    /**
     * Close screen
     */
    override fun closeScreen() {
        // OneExecution drops the command after it is applied, so a later view is not closed again.
        val command = CloseScreenCommand(OneExecutionStateStrategy::class.java, "closeScreen")

        // the command's strategy updates the stored state before the views get it
        mViewCommands.beforeApply(command)

        if (mViews == null || mViews.isEmpty()) {
            return
        }

        for (view in mViews) {
            view.closeScreen()
        }

        // the command's strategy runs its after-apply step
        mViewCommands.afterApply(command)
    }

    /**
     * Unlike the others, this accepts a null strategy class.
     */
    inner class CloseScreenCommand(strategy: Class<out StateStrategy>?, tag: String?) :
            ViewCommand<OneRubleAllPromotionsView>(tag, strategy) {
        override fun apply(view: OneRubleAllPromotionsView) {
            view.closeScreen()
        }
    }

    /**
     * Not supported by this view state, always throws
     */
    override fun showMessage(text: String) {
        // Throws for every call, whatever the text, and stores nothing.
        throw NullPointerException()
    }

    // applying this command always throws
    open inner class ShowMessageCommand protected constructor() :
            ViewCommand<OneRubleAllPromotionsView>(null, null) {

        final override fun apply(view: OneRubleAllPromotionsView) {
            throw NullPointerException()
        }
    }

    // applying this command always throws
    open inner class ShowMessage1Command protected constructor() :
            ViewCommand<OneRubleAllPromotionsView>(null, null) {

        final override fun apply(view: OneRubleAllPromotionsView) {
            throw NullPointerException()
        }
    }

    /**
     * Show message toast
     */
    override fun showMessageToast(title: String, text: String?) {
        // Toasts use OneExecution, so a view attached later never sees this message.
        val command = ShowMessageToastCommand(title, text)

        // the command's strategy updates the stored state before the views get it
        mViewCommands.beforeApply(command)

        if (mViews == null || mViews.isEmpty()) {
            return
        }

        for (view in mViews) {
            view.showMessageToast(title, text)
        }

        // the command's strategy runs its after-apply step
        mViewCommands.afterApply(command)
    }

    inner class ShowMessageToastCommand(val title: String, val text: String?) :
            ViewCommand<OneRubleAllPromotionsView>("showMessageToast", OneExecutionStateStrategy::class.java) {
        override fun apply(view: OneRubleAllPromotionsView) {
            view.showMessageToast(title, text)
        }
    }

    /**
     * Show toast with error text
     */
    override fun showErrorToast(text: Int, isAlternative: Boolean) {
        val command = ShowErrorToastCommand(text, isAlternative)

        // the command's strategy updates the stored state before the views get it
        mViewCommands.beforeApply(command)

        // Early return skips the after-apply step, so the command stays stored until a view
        // applies it.
        if (mViews == null || mViews.isEmpty()) {
            return
        }

        for (view in mViews) {
            view.showErrorToast(text, isAlternative)
        }

        // the command's strategy runs its after-apply step
        mViewCommands.afterApply(command)
    }

    inner class ShowErrorToastCommand(val text: Int, val isAlternative: Boolean) :
            ViewCommand<OneRubleAllPromotionsView>("showErrorToast", OneExecutionStateStrategy::class.java) {
        override fun apply(view: OneRubleAllPromotionsView) {
            view.showErrorToast(text, isAlternative)
        }
    }

    /**
     * Show toast with info text
     */
    override fun showInfoToast(text: Int, length: Int?) {
        // A null length is passed through to the view unchanged.
        val command = ShowInfoToastCommand(text, length)

        // the command's strategy updates the stored state before the views get it
        mViewCommands.beforeApply(command)

        if (mViews == null || mViews.isEmpty()) {
            return
        }

        for (view in mViews) {
            view.showInfoToast(text, length)
        }

        // the command's strategy runs its after-apply step
        mViewCommands.afterApply(command)
    }

    inner class ShowInfoToastCommand(val text: Int, val length: Int?) :
            ViewCommand<OneRubleAllPromotionsView>("showInfoToast", OneExecutionStateStrategy::class.java) {
        override fun apply(view: OneRubleAllPromotionsView) {
            view.showInfoToast(text, length)
        }
    }
}
