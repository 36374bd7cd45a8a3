/*
 * Holds and forwards the promo details screen's view calls in Moxy style. Each method wraps its
 * call in a ViewCommand, hands it to the inherited command queue, and then calls every attached
 * view directly. The command's strategy decides what the queue keeps. AddToEndSingleStrategy keeps
 * only the latest command of a kind so a re-attached view gets current state.
 * OneExecutionStateStrategy keeps a command only until it has been delivered once.
 */
package com.cymero.modules.user_promocodes.presentation.views.details

import com.arellomobile.mvp.viewstate.MvpViewState
import com.arellomobile.mvp.viewstate.ViewCommand
import com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy
import com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy
import com.cymero.modules.user_promocodes.presentation.models.details.UserPromoDetailsViewModel

/**
 * mViews and mViewCommands come from MvpViewState. The queued commands are replayed through each
 * command's apply when a view attaches.
 */
class `UserPromocodeDetailsView$$State` : MvpViewState<UserPromocodeDetailsView>(), UserPromocodeDetailsView {

    /**
     * Вернуться назад
     */
    inner class GoBackCommand : ViewCommand<UserPromocodeDetailsView>("goBack", OneExecutionStateStrategy::class.java) {
        /**
         * Runs only on replay to a newly attached view. The live path in goBack below calls the
         * views itself.
         */
        override fun apply(view: UserPromocodeDetailsView) {
            view.goBack()
        }
    }

    override fun goBack() {
        val command = GoBackCommand()
        // Queuing comes first so the command is recorded even when no view is attached to receive
        // it now.
        mViewCommands.beforeApply(command)

        // Returning here skips afterApply. A one-execution command issued while no view is
        // attached therefore stays queued and reaches the next view that attaches, once.
        if ((mViews == null || mViews.isEmpty())) {
            return
        }

        // Each attached view gets the call directly, in attachment order.
        this.mViews.forEach { view ->
            view.goBack()
        }

        // Under OneExecutionStateStrategy this removes the command again, so a recreated screen
        // does not navigate back a second time.
        mViewCommands.afterApply(command)
    }

    /**
     * Показать сообщение о том, что промокод применен
     */
    inner class ShowPromoAppliedCommand : ViewCommand<UserPromocodeDetailsView>("showPromoApplied", OneExecutionStateStrategy::class.java) {
        override fun apply(view: UserPromocodeDetailsView) {
            view.showPromoApplied()
        }
    }

    /**
     * Same flow as goBack: a one-off notice that is queued only if no view is attached yet.
     */
    override fun showPromoApplied() {
        val command = ShowPromoAppliedCommand()
        mViewCommands.beforeApply(command)

        if ((mViews == null || mViews.isEmpty())) {
            return
        }

        this.mViews.forEach { view ->
            view.showPromoApplied()
        }

        mViewCommands.afterApply(command)
    }

    /**
     * Показать сообщение о том, что промокод почти применен
     */
    inner class ShowPromoAlmostAppliedCommand : ViewCommand<UserPromocodeDetailsView>("showPromoAlmostApplied", OneExecutionStateStrategy::class.java) {
        override fun apply(view: UserPromocodeDetailsView) {
            view.showPromoAlmostApplied()
        }
    }

    /**
     * One-off notice like showPromoApplied, delivered once and not replayed after recreation.
     */
    override fun showPromoAlmostApplied() {
        val command = ShowPromoAlmostAppliedCommand()
        mViewCommands.beforeApply(command)

        if ((mViews == null || mViews.isEmpty())) {
            return
        }

        this.mViews.forEach { view ->
            view.showPromoAlmostApplied()
        }

        mViewCommands.afterApply(command)
    }

    /**
     * Нужно показать уведомление о том, что промокод скопирован
     */
    inner class ShowPromoCopiedCommand : ViewCommand<UserPromocodeDetailsView>("showPromoCopied", OneExecutionStateStrategy::class.java) {
        override fun apply(view: UserPromocodeDetailsView) {
            view.showPromoCopied()
        }
    }

