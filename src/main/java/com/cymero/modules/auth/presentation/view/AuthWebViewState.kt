/*
 * Buffers calls made on the auth web view so Moxy can replay them to views that attach later. Each
 * method wraps its arguments in a command and passes it to mViewCommands.beforeApply. It then
 * calls the same method on every attached view and ends with afterApply. The strategy on each
 * command decides what stays queued: AddToEnd keeps every call, AddToEndSingle keeps only the
 * newest with the same tag, and OneExecution drops the command once it has run.
 */
package com.cymero.modules.auth.presentation.view

import com.arellomobile.mvp.MvpView
import com.arellomobile.mvp.viewstate.MvpViewState
import com.arellomobile.mvp.viewstate.ViewCommand
import com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy
import com.arellomobile.mvp.viewstate.strategy.AddToEndStrategy
import com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy
import com.arellomobile.mvp.viewstate.strategy.StateStrategy

// Records view commands and forwards them to every attached view.
class `AuthWebView$$State` : MvpViewState<AuthWebView>(), AuthWebView {

    /**
     * The strategy and tag are supplied here rather than fixed in the command class. With
     * AddToEndSingle and the tag "showReviewWindow", only the latest review-window request is kept
     * for replay.
     */
    override fun showReviewWindow() {
        val showReviewWindowCommand = ShowReviewWindowCommand(AddToEndSingleStrategy::class.java, "showReviewWindow")
        mViewCommands.beforeApply(showReviewWindowCommand)
        // With no view attached, this returns before afterApply, so the command waits in the queue
        // and runs when a view next attaches. Every method below follows the same pattern.
        if ((mViews == null || mViews.isEmpty())) {
            return
        }
        val it = mViews.iterator()
        while (it.hasNext()) {
            it.next().showReviewWindow()
        }
        mViewCommands.afterApply(showReviewWindowCommand)
    }

    override fun showMessage(message: String) {
        throw NullPointerException()
    }

    /**
     * One-shot command: the toast appears on the current views or on the first view to attach
     * later. After that it is removed, so it is not shown again after a reattach.
     */
    override fun showErrorToast(resId: Int, isCommon: Boolean) {
        val showErrorToastCommand = ShowErrorToastCommand(resId, isCommon)
        mViewCommands.beforeApply(showErrorToastCommand)
        if ((mViews == null || mViews.isEmpty())) {
            return
        }
        val it = mViews.iterator()
        while (it.hasNext()) {
            it.next().showErrorToast(resId, isCommon)
        }
        mViewCommands.afterApply(showErrorToastCommand)
    }

    override fun showInfoToast(resId: Int, messageArg: Int?) {
        val showInfoToastCommand = ShowInfoToastCommand(resId, messageArg)
        mViewCommands.beforeApply(showInfoToastCommand)
        if ((mViews == null || mViews.isEmpty())) {
            return
        }
        val it = mViews.iterator()
        while (it.hasNext()) {
            it.next().showInfoToast(resId, messageArg)
        }
        mViewCommands.afterApply(showInfoToastCommand)
    }

    override fun showMessageToast(title: String, message: String?) {
        val showMessageToastCommand = ShowMessageToastCommand(title, message)
        mViewCommands.beforeApply(showMessageToastCommand)
        if ((mViews == null || mViews.isEmpty())) {
            return
        }
        val it = mViews.iterator()
        while (it.hasNext()) {
            it.next().showMessageToast(title, message)
        }
        mViewCommands.afterApply(showMessageToastCommand)
    }

    /**
     * AddToEnd keeps every call, so a view that attaches later gets initWebView again for each
     * requested URL, in the order the URLs were requested.
     */
    override fun initWebView(url: String, headers: Map<String, String>) {
        val initWebViewCommand = InitWebViewCommand(url, headers)
        mViewCommands.beforeApply(initWebViewCommand)
        if ((mViews == null || mViews.isEmpty())) {
            return
        }
        val it = mViews.iterator()
        while (it.hasNext()) {
            it.next().initWebView(url, headers)
        }
        mViewCommands.afterApply(initWebViewCommand)
    }

    /**
     * Every show and hide is kept in order. On reattach the replay ends with the last value passed
     * here.
     */
    override fun showProgressBar(show: Boolean) {
        val showProgressBarCommand = ShowProgressBarCommand(show)
        mViewCommands.beforeApply(showProgressBarCommand)
        if ((mViews == null || mViews.isEmpty())) {
            return
        }
        val it = mViews.iterator()
        while (it.hasNext()) {
            it.next().showProgressBar(show)
        }
        mViewCommands.afterApply(showProgressBarCommand)
    }

    /**
     * Each command class stores the call's arguments so apply can repeat the same call on any view
     * later. messageArg is passed on as given, null included.
     */
    inner class ShowInfoToastCommand(
        val messageResId: Int,
        val messageArg: Int?
    ) : ViewCommand<AuthWebView>("showInfoToast", OneExecutionStateStrategy::class.java) {

        override fun apply(view: AuthWebView) {
            view.showInfoToast(messageResId, messageArg)
        }
    }

    inner class ShowMessageToastCommand(val title: String, val message: String?) : ViewCommand<AuthWebView>("showMessageToast", OneExecutionStateStrategy::class.java) {

        override fun apply(view: AuthWebView) {
            view.showMessageToast(title, message)
        }
    }

    inner class ShowErrorToastCommand(
        val messageResId: Int,
        val isCommon: Boolean
    ) : ViewCommand<AuthWebView>("showErrorToast", OneExecutionStateStrategy::class.java) {

        override fun apply(view: AuthWebView) {
            view.showErrorToast(messageResId, isCommon)
        }
    }

    inner class ShowMessage1Command protected constructor() : ViewCommand<AuthWebView>(null, null) {

        override fun apply(view: AuthWebView) {
            throw NullPointerException()
        }
    }

    inner class ShowMessageCommand protected constructor() : ViewCommand<AuthWebView>(null, null) {

        override fun apply(view: AuthWebView) {
            throw NullPointerException()
        }
    }

    /**
     * Parameters come in (strategy, tag) order but are handed to ViewCommand as (tag, strategy).
     */
    inner class ShowReviewWindowCommand(type: Class<out StateStrategy>, tag: String)
        : ViewCommand<AuthWebView>(tag, type) {

        override fun apply(view: AuthWebView) {
            view.showReviewWindow()
        }
    }

    inner class ShowProgressBarCommand(
        val show: Boolean
    ) : ViewCommand<AuthWebView>("showProgressBar", AddToEndStrategy::class.java) {

        override fun apply(view: AuthWebView) {
            view.showProgressBar(show)
        }
    }

    /**
     * The URL and headers are stored as given and handed to each view when the command is
     * replayed.
     */
    inner class InitWebViewCommand(
        val url: String,
        val headers: Map<String, String>
    ) : ViewCommand<AuthWebView>("initWebView", AddToEndStrategy::class.java) {

        override fun apply(view: AuthWebView) {
            view.initWebView(url, headers)
        }
    }
}
