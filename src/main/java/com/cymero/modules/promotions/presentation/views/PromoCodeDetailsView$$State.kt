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
    override fun showPromoApplied(applied: Boolean) {
        val command = ShowPromoAppliedCommand(applied)
        // The command goes through its strategy before delivery and again after it, in the same
        // order in every method below.
        val viewCommands = a
        viewCommands.a(command).b(viewCommands.a, command)

        // When this check is true the views are not called and the post-delivery strategy step is
        // skipped, so whatever the first step left is all that remains.
        if (o()) {
            return
        }

        b.forEach { view ->
            view.showPromoApplied(applied)
        }

        viewCommands.a(command).a(viewCommands.a, command)
    }

    override fun updatePromoCodeDetails(details: PromoCodeConditionUi) {
        val command = UpdatePromoCodeDetailsCommand(details)
        val viewCommands = a
        viewCommands.a(command).b(viewCommands.a, command)

        if (o()) {
            return
        }

        b.forEach { view ->
            view.updatePromoCodeDetails(details)
        }

        viewCommands.a(command).a(viewCommands.a, command)
    }

    override fun showMessageToast(title: String, message: String) {
        val command = ShowMessageToastCommand(title, message)
        val viewCommands = a
        viewCommands.a(command).b(viewCommands.a, command)

        if (o()) {
            return
        }

        b.forEach { view ->
            view.showMessageToast(title, message)
        }

        viewCommands.a(command).a(viewCommands.a, command)
    }

    override fun showErrorToast(messageRes: Int, isFatal: Boolean) {
        val command = ShowErrorToastCommand(messageRes, isFatal)
        val viewCommands = a
        viewCommands.a(command).b(viewCommands.a, command)

        if (o()) {
            return
        }

        b.forEach { view ->
            view.showErrorToast(messageRes, isFatal)
        }

        viewCommands.a(command).a(viewCommands.a, command)
    }

    override fun showInfoToast(messageRes: Int, messageArg: Int?) {
        val command = ShowInfoToastCommand(messageRes, messageArg)
        val viewCommands = a
        viewCommands.a(command).b(viewCommands.a, command)

        if (o()) {
            return
        }

        b.forEach { view ->
            view.showInfoToast(messageRes, messageArg)
        }

        viewCommands.a(command).a(viewCommands.a, command)
    }

    override fun closeScreenWithAnimation() {
        // Its strategy means this close command is kept and replayed to a view that reattaches.
        val command = CloseScreenWithAnimationCommand(AddToEndSingleStrategy::class.java, "closeScreenWithAnimation")
        val viewCommands = a
        viewCommands.a(command).b(viewCommands.a, command)

        if (o()) {
            return
        }

        b.forEach { view ->
            view.closeScreenWithAnimation()
        }

        viewCommands.a(command).a(viewCommands.a, command)
    }

    override fun closeScreen() {
        val command = CloseScreenCommand(OneExecutionStateStrategy::class.java, "closeScreen")
        val viewCommands = a
        viewCommands.a(command).b(viewCommands.a, command)

        if (o()) {
            return
        }

        b.forEach { view ->
            view.closeScreen()
        }

        viewCommands.a(command).a(viewCommands.a, command)
    }

    override fun showPromoAlmostApplied() {
        val command = ShowPromoAlmostAppliedCommand(OneExecutionStateStrategy::class.java, "showPromoAlmostApplied")
        val viewCommands = a
        viewCommands.a(command).b(viewCommands.a, command)

        if (o()) {
            return
        }

        b.forEach { view ->
            view.showPromoAlmostApplied()
        }

        viewCommands.a(command).a(viewCommands.a, command)
    }

    override fun showLoader() {
        val command = ShowLoaderCommand(AddToEndSingleStrategy::class.java, "showLoader")
        val viewCommands = a
        viewCommands.a(command).b(viewCommands.a, command)

        if (o()) {
            return
        }

        b.forEach { view ->
            view.showLoader()
        }

        viewCommands.a(command).a(viewCommands.a, command)
    }

    override fun hideLoader() {
        val command = HideLoaderCommand(AddToEndSingleStrategy::class.java, "hideLoader")
        val viewCommands = a
        viewCommands.a(command).b(viewCommands.a, command)

        if (o()) {
            return
        }

        b.forEach { view ->
            view.hideLoader()
        }

        viewCommands.a(command).a(viewCommands.a, command)
    }

    override fun showReviewWindow() {
        // Kept for replay under its own tag, so a reattached view sees it again.
        val command = ShowReviewWindowCommand(AddToEndSingleStrategy::class.java, "showReviewWindow")
        val viewCommands = a
        viewCommands.a(command).b(viewCommands.a, command)

        if (o()) {
            return
        }

        b.forEach { view ->
            view.showReviewWindow()
        }

        viewCommands.a(command).a(viewCommands.a, command)
    }

    override fun showMessage(message: String) {
        // This method always throws and records nothing.
        throw NullPointerException()
    }

    override fun showNotificationEmptyCart() {
        val command = ShowNotificationEmptyCartCommand(OneExecutionStateStrategy::class.java, "showNotificationEmptyCart")
        val viewCommands = a
        viewCommands.a(command).b(viewCommands.a, command)

        if (o()) {
            return
        }

        b.forEach { view ->
            view.showNotificationEmptyCart()
        }

        viewCommands.a(command).a(viewCommands.a, command)
    }

    override fun setApplyButtonState(enabled: Boolean, visible: Boolean, loading: Boolean) {
        val command = SetApplyButtonStateCommand(enabled, visible, loading)
        val viewCommands = a
        viewCommands.a(command).b(viewCommands.a, command)

        if (o()) {
            return
        }

        b.forEach { view ->
            view.setApplyButtonState(enabled, visible, loading)
        }

        viewCommands.a(command).a(viewCommands.a, command)
    }

    inner class ShowNotificationEmptyCartCommand(
        strategy: Class<out StateStrategy>,
        tag: String?
    ) : ViewCommand<PromoCodeDetailsView>(strategy, tag) {
        override fun a(view: PromoCodeDetailsView) = view.showNotificationEmptyCart()

    }

    // The strategy and tag are fixed here, unlike the commands that take them as constructor
    // arguments.
    inner class ShowPromoAppliedCommand(val applied: Boolean) : ViewCommand<PromoCodeDetailsView>(OneExecutionStateStrategy::class.java, "showPromoApplied") {
        override fun a(view: PromoCodeDetailsView) = view.showPromoApplied(applied)
    }

    inner class ShowPromoAlmostAppliedCommand(
        strategy: Class<out StateStrategy>,
        tag: String?
    ) : ViewCommand<PromoCodeDetailsView>(strategy, tag) {
        override fun a(view: PromoCodeDetailsView) = view.showPromoAlmostApplied()

    }

    // All three flags travel in one command, so a replay restores enabled, visible and loading
    // together.
    inner class SetApplyButtonStateCommand(
        val enabled: Boolean,
        val visible: Boolean,
        val loading: Boolean
    ) : ViewCommand<PromoCodeDetailsView>(AddToEndSingleStrategy::class.java, "setApplyButtonState") {
        override fun a(view: PromoCodeDetailsView) = view.setApplyButtonState(enabled, visible, loading)
    }

    inner class UpdatePromoCodeDetailsCommand(
        val details: PromoCodeConditionUi
    ) : ViewCommand<PromoCodeDetailsView>(AddToEndSingleStrategy::class.java, "updatePromoCodeDetails") {
        override fun a(view: PromoCodeDetailsView) = view.updatePromoCodeDetails(details)
    }

    inner class ShowLoaderCommand(
        strategy: Class<out StateStrategy>,
        tag: String?
    ) : ViewCommand<PromoCodeDetailsView>(strategy, tag) {
        override fun a(view: PromoCodeDetailsView) = view.showLoader()
    }

    inner class HideLoaderCommand(
        strategy: Class<out StateStrategy>,
        tag: String?
    ) : ViewCommand<PromoCodeDetailsView>(strategy, tag) {
        override fun a(view: PromoCodeDetailsView) = view.hideLoader()
    }

    inner class CloseScreenWithAnimationCommand(
        strategy: Class<out StateStrategy>,
        tag: String?
    ) : ViewCommand<PromoCodeDetailsView>(strategy, tag) {
        override fun a(view: PromoCodeDetailsView) = view.closeScreenWithAnimation()

    }

    inner class CloseScreenCommand(
        strategy: Class<out StateStrategy>,
        tag: String?
    ) : ViewCommand<PromoCodeDetailsView>(strategy, tag) {
        override fun a(view: PromoCodeDetailsView) = view.closeScreen()
    }

    inner class ShowReviewWindowCommand(
        strategy: Class<out StateStrategy>,
        tag: String?
    ) : ViewCommand<PromoCodeDetailsView>(strategy, tag) {
        override fun a(view: PromoCodeDetailsView) = view.showReviewWindow()
    }

    // Both message command classes always throw when applied and have no strategy or tag.
    inner class ShowMessageCommand protected constructor() : ViewCommand<PromoCodeDetailsView>(null, null) {
        override fun a(view: PromoCodeDetailsView) {
            throw NullPointerException()
        }
    }

    inner class ShowMessage1Command protected constructor() : ViewCommand<PromoCodeDetailsView>(null, null) {
        override fun a(view: PromoCodeDetailsView) {
            throw NullPointerException()
        }
    }

    // messageArg may be null, and it is passed on to the view unchanged.
    inner class ShowInfoToastCommand(
        val messageRes: Int,
        val messageArg: Int?
    ) : ViewCommand<PromoCodeDetailsView>(OneExecutionStateStrategy::class.java, "showInfoToast") {
        override fun a(view: PromoCodeDetailsView) = view.showInfoToast(messageRes, messageArg)
    }

    inner class ShowErrorToastCommand(
        val messageRes: Int,
        val isFatal: Boolean
    ) : ViewCommand<PromoCodeDetailsView>(OneExecutionStateStrategy::class.java, "showErrorToast") {
        override fun a(view: PromoCodeDetailsView) = view.showErrorToast(messageRes, isFatal)
    }

    inner class ShowMessageToastCommand(
        val title: String,
        val message: String
    ) : ViewCommand<PromoCodeDetailsView>(OneExecutionStateStrategy::class.java, "showMessageToast") {
        override fun a(view: PromoCodeDetailsView) = view.showMessageToast(title, message)
    }
}