    /**
     * One-off confirmation that the code was copied. It is not shown again when the screen is
     * recreated.
     */
    override fun showPromoCopied() {
        val command = ShowPromoCopiedCommand()
        mViewCommands.beforeApply(command)

        if ((mViews == null || mViews.isEmpty())) {
            return
        }

        this.mViews.forEach { view ->
            view.showPromoCopied()
        }

        mViewCommands.afterApply(command)
    }

    /**
     * Установить состояние кнопки "Применить"
     */
    inner class SetApplyButtonStateCommand(val isLoading: Boolean, val isApplicable: Boolean)
        : ViewCommand<UserPromocodeDetailsView>("setApplyButtonState", AddToEndSingleStrategy::class.java) {
        override fun apply(view: UserPromocodeDetailsView) {
            view.setApplyButtonState(isLoading, isApplicable)
        }
    }

    /**
     * AddToEndSingleStrategy keeps only the newest button state. For example, calls with (true,
     * false) and then (false, true) leave only (false, true) queued, so a re-attached view gets
     * that pair.
     */
    override fun setApplyButtonState(isLoading: Boolean, isApplicable: Boolean) {
        val command = SetApplyButtonStateCommand(isLoading, isApplicable)
        mViewCommands.beforeApply(command)

        if ((mViews == null || mViews.isEmpty())) {
            return
        }

        this.mViews.forEach { view ->
            view.setApplyButtonState(isLoading, isApplicable)
        }

        mViewCommands.afterApply(command)
    }

    /**
     * Обновить отображаемые данные по промокоду.
     *
     */
    inner class UpdatePromocodeDetailsCommand(val userPromoDetailsViewModel: UserPromoDetailsViewModel)
        : ViewCommand<UserPromocodeDetailsView>("updatePromocodeDetails", AddToEndSingleStrategy::class.java) {
        override fun apply(view: UserPromocodeDetailsView) {
            view.updatePromocodeDetails(userPromoDetailsViewModel)
        }
    }

    /**
     * The queue holds the latest details model. A recreated view is redrawn from the last model
     * passed here, not from earlier ones.
     */
    override fun updatePromocodeDetails(userPromoDetailsViewModel: UserPromoDetailsViewModel) {
        val command = UpdatePromocodeDetailsCommand(userPromoDetailsViewModel)
        mViewCommands.beforeApply(command)

        if ((mViews == null || mViews.isEmpty())) {
            return
        }

        this.mViews.forEach { view ->
            view.updatePromocodeDetails(userPromoDetailsViewModel)
        }

        mViewCommands.afterApply(command)
    }

    /**
     * Установить видимость кнопки для копирования промокода
     */
    inner class SetCopyButtonVisibilityCommand(val isVisible: Boolean)
        : ViewCommand<UserPromocodeDetailsView>("setCopyButtonVisibility", AddToEndSingleStrategy::class.java) {
        override fun apply(view: UserPromocodeDetailsView) {
            view.setCopyButtonVisibility(isVisible)
        }
    }

    /**
     * Only the last visibility value is kept for replay, so true then false restores a hidden copy
     * button.
     */
    override fun setCopyButtonVisibility(isVisible: Boolean) {
        val command = SetCopyButtonVisibilityCommand(isVisible)
        mViewCommands.beforeApply(command)

        if ((mViews == null || mViews.isEmpty())) {
            return
        }

        this.mViews.forEach { view ->
            view.setCopyButtonVisibility(isVisible)
        }

        mViewCommands.afterApply(command)
    }

    /**
     * Показать окно с просьбой оставить отзыв
     */
    inner class ShowReviewWindowCommand : ViewCommand<UserPromocodeDetailsView>("showReviewWindow", AddToEndSingleStrategy::class.java) {
        override fun apply(view: UserPromocodeDetailsView) {
            view.showReviewWindow()
        }
    }

