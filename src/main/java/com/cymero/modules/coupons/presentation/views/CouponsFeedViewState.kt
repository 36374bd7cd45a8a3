/*
 * Sits between a presenter and the attached CouponsFeedView instances, recording each call so it
 * can be replayed to views that attach later. Each method wraps its arguments in a ViewCommand,
 * passes it to mViewCommands.beforeApply, forwards the call to every attached view, then calls
 * afterApply. The strategy class given to each command decides how the queue keeps it:
 * AddToEndSingleStrategy replaces any queued command of the same class, while
 * OneExecutionStateStrategy drops a command once it has been applied.
 */
package com.cymero.modules.coupons.presentation.views

import com.arellomobile.mvp.viewstate.MvpViewState
import com.arellomobile.mvp.viewstate.ViewCommand
import com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy
import com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy
import com.cymero.presentation.core.delegate.model.BaseDelegateModel

class `CouponsFeedView$$State` : MvpViewState<CouponsFeedView>(), CouponsFeedView {

    /**
     * Only the newest list survives in the queue: after updateCoupons(a) and then updateCoupons(b)
     * with no view attached, a view attaching later receives only b.
     */
    override fun updateCoupons(coupons: List<BaseDelegateModel>) {
        val command = UpdateCouponsCommand(coupons)
        // beforeApply runs before the view check, so the command is queued even when nothing is
        // attached yet.
        mViewCommands.beforeApply(command)

        // With no attached view the method returns here and skips afterApply, so the queued
        // command waits for the next view to attach.
        if ((mViews == null || mViews.isEmpty())) return

        for (view in mViews) {
            view.updateCoupons(coupons)
        }

        // afterApply runs only after every attached view has received the call, letting the
        // command's strategy decide whether it stays queued.
        mViewCommands.afterApply(command)
    }

    override fun updateEmptyState(emptyStateVisible: Boolean) {
        val command = UpdateEmptyStateCommand(emptyStateVisible)
        mViewCommands.beforeApply(command)

        if ((mViews == null || mViews.isEmpty())) return

        for (view in mViews) {
            view.updateEmptyState(emptyStateVisible)
        }

        mViewCommands.afterApply(command)
    }

    /**
     * showLoading and hideLoading are separate command classes, so the queue keeps one of each:
     * the calls showLoading, hideLoading, showLoading leave hideLoading followed by showLoading,
     * and a newly attached view ends with loading shown.
     */
    override fun showLoading() {
        val command = ShowLoadingCommand()
        mViewCommands.beforeApply(command)

        if ((mViews == null || mViews.isEmpty())) return

        for (view in mViews) {
            view.showLoading()
        }

        mViewCommands.afterApply(command)
    }

    override fun hideLoading() {
        val command = HideLoadingCommand()
        mViewCommands.beforeApply(command)

        if ((mViews == null || mViews.isEmpty())) return

        for (view in mViews) {
            view.hideLoading()
        }

        mViewCommands.afterApply(command)
    }

    /**
     * The commands declared in this class include no matching show command, so once queued this
     * one stays and is replayed on each later attach.
     */
    override fun hideSwipeToRefresh() {
        val command = HideSwipeToRefreshCommand()
        mViewCommands.beforeApply(command)

        if ((mViews == null || mViews.isEmpty())) return

        for (view in mViews) {
            view.hideSwipeToRefresh()
        }

        mViewCommands.afterApply(command)
    }

    /**
     * showReviewWindow and the message and toast methods below come through BaseView;
     * showReviewWindow keeps AddToEndSingleStrategy, so a review window request is also replayed
     * when a view attaches later.
     */
    override fun showReviewWindow() {
        val command = ShowReviewWindowCommand()
        mViewCommands.beforeApply(command)

        if ((mViews == null || mViews.isEmpty())) return

        for (view in mViews) {
            view.showReviewWindow()
        }

        mViewCommands.afterApply(command)
    }

    /**
     * Message and toast commands use OneExecutionStateStrategy: afterApply removes them once
     * attached views have shown them, so the same message is not shown again on a later attach.
     */
    override fun showMessage(message: String) {
        val command = ShowMessageCommand(message)
        mViewCommands.beforeApply(command)
        if ((mViews == null || mViews.isEmpty())) return
        for (view in mViews) {
            view.showMessage(message)
        }
        mViewCommands.afterApply(command)
    }

