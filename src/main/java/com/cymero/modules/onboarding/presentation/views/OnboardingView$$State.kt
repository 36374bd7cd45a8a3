/*
 * Records each OnboardingView call as a command in the view-state queue and forwards it to every
 * attached view, so a view that attaches later can replay what it missed. Each public method
 * builds a command, passes it to mViewCommands.beforeApply, calls the same method on all attached
 * views, then calls afterApply, which lets the command's strategy decide whether it stays queued.
 * The three toast commands use OneExecutionStateStrategy and showMessage uses
 * AddToEndSingleStrategy. The review-window and out-screen-animation commands get their strategy
 * and tag from the method that creates them.
 */
package com.cymero.modules.onboarding.presentation.views

import com.arellomobile.mvp.viewstate.MvpViewState
import com.arellomobile.mvp.viewstate.ViewCommand
import com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy
import com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy
import com.arellomobile.mvp.viewstate.strategy.StateStrategy

class `OnboardingView$$State` : MvpViewState<OnboardingView>(), OnboardingView {

    override fun showMessageToast(title: String, message: String?) {
        val command = ShowMessageToastCommand(title, message)
        // The command is queued before the view check, so the call is kept even when no view is
        // attached.
        mViewCommands.beforeApply(command)

        // With no views the method returns before afterApply, which leaves the command queued
        // until a view attaches and it is applied there.
        if (mViews == null || mViews.isEmpty()) return

        for (view in mViews) {
            view.showMessageToast(title, message)
        }

        // Under OneExecutionStateStrategy, afterApply drops the command, so a toast shown once is
        // not shown again when a view reattaches.
        mViewCommands.afterApply(command)
    }

    override fun showErrorToast(messageRes: Int, isCritical: Boolean) {
        val command = ShowErrorToastCommand(messageRes, isCritical)
        mViewCommands.beforeApply(command)

        if (mViews == null || mViews.isEmpty()) return

        for (view in mViews) {
            view.showErrorToast(messageRes, isCritical)
        }

        mViewCommands.afterApply(command)
    }

    override fun showInfoToast(messageRes: Int, duration: Int?) {
        val command = ShowInfoToastCommand(messageRes, duration)
        mViewCommands.beforeApply(command)

        if (mViews == null || mViews.isEmpty()) return

        for (view in mViews) {
            view.showInfoToast(messageRes, duration)
        }

        mViewCommands.afterApply(command)
    }

    override fun showMessage(message: String) {
        val command = ShowMessageCommand(message)
        mViewCommands.beforeApply(command)
        if (mViews == null || mViews.isEmpty()) return
        for (view in mViews) {
            view.showMessage(message)
        }
        mViewCommands.afterApply(command)
    }

    override fun showReviewWindow() {
        // AddToEndSingleStrategy keeps only the newest command of this kind, so a view that
        // reattaches gets the review window shown again.
        val command = ShowReviewWindowCommand(
            AddToEndSingleStrategy::class.java,
            "showReviewWindow"
        )
        mViewCommands.beforeApply(command)

        if (mViews == null || mViews.isEmpty()) return

        for (view in mViews) {
            view.showReviewWindow()
        }

        mViewCommands.afterApply(command)
    }

    override fun showOutScreenAnimation() {
        // With one-execution, the animation runs once on the views attached now, or once on the
        // next view to attach if there are none.
        val command = ShowOutScreenAnimationCommand(
            OneExecutionStateStrategy::class.java,
            "showOutScreenAnimation"
        )
        mViewCommands.beforeApply(command)

        if (mViews == null || mViews.isEmpty()) return

        for (view in mViews) {
            view.showOutScreenAnimation()
        }

        mViewCommands.afterApply(command)
    }

    inner class ShowErrorToastCommand(val messageRes: Int, val isCritical: Boolean) :
        ViewCommand<OnboardingView>("showErrorToast", OneExecutionStateStrategy::class.java) {
        override fun apply(view: OnboardingView) {
            view.showErrorToast(messageRes, isCritical)
        }
    }

    inner class ShowInfoToastCommand(val messageRes: Int, val duration: Int?) :
        ViewCommand<OnboardingView>("showInfoToast", OneExecutionStateStrategy::class.java) {
        override fun apply(view: OnboardingView) {
            view.showInfoToast(messageRes, duration)
        }
    }

    inner class ShowMessageToastCommand(val title: String, val message: String?) :
        ViewCommand<OnboardingView>("showMessageToast", OneExecutionStateStrategy::class.java) {
        override fun apply(view: OnboardingView) {
            view.showMessageToast(title, message)
        }
    }

    /**
     * Only the latest showMessage command stays in the queue, so a reattached view sees the last
     * message rather than every one.
     */
    inner class ShowMessageCommand(val message: String) :
        ViewCommand<OnboardingView>("showMessage", AddToEndSingleStrategy::class.java) {
        override fun apply(view: OnboardingView) {
            view.showMessage(message)
        }
    }

    inner class ShowMessage1Command protected constructor() : ViewCommand<OnboardingView>(null, null) {
        override fun apply(view: OnboardingView) {
            throw NullPointerException()
        }
    }

    /**
     * Tag and strategy come from the constructor instead of being fixed here; showReviewWindow
     * passes its own method name as the tag.
     */
    inner class ShowReviewWindowCommand(
        type: Class<out StateStrategy>,
        tag: String
    ) :
        ViewCommand<OnboardingView>(tag, type) {
        override fun apply(view: OnboardingView) {
            view.showReviewWindow()
        }
    }

    inner class ShowOutScreenAnimationCommand(
        type: Class<out StateStrategy>,
        tag: String
    ) :
        ViewCommand<OnboardingView>(tag, type) {
        override fun apply(view: OnboardingView) {
            view.showOutScreenAnimation()
        }
    }
}
