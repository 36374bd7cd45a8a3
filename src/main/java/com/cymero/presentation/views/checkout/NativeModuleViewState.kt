/*
 * Lets a presenter drive NativeModuleView whether or not a screen is attached. Each override
 * creates a command with its arguments, queues it in mViewCommands by its strategy, passes the
 * call to every attached view and finishes with afterApply. With no view attached, it stops after
 * queuing. The queued commands are what a view receives when it attaches, in queue order.
 */
package com.cymero.presentation.views.checkout

import com.arellomobile.mvp.viewstate.MvpViewState
import com.arellomobile.mvp.viewstate.ViewCommand
import com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy
import com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy

class `NativeModuleView$$State` : MvpViewState<NativeModuleView>(), NativeModuleView {
    /**
     * Example: calling with 2 and then 3 while detached queues both, because
     * OneExecutionStateStrategy does not replace earlier commands. The attaching view receives 2
     * then 3, and both are then dropped.
     */
    override fun setBottomNavigationItemSelected(itemIndex: Int) {
        val command = SetBottomNavigationItemSelectedCommand(itemIndex)
        mViewCommands.beforeApply(command)

        // Returning early keeps one-shot commands pending; afterApply, which would remove them,
        // runs only after delivery.
        if (mViews == null || mViews.isEmpty()) {
            return
        }

        for (view in mViews!!) {
            view.setBottomNavigationItemSelected(itemIndex)
        }

        // Once each attached view has the call, one-shot commands leave the queue here, while
        // AddToEndSingleStrategy ones stay for replay.
        mViewCommands.afterApply(command)
    }

    /**
     * Only the latest price and symbol pair survives in the queue: setting 100 and then 250 leaves
     * just the 250 call for the next view.
     */
    override fun setBottomNavigationCartPrice(price: Int, symbol: String) {
        val command = SetBottomNavigationCartPriceCommand(price, symbol)
        mViewCommands.beforeApply(command)

        if (mViews == null || mViews.isEmpty()) {
            return
        }

        for (view in mViews!!) {
            view.setBottomNavigationCartPrice(price, symbol)
        }

        mViewCommands.afterApply(command)
    }

    /**
     * showBottomNavigation and hideBottomNavigation are different command classes, so both stay
     * queued, and the one called last is replayed last.
     */
    override fun showBottomNavigation() {
        val command = ShowBottomNavigationCommand()
        mViewCommands.beforeApply(command)

        if (mViews == null || mViews.isEmpty()) {
            return
        }

        for (view in mViews!!) {
            view.showBottomNavigation()
        }

        mViewCommands.afterApply(command)
    }

    override fun hideBottomNavigation() {
        val command = HideBottomNavigationCommand()
        mViewCommands.beforeApply(command)

        if (mViews == null || mViews.isEmpty()) {
            return
        }

        for (view in mViews!!) {
            view.hideBottomNavigation()
        }

        mViewCommands.afterApply(command)
    }

    /**
     * Deep-link processing is delivered once: a request made while detached runs when a view
     * attaches and is not repeated on later attaches.
     */
    override fun processDeepLinks() {
        val command = ProcessDeepLinksCommand()
        mViewCommands.beforeApply(command)

        if (mViews == null || mViews.isEmpty()) {
            return
        }

        for (view in mViews!!) {
            view.processDeepLinks()
        }

        mViewCommands.afterApply(command)
    }

    /**
     * Same one-shot handling as processDeepLinks: once delivered, afterApply removes the command.
     */
    override fun checkMakePayments() {
        val command = CheckMakePaymentsCommand()
        mViewCommands.beforeApply(command)

        if (mViews == null || mViews.isEmpty()) {
            return
        }

        for (view in mViews!!) {
            view.checkMakePayments()
        }

        mViewCommands.afterApply(command)
    }

    /**
     * Methods from here to the end come through BaseView rather than NativeModuleView.
     */
    override fun showReviewWindow() {
        val command = ShowReviewWindowCommand()
        mViewCommands.beforeApply(command)

        if (mViews == null || mViews.isEmpty()) {
            return
        }

        for (view in mViews!!) {
            view.showReviewWindow()
        }

        mViewCommands.afterApply(command)
    }

    override fun showMessage(message: String) {
        val command = ShowMessageCommand(message)
        mViewCommands.beforeApply(command)

        if (mViews == null || mViews.isEmpty()) {
            return
        }

        for (view in mViews!!) {
            view.showMessage(message)
        }

        mViewCommands.afterApply(command)
    }


    override fun showInfoToast(messageRes: Int, showSuccessIcon: Int?) {
        val command = ShowInfoToastCommand(messageRes, showSuccessIcon)
        mViewCommands.beforeApply(command)

        if (mViews == null || mViews.isEmpty()) {
            return
        }

        for (view in mViews!!) {
            view.showInfoToast(messageRes, showSuccessIcon)
        }

        mViewCommands.afterApply(command)
    }