    /**
     * showIconRes may be null; it is stored and forwarded unchanged.
     */
    override fun showInfoToast(messageRes: Int, showIconRes: Int?) {
        val command = ShowInfoToastCommand(messageRes, showIconRes)
        mViewCommands.beforeApply(command)
        if ((mViews == null || mViews.isEmpty())) return
        for (view in mViews) {
            view.showInfoToast(messageRes, showIconRes)
        }
        mViewCommands.afterApply(command)
    }

    override fun showErrorToast(errorMessageRes: Int, isFatalError: Boolean) {
        val command = ShowErrorToastCommand(errorMessageRes, isFatalError)
        mViewCommands.beforeApply(command)
        if ((mViews == null || mViews.isEmpty())) return
        for (view in mViews) {
            view.showErrorToast(errorMessageRes, isFatalError)
        }
        mViewCommands.afterApply(command)
    }

    override fun showMessageToast(message: String, details: String?) {
        val command = ShowMessageToastCommand(message, details)
        mViewCommands.beforeApply(command)
        if ((mViews == null || mViews.isEmpty())) return
        for (view in mViews) {
            view.showMessageToast(message, details)
        }
        mViewCommands.afterApply(command)
    }

    /**
     * Each command class below stores its call's arguments and, in apply, repeats that call on a
     * single view; the name string and strategy class passed to ViewCommand describe the command
     * to the queue.
     */
    inner class ShowMessageToastCommand(val message: String, val details: String?) :
        ViewCommand<CouponsFeedView>("showMessageToast", OneExecutionStateStrategy::class.java) {
        override fun apply(view: CouponsFeedView) {
            view.showMessageToast(message, details)
        }
    }

    inner class ShowErrorToastCommand(val errorMessageRes: Int, val isFatalError: Boolean) :
        ViewCommand<CouponsFeedView>("showErrorToast", OneExecutionStateStrategy::class.java) {
        override fun apply(view: CouponsFeedView) {
            view.showErrorToast(errorMessageRes, isFatalError)
        }
    }

    inner class ShowInfoToastCommand(val messageRes: Int, val showIconRes: Int?) :
        ViewCommand<CouponsFeedView>("showInfoToast", OneExecutionStateStrategy::class.java) {
        override fun apply(view: CouponsFeedView) {
            view.showInfoToast(messageRes, showIconRes)
        }
    }

    inner class ShowMessageCommand(val message: String) :
        ViewCommand<CouponsFeedView>("showMessage", OneExecutionStateStrategy::class.java) {
        override fun apply(view: CouponsFeedView) {
            view.showMessage(message)
        }
    }

    inner class ShowReviewWindowCommand :
        ViewCommand<CouponsFeedView>("showReviewWindow", AddToEndSingleStrategy::class.java) {
        override fun apply(view: CouponsFeedView) {
            view.showReviewWindow()
        }
    }

    inner class HideSwipeToRefreshCommand :
        ViewCommand<CouponsFeedView>("hideSwipeToRefresh", AddToEndSingleStrategy::class.java) {
        override fun apply(view: CouponsFeedView) {
            view.hideSwipeToRefresh()
        }
    }

    inner class HideLoadingCommand :
        ViewCommand<CouponsFeedView>("hideLoading", AddToEndSingleStrategy::class.java) {
        override fun apply(view: CouponsFeedView) {
            view.hideLoading()
        }
    }

    inner class ShowLoadingCommand :
        ViewCommand<CouponsFeedView>("showLoading", AddToEndSingleStrategy::class.java) {
        override fun apply(view: CouponsFeedView) {
            view.showLoading()
        }
    }

    inner class UpdateEmptyStateCommand(val emptyStateVisible: Boolean) :
        ViewCommand<CouponsFeedView>("updateEmptyState", AddToEndSingleStrategy::class.java) {
        override fun apply(view: CouponsFeedView) {
            view.updateEmptyState(emptyStateVisible)
        }
    }

    /**
     * Holds the same list object passed to updateCoupons, which apply hands to each view being
     * restored.
     */
    inner class UpdateCouponsCommand(val coupons: List<BaseDelegateModel>) :
        ViewCommand<CouponsFeedView>("updateCoupons", AddToEndSingleStrategy::class.java) {
        override fun apply(view: CouponsFeedView) {
            view.updateCoupons(coupons)
        }
    }
}
