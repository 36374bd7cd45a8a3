/*
 * Stands in for a RestaurantView and keeps a queue of the calls made to it, so views that attach
 * later receive the store details again. Each method wraps its arguments in an inner command, lets
 * mViewCommands.beforeApply update the queue, forwards the call to each attached view and then
 * calls afterApply. Store data, distance, phones and the review window keep only their newest
 * command for replay. The alert, the dialog, the dragging, settling and halfExpanded calls, and
 * the toasts are delivered once and then dropped.
 */
package com.cymero.presentation.views.checkout

import com.arellomobile.mvp.viewstate.MvpViewState
import com.arellomobile.mvp.viewstate.ViewCommand
import com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy
import com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy
import com.cymero.domain.models.checkout.stores.StoreModel

class `RestaurantView$$State` : MvpViewState<RestaurantView>(), RestaurantView {
    override fun setRestaurantData(store: StoreModel) {
        val command =
            SetRestaurantDataCommand(store)
        // Each new store replaces the previous SetRestaurantDataCommand in the queue, so replay
        // never sends an older store before the current one.
        mViewCommands.beforeApply(command)

        // With no attached view the method ends before afterApply; the command stays queued and is
        // applied when a view attaches.
        if (mViews == null || mViews.isEmpty()) {
            return
        }

        for (view in mViews) {
            view.setRestaurantData(store)
        }

        // For setRestaurantData, afterApply leaves the queue as it is, so the command is kept for
        // later attaches.
        mViewCommands.afterApply(command)
    }

    /**
     * distance and address travel together in one command, so replay restores them as a pair.
     * Example: updateDistance(a, x) followed by updateDistance(b, y) leaves only the (b, y)
     * command queued.
     */
    override fun updateDistance(distance: String, address: String) {
        val command =
            UpdateDistanceCommand(
                distance,
                address
            )
        mViewCommands.beforeApply(command)

        if (mViews == null || mViews.isEmpty()) {
            return
        }

        for (view in mViews) {
            view.updateDistance(distance, address)
        }

        mViewCommands.afterApply(command)
    }

    /**
     * mainPhone and additionalPhone are stored together, so a later call replaces both in the
     * queue.
     */
    override fun updatePhone(mainPhone: String, additionalPhone: String) {
        val command =
            UpdatePhoneCommand(
                mainPhone,
                additionalPhone
            )
        mViewCommands.beforeApply(command)

        if (mViews == null || mViews.isEmpty()) {
            return
        }

        for (view in mViews) {
            view.updatePhone(mainPhone, additionalPhone)
        }

        mViewCommands.afterApply(command)
    }

    /**
     * The alert is one-shot: once a view receives it, afterApply removes it, so re-attaching does
     * not raise it again.
     */
    override fun showSupportAlert(additionNumber: String) {
        val command =
            ShowSupportAlertCommand(
                additionNumber
            )
        mViewCommands.beforeApply(command)

        if (mViews == null || mViews.isEmpty()) {
            return
        }

        for (view in mViews) {
            view.showSupportAlert(additionNumber)
        }

        mViewCommands.afterApply(command)
    }

    /**
     * dragging, settling and halfExpanded are separate one-shot commands. Example: calling
     * dragging and then settling with no view attached leaves both queued. The next attached view
     * gets dragging, then settling, and both are then removed.
     */
    override fun dragging() {
        val command =
            DraggingCommand()
        mViewCommands.beforeApply(command)

        if (mViews == null || mViews.isEmpty()) {
            return
        }

        for (view in mViews) {
            view.dragging()
        }

        mViewCommands.afterApply(command)
    }

    override fun settling() {
        val command =
            SettlingCommand()
        mViewCommands.beforeApply(command)

        if (mViews == null || mViews.isEmpty()) {
            return
        }

        for (view in mViews) {
            view.settling()
        }

        mViewCommands.afterApply(command)
    }

    override fun halfExpanded() {
        val command =
            HalfExpandedCommand()
        mViewCommands.beforeApply(command)

        if (mViews == null || mViews.isEmpty()) {
            return
        }

        for (view in mViews) {
            view.halfExpanded()

        }

        mViewCommands.afterApply(command)
    }

    /**
     * The dialog command carries the whole StoreModel, so the queue holds that object until the
     * dialog is delivered.
     */
    override fun showRestaurantWorkHoursDetailedDialog(store: StoreModel) {
        val command =
            ShowRestaurantWorkHoursDetailedDialogCommand(
                store
            )
        mViewCommands.beforeApply(command)

        if (mViews == null || mViews.isEmpty()) {
            return
        }

        for (view in mViews) {
            view.showRestaurantWorkHoursDetailedDialog(store)
        }

        mViewCommands.afterApply(command)
    }