    override fun showErrorToast(errorMessageRes: Int, isFatalError: Boolean) {
        val command = ShowErrorToastCommand(errorMessageRes, isFatalError)
        mViewCommands.beforeApply(command)

        if (mViews == null || mViews.isEmpty()) {
            return
        }

        for (view in mViews!!) {
            view.showErrorToast(errorMessageRes, isFatalError)
        }

        mViewCommands.afterApply(command)
    }

    /**
     * Commands keep the call's arguments in vals, so a later replay passes exactly the values of
     * the original call.
     */
    inner class ShowErrorToastCommand internal constructor(
        val errorMessageRes: Int,
        val isFatalError: Boolean
    ) :
        ViewCommand<NativeModuleView>(
            "showErrorToast",
            OneExecutionStateStrategy::class.java
        ) {
        override fun apply(view: NativeModuleView) {
            view.showErrorToast(errorMessageRes, isFatalError)
        }
    }

    inner class ShowInfoToastCommand internal constructor(
        val messageRes: Int,
        val showSuccessIcon: Int?
    ) :
        ViewCommand<NativeModuleView>(
            "showInfoToast",
            OneExecutionStateStrategy::class.java
        ) {
        override fun apply(view: NativeModuleView) {
            view.showInfoToast(messageRes, showSuccessIcon)
        }
    }


    inner class ShowMessageCommand internal constructor(val message: String) :
        ViewCommand<NativeModuleView>(
            "showMessage",
            OneExecutionStateStrategy::class.java
        ) {
        override fun apply(view: NativeModuleView) {
            view.showMessage(message)
        }
    }

    /**
     * The review window request uses AddToEndSingleStrategy, so once made it is replayed to each
     * newly attached view.
     */
    inner class ShowReviewWindowCommand internal constructor() :
        ViewCommand<NativeModuleView>(
            "showReviewWindow",
            AddToEndSingleStrategy::class.java
        ) {
        override fun apply(view: NativeModuleView) {
            view.showReviewWindow()
        }
    }

    /**
     * apply runs during replay to a newly attached view; the direct path in checkMakePayments
     * calls the view without it.
     */
    inner class CheckMakePaymentsCommand internal constructor() :
        ViewCommand<NativeModuleView>(
            "checkMakePayments",
            OneExecutionStateStrategy::class.java
        ) {
        override fun apply(view: NativeModuleView) {
            view.checkMakePayments()
        }
    }

    inner class ProcessDeepLinksCommand internal constructor() :
        ViewCommand<NativeModuleView>(
            "processDeepLinks",
            OneExecutionStateStrategy::class.java
        ) {
        override fun apply(view: NativeModuleView) {
            view.processDeepLinks()
        }
    }

    inner class HideBottomNavigationCommand internal constructor() :
        ViewCommand<NativeModuleView>(
            "hideBottomNavigation", AddToEndSingleStrategy::class.java
        ) {
        override fun apply(view: NativeModuleView) {
            view.hideBottomNavigation()
        }
    }

    inner class ShowBottomNavigationCommand internal constructor() :
        ViewCommand<NativeModuleView>(
            "showBottomNavigation", AddToEndSingleStrategy::class.java
        ) {
        override fun apply(view: NativeModuleView) {
            view.showBottomNavigation()
        }
    }

    /**
     * Holds both values of one setBottomNavigationCartPrice call; a newer call replaces this
     * command rather than adding to it.
     */
    inner class SetBottomNavigationCartPriceCommand internal constructor(
        val price: Int,
        val symbol: String
    ) :
        ViewCommand<NativeModuleView>(
            "setBottomNavigationCartPrice",
            AddToEndSingleStrategy::class.java
        ) {
        override fun apply(view: NativeModuleView) {
            view.setBottomNavigationCartPrice(price, symbol)
        }
    }

    /**
     * One command is kept per call until it is delivered, since its strategy never merges earlier
     * ones.
     */
    inner class SetBottomNavigationItemSelectedCommand internal constructor(
        val itemIndex: Int
    ) :
        ViewCommand<NativeModuleView>(
            "setBottomNavigationItemSelected",
            OneExecutionStateStrategy::class.java
        ) {
        override fun apply(view: NativeModuleView) {
            view.setBottomNavigationItemSelected(itemIndex)
        }
    }

    /**
     * message may be null and goes unchanged to the command and to each attached view.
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
     * Delivered once, like the other toast and message commands.
     */
    inner class ShowMessageToastCommand(val title: String, val message: String?) :
        ViewCommand<NativeModuleView>("showMessageToast", OneExecutionStateStrategy::class.java) {
        override fun apply(view: NativeModuleView) {
            view.showMessageToast(title, message)
        }
    }
}
