/*
 * Keeps a replayable record of calls made to a ChatUnavailableView and forwards each call to the
 * views attached at that moment. Every override wraps its arguments in a command and hands it to
 * mViewCommands.beforeApply, so the command's strategy can store it. It then calls the same method
 * on each attached view and finally calls afterApply. The inner command classes repeat that one
 * call on a given view when stored commands are replayed. The review window uses
 * AddToEndSingleStrategy; the message and toast calls use OneExecutionStateStrategy.
 */
package com.cymero.presentation.views.chat

import com.arellomobile.mvp.viewstate.MvpViewState
import com.arellomobile.mvp.viewstate.ViewCommand
import com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy
import com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy

class `ChatUnavailableView$$State` : MvpViewState<ChatUnavailableView>(), ChatUnavailableView {

    override fun showReviewWindow() {
        val command = ShowReviewWindowCommand()
        mViewCommands.beforeApply(command)
        // With no attached view the method returns after beforeApply and skips afterApply, so the
        // stored command is not removed and waits for a view to attach.
        if (mViews == null || mViews.isEmpty()) {
            return
        }

        for (view in mViews) {
            view.showReviewWindow()
        }

        // afterApply is reached only when at least one view got the call; for
        // OneExecutionStateStrategy commands this is where they leave the stored state.
        mViewCommands.afterApply(command)
    }

    override fun showMessage(message: String) {
        val command = ShowMessageCommand(message)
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
     * message may be null; it is passed unchanged to each view and also stored in the command.
     */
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

    override fun showInfoToast(messageRes: Int, duration: Int?) {
        val command = ShowInfoToastCommand(messageRes, duration)
        mViewCommands.beforeApply(command)
        if (mViews == null || mViews.isEmpty()) {
            return
        }

        for (view in mViews) {
            view.showInfoToast(messageRes, duration)
        }

        mViewCommands.afterApply(command)
    }

    override fun showErrorToast(errorMessageRes: Int, isFatalError: Boolean) {
        val command = ShowErrorToastCommand(errorMessageRes, isFatalError)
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
     * Under AddToEndSingleStrategy a new command of this class replaces the stored one, so after
     * three calls only one review-window command is replayed.
     */
    inner class ShowReviewWindowCommand :
            ViewCommand<ChatUnavailableView>("showReviewWindow", AddToEndSingleStrategy::class.java) {
        override fun apply(view: ChatUnavailableView) {
            view.showReviewWindow()
        }
    }


    inner class ShowMessageCommand(val message: String) :
            ViewCommand<ChatUnavailableView>("showMessage", OneExecutionStateStrategy::class.java) {
        override fun apply(view: ChatUnavailableView) {
            view.showMessage(message)
        }
    }


    /**
     * Shows a toast with a title and an optional message once, to the views attached now.
     */
    inner class ShowMessageToastCommand(val title: String, val message: String?) :
            ViewCommand<ChatUnavailableView>("showMessageToast", OneExecutionStateStrategy::class.java) {
        override fun apply(view: ChatUnavailableView) {
            view.showMessageToast(title, message)
        }
    }


    inner class ShowInfoToastCommand(val messageRes: Int, val duration: Int?) :
            ViewCommand<ChatUnavailableView>("showInfoToast", OneExecutionStateStrategy::class.java) {
        override fun apply(view: ChatUnavailableView) {
            view.showInfoToast(messageRes, duration)
        }
    }


    inner class ShowErrorToastCommand(val errorMessageRes: Int, val isFatalError: Boolean) :
            ViewCommand<ChatUnavailableView>("showErrorToast", OneExecutionStateStrategy::class.java) {
        override fun apply(view: ChatUnavailableView) {
            view.showErrorToast(errorMessageRes, isFatalError)
        }
    }

}