    /**
     * showReviewWindow, showMessage and the toast methods are not declared in RestaurantView, so
     * they come from its BaseView side. Their commands set their own strategies below.
     */
    override fun showReviewWindow() {
        val command =
            ShowReviewWindowCommand()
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
        val command =
            ShowMessageCommand(
                message
            )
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
     * A null showSuccessIcon is forwarded as null to each view.
     */
    override fun showInfoToast(messageRes: Int, showSuccessIcon: Int?) {
        val command =
            ShowInfoToastCommand(
                messageRes,
                showSuccessIcon
            )
        mViewCommands.beforeApply(command)

        if (mViews == null || mViews.isEmpty()) {
            return
        }

        for (view in mViews) {
            view.showInfoToast(messageRes, showSuccessIcon)
        }

        mViewCommands.afterApply(command)
    }

    /**
     * isFatalError is only passed on; this class does not act on it.
     */
    override fun showErrorToast(errorMessageRes: Int, isFatalError: Boolean) {
        val command =
            ShowErrorToastCommand(
                errorMessageRes,
                isFatalError
            )
        mViewCommands.beforeApply(command)

        if (mViews == null || mViews.isEmpty()) {
            return
        }

        for (view in mViews) {
            view.showErrorToast(errorMessageRes, isFatalError)
        }

        mViewCommands.afterApply(command)
    }

    /**
     * The queue uses the strategy given to each ViewCommand. For every RestaurantView method it
     * matches that method's annotation in the interface.
     */
    inner class ShowErrorToastCommand(
        val errorMessageRes: Int,
        val isFatalError: Boolean
    ) : ViewCommand<RestaurantView>("showErrorToast", OneExecutionStateStrategy::class.java) {
        override fun apply(view: RestaurantView) {
            view.showErrorToast(errorMessageRes, isFatalError)
        }

    }

    inner class ShowInfoToastCommand(
        val messageRes: Int,
        val showSuccessIcon: Int?
    ) : ViewCommand<RestaurantView>("showInfoToast", OneExecutionStateStrategy::class.java) {
        override fun apply(view: RestaurantView) {
            view.showInfoToast(messageRes, showSuccessIcon)
        }

    }


    inner class ShowMessageCommand(
        val message: String
    ) : ViewCommand<RestaurantView>("showMessage", OneExecutionStateStrategy::class.java) {
        override fun apply(view: RestaurantView) {
            view.showMessage(message)
        }

    }

    /**
     * This is add-to-end-single, unlike the other BaseView commands here, so the last review
     * request is replayed to each new view.
     */
    inner class ShowReviewWindowCommand :
        ViewCommand<RestaurantView>("showReviewWindow", AddToEndSingleStrategy::class.java) {
        override fun apply(view: RestaurantView) {
            view.showReviewWindow()
        }

    }

    inner class ShowRestaurantWorkHoursDetailedDialogCommand(
        val store: StoreModel
    ) : ViewCommand<RestaurantView>(
        "showRestaurantWorkHoursDetailedDialog",
        OneExecutionStateStrategy::class.java
    ) {
        override fun apply(view: RestaurantView) {
            view.showRestaurantWorkHoursDetailedDialog(store)
        }

    }

    inner class HalfExpandedCommand :
        ViewCommand<RestaurantView>("halfExpanded", OneExecutionStateStrategy::class.java) {
        override fun apply(view: RestaurantView) {
            view.halfExpanded()
        }

    }

    inner class SettlingCommand :
        ViewCommand<RestaurantView>("settling", OneExecutionStateStrategy::class.java) {
        override fun apply(view: RestaurantView) {
            view.settling()
        }

    }

    inner class DraggingCommand :
        ViewCommand<RestaurantView>("dragging", OneExecutionStateStrategy::class.java) {
        override fun apply(view: RestaurantView) {
            view.dragging()
        }

    }

    inner class ShowSupportAlertCommand(
        val additionNumber: String
    ) : ViewCommand<RestaurantView>("showSupportAlert", OneExecutionStateStrategy::class.java) {
        override fun apply(view: RestaurantView) {
            view.showSupportAlert(additionNumber)
        }

    }

    /**
     * Both phone strings are kept as given; no check is made for empty values.
     */
    inner class UpdatePhoneCommand(
        val mainPhone: String,
        val additionalPhone: String
    ) : ViewCommand<RestaurantView>("updatePhone", AddToEndSingleStrategy::class.java) {
        override fun apply(view: RestaurantView) {
            view.updatePhone(mainPhone, additionalPhone)
        }

    }

    inner class UpdateDistanceCommand(
        val distance: String,
        val address: String
    ) : ViewCommand<RestaurantView>("updateDistance", AddToEndSingleStrategy::class.java) {
        override fun apply(view: RestaurantView) {
            view.updateDistance(distance, address)
        }

    }

    /**
     * apply repeats the call with the stored store, the same object that was given to
     * setRestaurantData.
     */
    inner class SetRestaurantDataCommand(
        val store: StoreModel
    ) : ViewCommand<RestaurantView>("setRestaurantData", AddToEndSingleStrategy::class.java) {
        override fun apply(view: RestaurantView) {
            view.setRestaurantData(store)
        }

    }

    /**
     * Follows the same pattern as the methods above; message may be null and is passed through.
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
     * One-shot, so a toast that has been shown once is not shown again to a view that attaches
     * later.
     */
    inner class ShowMessageToastCommand(val title: String, val message: String?) :
        ViewCommand<RestaurantView>("showMessageToast", OneExecutionStateStrategy::class.java) {
        override fun apply(view: RestaurantView) {
            view.showMessageToast(title, message)
        }
    }
}
