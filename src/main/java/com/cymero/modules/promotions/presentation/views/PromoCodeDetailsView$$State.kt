/*
 * Records and forwards every PromoCodeDetailsView call through Moxy's MvpViewState. Each method
 * wraps its arguments in an inner ViewCommand and hands it to the command queue, then calls the
 * same method on the attached views. Commands recorded while no view is attached stay queued, and
 * Moxy replays them when a view attaches, so a presenter can call these methods at any time. The
 * command's strategy decides what stays in the queue. AddToEndSingleStrategy keeps only the newest
 * command of that class. OneExecutionStateStrategy removes a command once it has reached attached
 * views.
 */
package com.cymero.modules.promotions.presentation.views

import com.arellomobile.mvp.viewstate.MvpViewState
import com.arellomobile.mvp.viewstate.ViewCommand
import com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy
import com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy
import com.arellomobile.mvp.viewstate.strategy.StateStrategy
import com.cymero.model.promocodes.PromoCodeConditionUi

// Each call runs the command's strategy before and after delivering it to the attached views.
class `PromoCodeDetailsView$$State` :
    MvpViewState<PromoCodeDetailsView>(),
    PromoCodeDetailsView
{
    // ShowPromoAppliedCommand fixes its own strategy as one execution. The result reaches the
    // views attached now or, if there are none, the next view to attach, and is then dropped.
    override fun showPromoApplied(applied: Boolean) {
        val command = ShowPromoAppliedCommand(applied)
        mViewCommands.beforeApply(command)

        // With no view attached, the method returns before afterApply. A one-execution command
        // therefore stays queued and is delivered on the next attach instead of being lost.
        if (mViews == null || mViews.isEmpty()) {
            return
        }

        // Every attached view receives the same arguments, in the iteration order of mViews.
        mViews.forEach { view ->
            view.showPromoApplied(applied)
        }

        // For OneExecutionStateStrategy this removes the command from the queue, so a view that
        // attaches later does not see it again. For AddToEndSingleStrategy the queue is left as it
        // is.
        mViewCommands.afterApply(command)
    }

    // Each call replaces the previous details command in the queue, so a view that attaches later
    // receives only the latest PromoCodeConditionUi.
    override fun updatePromoCodeDetails(details: PromoCodeConditionUi) {
        val command = UpdatePromoCodeDetailsCommand(details)
        mViewCommands.beforeApply(command)

        if (mViews == null || mViews.isEmpty()) {
            return
        }

        mViews.forEach { view ->
            view.updatePromoCodeDetails(details)
        }

        mViewCommands.afterApply(command)
    }

    // Message toasts, like the error and info toasts below, run once. A view that attaches later
    // is not shown them again if a view was attached when they were sent.
    override fun showMessageToast(title: String, message: String?) {
        val command = ShowMessageToastCommand(title, message)
        mViewCommands.beforeApply(command)

        if (mViews == null || mViews.isEmpty()) {
            return
        }

        mViews.forEach { view ->
            view.showMessageToast(title, message)
        }

        mViewCommands.afterApply(command)
    }

    override fun showErrorToast(messageRes: Int, isFatal: Boolean) {
        val command = ShowErrorToastCommand(messageRes, isFatal)
        mViewCommands.beforeApply(command)

        if (mViews == null || mViews.isEmpty()) {
            return
        }

        mViews.forEach { view ->
            view.showErrorToast(messageRes, isFatal)
        }

        mViewCommands.afterApply(command)
    }

    override fun showInfoToast(messageRes: Int, messageArg: Int?) {
        val command = ShowInfoToastCommand(messageRes, messageArg)
        mViewCommands.beforeApply(command)

        if (mViews == null || mViews.isEmpty()) {
            return
        }

        mViews.forEach { view ->
            view.showInfoToast(messageRes, messageArg)
        }

        mViewCommands.afterApply(command)
    }

    override fun closeScreenWithAnimation() {
        // This is queued with AddToEndSingleStrategy, so the close request stays in the queue and
        // a view that re-attaches afterwards also receives it.
        val command = CloseScreenWithAnimationCommand(AddToEndSingleStrategy::class.java, "closeScreenWithAnimation")
        mViewCommands.beforeApply(command)

        if (mViews == null || mViews.isEmpty()) {
            return
        }

        mViews.forEach { view ->
            view.closeScreenWithAnimation()
        }

        mViewCommands.afterApply(command)
    }

    override fun closeScreen() {
        // Unlike closeScreenWithAnimation, this runs once and is removed after it reaches the
        // attached views.
        val command = CloseScreenCommand(OneExecutionStateStrategy::class.java, "closeScreen")
        mViewCommands.beforeApply(command)

        if (mViews == null || mViews.isEmpty()) {
            return
        }

        mViews.forEach { view ->
            view.closeScreen()
        }

        mViewCommands.afterApply(command)
    }

    override fun showPromoAlmostApplied() {
        val command = ShowPromoAlmostAppliedCommand(OneExecutionStateStrategy::class.java, "showPromoAlmostApplied")
        mViewCommands.beforeApply(command)

        if (mViews == null || mViews.isEmpty()) {
            return
        }

        mViews.forEach { view ->
            view.showPromoAlmostApplied()
        }

        mViewCommands.afterApply(command)
    }

    // Show and hide loader are separate command classes, so both stay queued in call order. After
    // showLoader, hideLoader, showLoader, the queue holds hideLoader then showLoader, and a new
    // view replays them ending with the loader visible.
    override fun showLoader() {
        val command = ShowLoaderCommand(AddToEndSingleStrategy::class.java, "showLoader")
        mViewCommands.beforeApply(command)

        if (mViews == null || mViews.isEmpty()) {
            return
        }

        mViews.forEach { view ->
            view.showLoader()
        }

        mViewCommands.afterApply(command)
    }

    override fun hideLoader() {
        val command = HideLoaderCommand(AddToEndSingleStrategy::class.java, "hideLoader")
        mViewCommands.beforeApply(command)

        if (mViews == null || mViews.isEmpty()) {
            return
        }

        mViews.forEach { view ->
            view.hideLoader()
        }

        mViewCommands.afterApply(command)
    }

    // Inherited from BaseView. It is queued with AddToEndSingleStrategy, so a view that attaches
    // later still shows the review window.
    override fun showReviewWindow() {
        val command = ShowReviewWindowCommand(AddToEndSingleStrategy::class.java, "showReviewWindow")
        mViewCommands.beforeApply(command)

        if (mViews == null || mViews.isEmpty()) {
            return
        }

        mViews.forEach { view ->
            view.showReviewWindow()
        }

        mViewCommands.afterApply(command)
    }

    override fun showMessage(message: String) {
        throw NullPointerException()
    }

    // Runs once. With no view attached, it waits in the queue until one attaches.
    override fun showNotificationEmptyCart() {
        val command = ShowNotificationEmptyCartCommand(OneExecutionStateStrategy::class.java, "showNotificationEmptyCart")
        mViewCommands.beforeApply(command)

        if (mViews == null || mViews.isEmpty()) {
            return
        }

        mViews.forEach { view ->
            view.showNotificationEmptyCart()
        }

        mViewCommands.afterApply(command)
    }

    // Only the last enabled, visible and loading triple is kept, so a re-attached view restores
    // the button exactly as it was last set.
    override fun setApplyButtonState(enabled: Boolean, visible: Boolean, loading: Boolean) {
        val command = SetApplyButtonStateCommand(enabled, visible, loading)
        mViewCommands.beforeApply(command)

        if (mViews == null || mViews.isEmpty()) {
            return
        }

        mViews.forEach { view ->
            view.setApplyButtonState(enabled, visible, loading)
        }

        mViewCommands.afterApply(command)
    }

    // Like the other commands without arguments, this takes its strategy and tag from the caller.
    // The method above passes OneExecutionStateStrategy and its own method name.
    inner class ShowNotificationEmptyCartCommand(
        strategy: Class<out StateStrategy>,
        tag: String?
    ) : ViewCommand<PromoCodeDetailsView>(tag, strategy) {
        override fun apply(view: PromoCodeDetailsView) = view.showNotificationEmptyCart()

    }

    // Commands with arguments fix their tag and strategy here and store the arguments, so a replay
    // calls the view with the same values.
    inner class ShowPromoAppliedCommand(val applied: Boolean) : ViewCommand<PromoCodeDetailsView>("showPromoApplied", OneExecutionStateStrategy::class.java) {
        override fun apply(view: PromoCodeDetailsView) = view.showPromoApplied(applied)
    }

    inner class ShowPromoAlmostAppliedCommand(
        strategy: Class<out StateStrategy>,
        tag: String?
    ) : ViewCommand<PromoCodeDetailsView>(tag, strategy) {
        override fun apply(view: PromoCodeDetailsView) = view.showPromoAlmostApplied()

    }

    inner class SetApplyButtonStateCommand(
        val enabled: Boolean,
        val visible: Boolean,
        val loading: Boolean
    ) : ViewCommand<PromoCodeDetailsView>("setApplyButtonState", AddToEndSingleStrategy::class.java) {
        override fun apply(view: PromoCodeDetailsView) = view.setApplyButtonState(enabled, visible, loading)
    }

    // Stores the details reference passed in, and apply hands that same object to each view on
    // delivery or replay.
    inner class UpdatePromoCodeDetailsCommand(
        val details: PromoCodeConditionUi
    ) : ViewCommand<PromoCodeDetailsView>("updatePromoCodeDetails", AddToEndSingleStrategy::class.java) {
        override fun apply(view: PromoCodeDetailsView) = view.updatePromoCodeDetails(details)
    }

    inner class ShowLoaderCommand(
        strategy: Class<out StateStrategy>,
        tag: String?
    ) : ViewCommand<PromoCodeDetailsView>(tag, strategy) {
        override fun apply(view: PromoCodeDetailsView) = view.showLoader()
    }

    inner class HideLoaderCommand(
        strategy: Class<out StateStrategy>,
        tag: String?
    ) : ViewCommand<PromoCodeDetailsView>(tag, strategy) {
        override fun apply(view: PromoCodeDetailsView) = view.hideLoader()
    }

    inner class CloseScreenWithAnimationCommand(
        strategy: Class<out StateStrategy>,
        tag: String?
    ) : ViewCommand<PromoCodeDetailsView>(tag, strategy) {
        override fun apply(view: PromoCodeDetailsView) = view.closeScreenWithAnimation()

    }

    inner class CloseScreenCommand(
        strategy: Class<out StateStrategy>,
        tag: String?
    ) : ViewCommand<PromoCodeDetailsView>(tag, strategy) {
        override fun apply(view: PromoCodeDetailsView) = view.closeScreen()
    }

    inner class ShowReviewWindowCommand(
        strategy: Class<out StateStrategy>,
        tag: String?
    ) : ViewCommand<PromoCodeDetailsView>(tag, strategy) {
        override fun apply(view: PromoCodeDetailsView) = view.showReviewWindow()
    }

    inner class ShowMessageCommand protected constructor() : ViewCommand<PromoCodeDetailsView>(null, null) {
        override fun apply(view: PromoCodeDetailsView) {
            throw NullPointerException()
        }
    }

    inner class ShowInfoToastCommand(
        val messageRes: Int,
        val messageArg: Int?
    ) : ViewCommand<PromoCodeDetailsView>("showInfoToast", OneExecutionStateStrategy::class.java) {
        override fun apply(view: PromoCodeDetailsView) = view.showInfoToast(messageRes, messageArg)
    }

    inner class ShowErrorToastCommand(
        val messageRes: Int,
        val isFatal: Boolean
    ) : ViewCommand<PromoCodeDetailsView>("showErrorToast", OneExecutionStateStrategy::class.java) {
        override fun apply(view: PromoCodeDetailsView) = view.showErrorToast(messageRes, isFatal)
    }

    inner class ShowMessageToastCommand(
        val title: String,
        val message: String?
    ) : ViewCommand<PromoCodeDetailsView>("showMessageToast", OneExecutionStateStrategy::class.java) {
        override fun apply(view: PromoCodeDetailsView) = view.showMessageToast(title, message)
    }
}
