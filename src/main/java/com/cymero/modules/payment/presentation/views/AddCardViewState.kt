package com.cymero.modules.payment.presentation.views

import com.arellomobile.mvp.viewstate.MvpViewState
import com.arellomobile.mvp.viewstate.ViewCommand
import com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy
import com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy
import com.cymero.modules.payment.presentation.presenters.AddCardPresenter

open class AddCardViewState : MvpViewState<AddCardView>(), AddCardView {

    override fun initWebView(url: String, callback: AddCardPresenter.AddCardPaymentCallback) {
        val command = InitWebViewCommand(url = url, callback = callback)
        // Records the command in the state queue before delivery so views attached later still
        // receive it.
        a.a(command).b(a.a, command)
        // Stops here when the state reports no views to deliver to; the command stays queued for
        // replay.
        if (o()) {
            return
        }
        b.forEach { it.initWebView(url, callback) }
        // Marks the command as applied once every attached view has run it.
        a.a(command).a(a.a, command)
    }

    override fun closeAddCardView() {
        val command = CloseAddCardViewCommand()
        a.a(command).b(a.a, command)
        if (o()) {
            return
        }
        b.forEach {
            it.closeAddCardView()
        }
        a.a(command).a(a.a, command)
    }

    override fun showReviewWindow() {
        val command = ShowReviewWindowCommand()
        a.a(command).b(a.a, command)
        if (o()) {
            return
        }
        b.forEach {
            it.showReviewWindow()
        }
        a.a(command).a(a.a, command)
    }

    override fun showErrorToast(messageId: Int, critical: Boolean) {
        val command = ShowErrorToastCommand(messageId = messageId, critical = critical)
        // Toast commands use one-execution strategy, so they are not replayed to views attached
        // later.
        a.a(command).b(a.a, command)
        if (o()) {
            return
        }
        b.forEach { it.showErrorToast(messageId, critical) }
        a.a(command).a(a.a, command)
    }

    override fun showInfoToast(resId: Int, duration: Int?) {
        val command = ShowInfoToastCommand(resId = resId, duration = duration)
        a.a(command).b(a.a, command)
        if (o()) {
            return
        }
        b.forEach {
            it.showInfoToast(resId, duration)
        }
        a.a(command).a(a.a, command)
    }

    override fun showMessageToast(title: String, text: String) {
        val command = ShowMessageToastCommand(title = title, text = text)
        a.a(command).b(a.a, command)
        if (o()) {
            return
        }
        b.forEach { it.showMessageToast(title, text) }
        a.a(command).a(a.a, command)
    }

    override fun showMessage(message: String) {
        // Any showMessage call on this state throws; nothing routes it to views.
        throw NullPointerException()
    }

    inner class ShowMessage1Command protected constructor() :
        ViewCommand<AddCardView>(null, null) {
        /**
         * Running this command always throws NullPointerException.
         */
        override fun a(t: AddCardView) {
            throw NullPointerException()
        }
    }

    inner class ShowMessageCommand protected constructor() :
        ViewCommand<AddCardView>(null, null) {

        override fun a(t: AddCardView) {
            // Always throws, like ShowMessage1Command.
            throw NullPointerException()
        }
    }

    inner class ShowReviewWindowCommand :
        ViewCommand<AddCardView>(AddToEndSingleStrategy::class.java, "showReviewWindow") {
        override fun a(t: AddCardView) {
            t.showReviewWindow()
        }
    }

    inner class InitWebViewCommand(
        val url: String,
        val callback: AddCardPresenter.AddCardPaymentCallback
    ) :
        ViewCommand<AddCardView>(AddToEndSingleStrategy::class.java, "initWebView") {
        override fun a(t: AddCardView) {
            t.initWebView(url, callback)
        }
    }

    inner class CloseAddCardViewCommand :
        ViewCommand<AddCardView>(AddToEndSingleStrategy::class.java, "closeAddCardView") {

        override fun a(t: AddCardView) {
            t.closeAddCardView()
        }
    }

    inner class ShowInfoToastCommand(val resId: Int, val duration: Int?) :
        ViewCommand<AddCardView>(OneExecutionStateStrategy::class.java, "showInfoToast") {
        override fun a(t: AddCardView) {
            t.showInfoToast(resId, duration)
        }
    }

    inner class ShowErrorToastCommand(val messageId: Int, val critical: Boolean) :
        ViewCommand<AddCardView>(OneExecutionStateStrategy::class.java, "showErrorToast") {
        override fun a(t: AddCardView) {
            t.showErrorToast(messageId, critical)
        }
    }

    inner class ShowMessageToastCommand(val title: String, val text: String) :
        ViewCommand<AddCardView>(OneExecutionStateStrategy::class.java, "showMessageToast") {
        override fun a(t: AddCardView) {
            t.showMessageToast(title, text)
        }
    }

}