    /**
     * This uses AddToEndSingleStrategy, so the command stays queued after it is shown. A view that
     * attaches later, such as after recreation, receives showReviewWindow again.
     */
    override fun showReviewWindow() {
        val command = ShowReviewWindowCommand()
        mViewCommands.beforeApply(command)

        if ((mViews == null || mViews.isEmpty())) {
            return
        }

        this.mViews.forEach { view ->
            view.showReviewWindow()
        }

        mViewCommands.afterApply(command)
    }

    /**
     * Display message from text
     */
    inner class ShowMessageCommand(val message: String) : ViewCommand<UserPromocodeDetailsView>("showMessage", OneExecutionStateStrategy::class.java) {
        override fun apply(view: UserPromocodeDetailsView) {
            view.showMessage(message)
        }
    }

    /**
     * The text is captured in the command. If no view is attached, that exact string is shown once
     * when one attaches.
     */
    override fun showMessage(message: String) {
        val command = ShowMessageCommand(message)
        mViewCommands.beforeApply(command)

        if ((mViews == null || mViews.isEmpty())) {
            return
        }

        this.mViews.forEach { view ->
            view.showMessage(message)
        }

        mViewCommands.afterApply(command)
    }

    /**
     * Show info toast
     */
    inner class ShowInfoToastCommand(val messageRes: Int, val showIconRes: Int?) : ViewCommand<UserPromocodeDetailsView>("showInfoToast", OneExecutionStateStrategy::class.java) {
        override fun apply(view: UserPromocodeDetailsView) {
            view.showInfoToast(messageRes, showIconRes)
        }
    }

    /**
     * showIconRes is passed through unchanged, null included. The view decides what a null icon
     * means.
     */
    override fun showInfoToast(messageRes: Int, showIconRes: Int?) {
        val command = ShowInfoToastCommand(messageRes, showIconRes)
        mViewCommands.beforeApply(command)

        if ((mViews == null || mViews.isEmpty())) {
            return
        }

        this.mViews.forEach { view ->
            view.showInfoToast(messageRes, showIconRes)
        }

        mViewCommands.afterApply(command)
    }

    /**
     * Show error toast
     */
    inner class ShowErrorToastCommand(val errorMessageRes: Int, val isFatalError: Boolean) : ViewCommand<UserPromocodeDetailsView>("showErrorToast", OneExecutionStateStrategy::class.java) {
        override fun apply(view: UserPromocodeDetailsView) {
            view.showErrorToast(errorMessageRes, isFatalError)
        }
    }

    /**
     * One-off error: isFatalError is carried through as given and is not acted on here.
     */
    override fun showErrorToast(errorMessageRes: Int, isFatalError: Boolean) {
        val command = ShowErrorToastCommand(errorMessageRes, isFatalError)
        mViewCommands.beforeApply(command)

        if ((mViews == null || mViews.isEmpty())) {
            return
        }

        this.mViews.forEach { view ->
            view.showErrorToast(errorMessageRes, isFatalError)
        }

        mViewCommands.afterApply(command)
    }

    /**
     * Show message toast
     */
    inner class ShowMessageToastCommand(val message: String, val details: String?) : ViewCommand<UserPromocodeDetailsView>("showMessageToast", OneExecutionStateStrategy::class.java) {
        override fun apply(view: UserPromocodeDetailsView) {
            view.showMessageToast(message, details)
        }
    }

    /**
     * The details string may be null and is forwarded as is to every attached view.
     */
    override fun showMessageToast(message: String, details: String?) {
        val command = ShowMessageToastCommand(message, details)
        mViewCommands.beforeApply(command)

        if ((mViews == null || mViews.isEmpty())) {
            return
        }

        this.mViews.forEach { view ->
            view.showMessageToast(message, details)
        }

        mViewCommands.afterApply(command)
    }
}
