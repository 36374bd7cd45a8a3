package com.cymero.modules.onboarding.presentation.views

import com.arellomobile.mvp.viewstate.MvpViewState
import com.arellomobile.mvp.viewstate.ViewCommand
import com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy
import com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy
import com.arellomobile.mvp.viewstate.strategy.StateStrategy

/**
 * Buffers view commands so that views attaching later, after a detach or recreation, get the
 * replay their strategy keeps.
 */
class `OnboardingView$$State` : MvpViewState<OnboardingView>(), OnboardingView {

    override fun showMessageToast(title: String, message: String) {
        val command = ShowMessageToastCommand(title, message)
        // The command's strategy records it in the queue before delivery, so a view attaching
        // mid-call still sees it.
        a.run { a(command).b(a, command) }

        // With no view attached the command stays queued, and the strategy's after-apply step is
        // skipped.
        if (o()) return

        for (view in b) {
            view.showMessageToast(title, message)
        }

        // After every attached view has run it, the strategy decides whether to keep it;
        // one-execution commands are dropped here.
        a.run { a(command).a(a, command) }
    }

    override fun showErrorToast(messageRes: Int, isCritical: Boolean) {
        val command = ShowErrorToastCommand(messageRes, isCritical)
        a.run { a(command).b(a, command) }

        if (o()) return

        for (view in b) {
            view.showErrorToast(messageRes, isCritical)
        }

        a.run { a(command).a(a, command) }
    }

    override fun showInfoToast(messageRes: Int, duration: Int?) {
        val command = ShowInfoToastCommand(messageRes, duration)
        a.run { a(command).b(a, command) }

        if (o()) return

        for (view in b) {
            view.showInfoToast(messageRes, duration)
        }

        a.run { a(command).a(a, command) }
    }

    override fun showMessage(message: String) {
        throw NullPointerException()
    }

    /**
     * Add-to-end-single keeps only the latest command with this tag, so a reattached view opens
     * the review window once.
     */
    override fun showReviewWindow() {
        val command = ShowReviewWindowCommand(
            AddToEndSingleStrategy::class.java,
            "showReviewWindow"
        )
        a.run { a(command).b(a, command) }

        if (o()) return

        for (view in b) {
            view.showReviewWindow()
        }

        a.run { a(command).a(a, command) }
    }

    /**
     * Strategy and tag are passed in, matching the annotation on the view interface.
     */
    override fun showOutScreenAnimation() {
        val command = ShowOutScreenAnimationCommand(
            OneExecutionStateStrategy::class.java,
            "showOutScreenAnimation"
        )
        a.run { a(command).b(a, command) }

        if (o()) return

        for (view in b) {
            view.showOutScreenAnimation()
        }

        a.run { a(command).a(a, command) }
    }

    inner class ShowErrorToastCommand(val messageRes: Int, val isCritical: Boolean) :
        ViewCommand<OnboardingView>(OneExecutionStateStrategy::class.java, "showErrorToast") {
        /**
         * Called on replay to a view that attaches after the command was queued.
         */
        override fun a(view: OnboardingView) {
            view.showErrorToast(messageRes, isCritical)
        }
    }

    inner class ShowInfoToastCommand(val messageRes: Int, val duration: Int?) :
        ViewCommand<OnboardingView>(OneExecutionStateStrategy::class.java, "showInfoToast") {
        override fun a(view: OnboardingView) {
            view.showInfoToast(messageRes, duration)
        }
    }

    inner class ShowMessageToastCommand(val title: String, val message: String) :
        ViewCommand<OnboardingView>(OneExecutionStateStrategy::class.java, "showMessageToast") {
        override fun a(view: OnboardingView) {
            view.showMessageToast(title, message)
        }
    }

    /**
     * Takes no strategy or tag and throws if applied, so it must never reach the queue.
     */
    inner class ShowMessageCommand protected constructor() : ViewCommand<OnboardingView>(null, null) {
        override fun a(view: OnboardingView) {
            throw NullPointerException()
        }
    }

    inner class ShowMessage1Command protected constructor() : ViewCommand<OnboardingView>(null, null) {
        override fun a(view: OnboardingView) {
            throw NullPointerException()
        }
    }

    inner class ShowReviewWindowCommand(
        type: Class<out StateStrategy>,
        tag: String
    ) :
        ViewCommand<OnboardingView>(type, tag) {
        override fun a(view: OnboardingView) {
            view.showReviewWindow()
        }
    }

    inner class ShowOutScreenAnimationCommand(
        type: Class<out StateStrategy>,
        tag: String
    ) :
        ViewCommand<OnboardingView>(type, tag) {
        override fun a(view: OnboardingView) {
            view.showOutScreenAnimation()
        }
    }
}
