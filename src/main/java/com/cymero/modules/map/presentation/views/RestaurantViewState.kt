/*
 * Records every RestaurantView call as a command object and forwards it to each attached view, so
 * a view that attaches or reattaches later can be brought up to date by replaying the queue. Each
 * public method builds a command, passes it to mViewCommands.beforeApply to queue it by its
 * strategy, calls the same method on every attached view, and then calls afterApply, which drops
 * OneExecution commands. The inner command classes hold the call's arguments and repeat the call
 * in apply when the queue is replayed. For the RestaurantView methods, their tags and strategy
 * classes mirror the interface annotations.
 */
package com.cymero.modules.map.presentation.views

import com.arellomobile.mvp.viewstate.MvpViewState
import com.arellomobile.mvp.viewstate.ViewCommand
import com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy
import com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy
import com.cymero.model.cart.stores.StoreModel

class `RestaurantView$$State` : MvpViewState<RestaurantView>(), RestaurantView {

    override fun setRestaurantData(model: StoreModel) {
        val command = SetRestaurantDataCommand(model)
        // beforeApply has to run before the early return. With no view attached the command still
        // sits in the queue, and the first view to attach receives it then. Because afterApply is
        // skipped in that case, a OneExecution command is not dropped until it has actually
        // reached a view.
        mViewCommands.beforeApply(command)
        if (mViews == null || mViews.isEmpty()) {
            return
        }
        for (view in mViews) {
            view.setRestaurantData(model)
        }
        // afterApply runs once, after every attached view has received the call. Under
        // AddToEndSingle the command stays queued, so a recreated view gets the latest restaurant
        // data again.
        mViewCommands.afterApply(command)
    }

    override fun updateDistance(x: String, y: String) {
        // Under AddToEndSingle a second updateDistance call replaces the first in the queue. For
        // example, after calls with (a, b) and then (c, d), only (c, d) is replayed to a view that
        // attaches later.
        val command = UpdateDistanceCommand(x, y)
        mViewCommands.beforeApply(command)
        if (mViews == null || mViews.isEmpty()) {
            return
        }
        for (view in mViews) {
            view.updateDistance(x, y)
        }
        mViewCommands.afterApply(command)
    }

    override fun updatePhone(x: String, y: String) {
        // Queued the same way as updateDistance, so only the latest updatePhone arguments are kept
        // for replay.
        val command = UpdatePhoneCommand(x, y)
        mViewCommands.beforeApply(command)
        if (mViews == null || mViews.isEmpty()) {
            return
        }
        for (view in mViews) {
            view.updatePhone(x, y)
        }
        mViewCommands.afterApply(command)
    }

    override fun dragging() {
        // dragging, settling and halfExpanded use OneExecution. If no view is attached, the call
        // waits in the queue and is delivered once, and it is not replayed after that.
        val command = DraggingCommand()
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
        val command = SettlingCommand()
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
        val command = HalfExpandedCommand()
        mViewCommands.beforeApply(command)
        if (mViews == null || mViews.isEmpty()) {
            return
        }
        for (view in mViews) {
            view.halfExpanded()
        }
        mViewCommands.afterApply(command)
    }

    override fun showCopyAddressButton() {
        // Show and hide are separate command classes, and AddToEndSingle removes only an earlier
        // command of the same class. So show, hide, show leaves the queue as hide then show, and a
        // new view replays both in that order and ends with the button shown.
        val command = ShowCopyAddressButtonCommand()
        mViewCommands.beforeApply(command)
        if (mViews == null || mViews.isEmpty()) {
            return
        }
        for (view in mViews) {
            view.showCopyAddressButton()
        }
        mViewCommands.afterApply(command)
    }

    override fun hideCopyAddressButton() {
        val command = HideCopyAddressButtonCommand()
        mViewCommands.beforeApply(command)
        if (mViews == null || mViews.isEmpty()) {
            return
        }
        for (view in mViews) {
            view.hideCopyAddressButton()
        }
        mViewCommands.afterApply(command)
    }

    override fun showRestaurantWorkHoursDetailedDialog(model: StoreModel) {
        // The dialog uses OneExecution, so it opens at most once per call, and a view recreated
        // after delivery does not open it again.
        val command = ShowRestaurantWorkHoursDetailedDialogCommand(model)
        mViewCommands.beforeApply(command)
        if (mViews == null || mViews.isEmpty()) {
            return
        }
        for (view in mViews) {
            view.showRestaurantWorkHoursDetailedDialog(model)
        }
        mViewCommands.afterApply(command)
    }

    override fun showMessageToast(title: String, message: String?) {
        val command = ShowMessageToastCommand(title, message)
        mViewCommands.beforeApply(command)
        if (mViews == null || mViews.isEmpty()) {
            return
        }
        for (view in mViews) {
            view.showMessageToast(title, message)
        }
        mViewCommands.afterApply(command)
    }

    override fun showErrorToast(messageRes: Int, flag: Boolean) {
        val command = ShowErrorToastCommand(messageRes, flag)
        mViewCommands.beforeApply(command)
        if (mViews == null || mViews.isEmpty()) {
            return
        }
        for (view in mViews) {
            view.showErrorToast(messageRes, flag)
        }
        mViewCommands.afterApply(command)
    }

