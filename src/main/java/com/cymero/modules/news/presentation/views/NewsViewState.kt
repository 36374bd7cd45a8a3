/*
 * Turns each NewsView call into a Moxy view command. Each method builds a command and passes it to
 * the command queue's beforeApply. It then invokes the same method on every attached view and
 * finally calls afterApply. The inner command classes keep the call's arguments and call the
 * matching view method again when the queue replays them to a view that attaches later. The
 * strategy class given to each command decides what stays queued. One-execution toasts are removed
 * after they run. Add-to-end-single calls keep only their latest instance.
 */
package com.cymero.modules.news.presentation.views

import com.arellomobile.mvp.viewstate.MvpViewState
import com.arellomobile.mvp.viewstate.ViewCommand
import com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy
import com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy
import com.arellomobile.mvp.viewstate.strategy.StateStrategy
import com.cymero.model.news.NewsDetailsVM

// Forwards each call to the attached views and records it as a command for views attached later.
class `NewsView$$State` : MvpViewState<NewsView>(), NewsView {

    override fun showMessageToast(title: String, message: String?) {
        val command = ShowMessageToastCommand(title, message)
        // beforeApply runs before the view check so the command is queued even when no view is
        // attached.
        mViewCommands.beforeApply(command)
        // With no views, afterApply is skipped, so a one-execution toast stays queued and is shown
        // once a view attaches.
        if ((mViews == null || mViews.isEmpty())) {
            return
        }
        for (view in mViews) {
            view.showMessageToast(title, message)
        }
        // afterApply lets the one-execution strategy drop the toast now that every attached view
        // has shown it.
        mViewCommands.afterApply(command)
    }

    override fun updateNewsState(newsDetails: NewsDetailsVM, showToStart: Boolean, showProgressBar: Boolean) {
        val command = UpdateNewsStateCommand(newsDetails, showToStart, showProgressBar)
        mViewCommands.beforeApply(command)
        if ((mViews == null || mViews.isEmpty())) {
            return
        }
        for (view in mViews) {
            view.updateNewsState(newsDetails, showToStart, showProgressBar)
        }
        mViewCommands.afterApply(command)
    }

    override fun showErrorToast(errorCode: Int, tryAgain: Boolean) {
        val command = ShowErrorToastCommand(errorCode, tryAgain)
        mViewCommands.beforeApply(command)
        if ((mViews == null || mViews.isEmpty())) {
            return
        }
        for (view in mViews) {
            view.showErrorToast(errorCode, tryAgain)
        }
        mViewCommands.afterApply(command)
    }

    override fun showInfoToast(infoCode: Int, title: Int?) {
        val command = ShowInfoToastCommand(infoCode, title)
        mViewCommands.beforeApply(command)
        if ((mViews == null || mViews.isEmpty())) {
            return
        }
        for (view in mViews) {
            view.showInfoToast(infoCode, title)
        }
        mViewCommands.afterApply(command)
    }

    override fun showReviewWindow() {
        // This command takes its strategy and tag as constructor arguments. Here it is queued as
        // add-to-end-single under the method name, so repeated calls keep one pending window.
        val command = ShowReviewWindowCommand(AddToEndSingleStrategy::class.java, "showReviewWindow")
        mViewCommands.beforeApply(command)
        if ((mViews == null || mViews.isEmpty())) {
            return
        }
        for (view in mViews) {
            view.showReviewWindow()
        }
        mViewCommands.afterApply(command)
    }

    override fun showMessage(message: String) {
        throw NullPointerException()
    }

    /**
     * The fixed tag and one-execution strategy are what the queue uses to find this toast and
     * remove it after it has been shown.
     */
    inner class ShowMessageToastCommand(val title: String, val message: String?) : ViewCommand<NewsView>(
        "showMessageToast", OneExecutionStateStrategy::class.java
    ) {
        override fun apply(view: NewsView) {
            view.showMessageToast(title, message)
        }
    }

    /**
     * Holds one full news state snapshot. Under add-to-end-single, queuing a new one replaces any
     * earlier queued update.
     */
    inner class UpdateNewsStateCommand(
        val newsDetails: NewsDetailsVM,
        val showToStart: Boolean,
        val showProgressBar: Boolean
    ) : ViewCommand<NewsView>(
        "updateNewsState", com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy::class.java
    ) {
        override fun apply(view: NewsView) {
            view.updateNewsState(newsDetails, showToStart, showProgressBar)
        }
    }

    inner class ShowErrorToastCommand(val errorCode: Int, val tryAgain: Boolean) : ViewCommand<NewsView>(
        "showErrorToast", OneExecutionStateStrategy::class.java
    ) {
        override fun apply(view: NewsView) {
            view.showErrorToast(errorCode, tryAgain)
        }
    }

    inner class ShowInfoToastCommand(val infoCode: Int, val title: Int?) : ViewCommand<NewsView>(
        "showInfoToast", OneExecutionStateStrategy::class.java
    ) {
        override fun apply(view: NewsView) {
            view.showInfoToast(infoCode, title)
        }
    }

    /**
     * Tag and strategy come from the caller rather than being fixed in the class, unlike the other
     * commands.
     */
    inner class ShowReviewWindowCommand(type: Class<out StateStrategy>, tag: String) : ViewCommand<NewsView>(
        tag, type
    ) {
        override fun apply(view: NewsView) {
            view.showReviewWindow()
        }
    }

    inner class ShowMessageCommand protected constructor() : ViewCommand<NewsView>(null, null) {
        override fun apply(view: NewsView) {
            throw NullPointerException()
        }
    }

}