    override fun showInfoToast(messageRes: Int, iconRes: Int?) {
        val command = ShowInfoToastCommand(messageRes, iconRes)
        mViewCommands.beforeApply(command)
        if (mViews == null || mViews.isEmpty()) {
            return
        }
        for (view in mViews) {
            view.showInfoToast(messageRes, iconRes)
        }
        mViewCommands.afterApply(command)
    }

    override fun showReviewWindow() {
        // Unlike the three toast commands, the review window is queued under AddToEndSingle. It
        // therefore stays in the queue and is shown again to a view that attaches later.
        val command = ShowReviewWindowCommand()
        mViewCommands.beforeApply(command)
        if (mViews == null || mViews.isEmpty()) {
            return
        }
        for (view in mViews) {
            view.showReviewWindow()
        }
        mViewCommands.afterApply(command)
    }

    // Not supported by this view state: always fails.
    override fun showMessage(message: String) {
        throw NullPointerException()
    }

    /**
     * The string passed to ViewCommand is the command's tag, and the strategy class decides how
     * the command is queued.
     */
    inner class SetRestaurantDataCommand(val model: StoreModel)
        : ViewCommand<RestaurantView>("setRestaurantData", AddToEndSingleStrategy::class.java) {

        override fun apply(view: RestaurantView) {
            view.setRestaurantData(model)
        }
    }

    /**
     * x and y are stored as given and passed back in the same order on replay.
     */
    inner class UpdateDistanceCommand(val x: String, val y: String)
        : ViewCommand<RestaurantView>("updateDistance", AddToEndSingleStrategy::class.java) {

        override fun apply(view: RestaurantView) {
            view.updateDistance(x, y)
        }
    }

    inner class UpdatePhoneCommand(val x: String, val y: String)
        : ViewCommand<RestaurantView>("updatePhone", AddToEndSingleStrategy::class.java) {

        override fun apply(view: RestaurantView) {
            view.updatePhone(x, y)
        }
    }

    inner class DraggingCommand : ViewCommand<RestaurantView>("dragging", OneExecutionStateStrategy::class.java) {

        override fun apply(view: RestaurantView) {
            view.dragging()
        }
    }

    inner class SettlingCommand : ViewCommand<RestaurantView>("settling", OneExecutionStateStrategy::class.java) {

        override fun apply(view: RestaurantView) {
            view.settling()
        }
    }

    inner class HalfExpandedCommand : ViewCommand<RestaurantView>("halfExpanded", OneExecutionStateStrategy::class.java) {

        override fun apply(view: RestaurantView) {
            view.halfExpanded()
        }
    }

    inner class ShowCopyAddressButtonCommand : ViewCommand<RestaurantView>("showCopyAddressButton", AddToEndSingleStrategy::class.java) {

        override fun apply(view: RestaurantView) {
            view.showCopyAddressButton()
        }
    }

    inner class HideCopyAddressButtonCommand : ViewCommand<RestaurantView>("hideCopyAddressButton", AddToEndSingleStrategy::class.java) {

        override fun apply(view: RestaurantView) {
            view.hideCopyAddressButton()
        }
    }

    inner class ShowRestaurantWorkHoursDetailedDialogCommand(val model: StoreModel)
        : ViewCommand<RestaurantView>("showRestaurantWorkHoursDetailedDialog", OneExecutionStateStrategy::class.java) {

        override fun apply(view: RestaurantView) {
            view.showRestaurantWorkHoursDetailedDialog(model)
        }
    }

    /**
     * Its AddToEndSingle strategy keeps it for replay, whereas the toast commands below use
     * OneExecution.
     */
    inner class ShowReviewWindowCommand : ViewCommand<RestaurantView>("showReviewWindow", AddToEndSingleStrategy::class.java) {

        override fun apply(view: RestaurantView) {
            view.showReviewWindow()
        }
    }

    // Not supported by this view state: applying it always fails.
    inner class ShowMessageCommand protected constructor() : ViewCommand<RestaurantView>(null, null) {

        override fun apply(view: RestaurantView) {
            throw NullPointerException()
        }
    }

    // Not supported by this view state: applying it always fails.
    inner class ShowMessage1Command protected constructor() : ViewCommand<RestaurantView>(null, null) {

        override fun apply(view: RestaurantView) {
            throw NullPointerException()
        }
    }

    /**
     * iconRes is nullable and is passed through unchanged, including null.
     */
    inner class ShowInfoToastCommand(val messageRes: Int, val iconRes: Int?)
        : ViewCommand<RestaurantView>("showInfoToast", OneExecutionStateStrategy::class.java) {

        override fun apply(view: RestaurantView) {
            view.showInfoToast(messageRes, iconRes)
        }
    }

    inner class ShowErrorToastCommand(val messageRes: Int, val flag: Boolean)
        : ViewCommand<RestaurantView>("showErrorToast", OneExecutionStateStrategy::class.java) {

        override fun apply(view: RestaurantView) {
            view.showErrorToast(messageRes, flag)
        }
    }

    /**
     * title and message are captured at call time, so a toast queued while no view is attached
     * shows the values from that call.
     */
    inner class ShowMessageToastCommand(val title: String, val message: String?)
        : ViewCommand<RestaurantView>("showMessageToast", OneExecutionStateStrategy::class.java) {

        override fun apply(view: RestaurantView) {
            view.showMessageToast(title, message)
        }
    }
}
