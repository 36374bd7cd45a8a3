/*
 * Sits between a presenter and any attached PromotionDetailsView. Each call is passed on to every
 * attached view at once and also recorded as a command in the inherited mViewCommands queue, so a
 * view that attaches later catches up. Every public method follows the same order: build the
 * command, pass it to beforeApply so its strategy edits the queue, return if no view is attached,
 * otherwise call each view and then afterApply. AddToEndSingleStrategy commands replace an earlier
 * command of the same class and stay queued; OneExecutionStateStrategy commands are removed once
 * delivered. The strategy classes given here match the @StateStrategyType annotations on the view
 * interface and must be kept in step with them.
 */
package com.cymero.modules.promotions.presentation.views

import com.arellomobile.mvp.viewstate.MvpViewState
import com.arellomobile.mvp.viewstate.ViewCommand
import com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy
import com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy

/**
 * Implements PromotionDetailsView itself, so a presenter can call it like a real view whether or
 * not a view is attached.
 */
class `PromotionDetailsView$$State` : MvpViewState<PromotionDetailsView>(), PromotionDetailsView {
    /**
     * Holds a nullable URL for replay. With AddToEndSingleStrategy only the latest image call
     * survives: updatePromotionImage("a") then updatePromotionImage(null) while detached leaves
     * one command carrying null, and the next view to attach receives only that.
     */
    inner class UpdatePromotionImageCommand(
        val imageUrl: String?
    ) : ViewCommand<PromotionDetailsView>("updatePromotionImage", AddToEndSingleStrategy::class.java) {
        override fun apply(mvpView: PromotionDetailsView) {
            mvpView.updatePromotionImage(imageUrl)
        }
    }

    override fun updatePromotionImage(imageUrl: String?) {
        val viewCommand = UpdatePromotionImageCommand(imageUrl)
        // beforeApply runs before the attached-view check, so the command is recorded even when
        // nothing is attached; that is what lets a later view catch up.
        mViewCommands.beforeApply(viewCommand)

        // With no attached views the method returns before afterApply, so a
        // OneExecutionStateStrategy command is not removed yet and waits in the queue for the next
        // attach.
        if ((mViews == null || mViews.isEmpty())) {
            return
        }

        // Views are called directly here, not through viewCommand.apply, so a change to this call
        // needs the same change in the command's apply or live and replayed views will differ.
        for (view in mViews) {
            view.updatePromotionImage(imageUrl)
        }

        // For AddToEndSingleStrategy afterApply leaves the queue unchanged, so the image command
        // remains and is replayed to every later attach.
        mViewCommands.afterApply(viewCommand)
    }

    /**
     * A second updatePromotionTitle call removes the queued command of this class before adding
     * itself, so the queue never holds two titles.
     */
    inner class UpdatePromotionTitleCommand(
        val title: String
    ) : ViewCommand<PromotionDetailsView>("updatePromotionTitle", AddToEndSingleStrategy::class.java) {
        override fun apply(mvpView: PromotionDetailsView) {
            mvpView.updatePromotionTitle(title)
        }
    }

    override fun updatePromotionTitle(title: String) {
        val viewCommand = UpdatePromotionTitleCommand(title)
        mViewCommands.beforeApply(viewCommand)

        if ((mViews == null || mViews.isEmpty())) {
            return
        }

        for (view in mViews) {
            view.updatePromotionTitle(title)
        }

        mViewCommands.afterApply(viewCommand)
    }

    /**
     * Keeps the body text for replay; like the title, only the newest body command stays queued.
     */
    inner class UpdatePromotionBodyMessageCommand(
        val bodyMessage: String
    ) : ViewCommand<PromotionDetailsView>("updatePromotionBodyMessage", AddToEndSingleStrategy::class.java) {
        override fun apply(mvpView: PromotionDetailsView) {
            mvpView.updatePromotionBodyMessage(bodyMessage)
        }
    }

    override fun updatePromotionBodyMessage(bodyMessage: String) {
        val viewCommand = UpdatePromotionBodyMessageCommand(bodyMessage)
        mViewCommands.beforeApply(viewCommand)

        if ((mViews == null || mViews.isEmpty())) {
            return
        }

        for (view in mViews) {
            view.updatePromotionBodyMessage(bodyMessage)
        }

        mViewCommands.afterApply(viewCommand)
    }

    /**
     * The rules URL is non-null here; the newest value replaces any earlier rules command in the
     * queue.
     */
    inner class UpdatePromotionRulesUrlCommand(
        val rulesUrl: String
    ) : ViewCommand<PromotionDetailsView>("updatePromotionRulesUrl", AddToEndSingleStrategy::class.java) {
        override fun apply(mvpView: PromotionDetailsView) {
            mvpView.updatePromotionRulesUrl(rulesUrl)
        }
    }

    override fun updatePromotionRulesUrl(rulesUrl: String) {
        val viewCommand = UpdatePromotionRulesUrlCommand(rulesUrl)
        mViewCommands.beforeApply(viewCommand)

        if ((mViews == null || mViews.isEmpty())) {
            return
        }

        for (view in mViews) {
            view.updatePromotionRulesUrl(rulesUrl)
        }

        mViewCommands.afterApply(viewCommand)
    }

    /**
     * Kept under AddToEndSingleStrategy, so after delivery it stays queued and a view that
     * attaches again later receives the animated close once more; closeScreen below behaves
     * differently.
     */
    inner class CloseScreenWithAnimationCommand
        : ViewCommand<PromotionDetailsView>("closeScreenWithAnimation", AddToEndSingleStrategy::class.java) {
        override fun apply(mvpView: PromotionDetailsView) {
            mvpView.closeScreenWithAnimation()
        }
    }

    override fun closeScreenWithAnimation() {
        val viewCommand = CloseScreenWithAnimationCommand()
        mViewCommands.beforeApply(viewCommand)

        if ((mViews == null || mViews.isEmpty())) {
            return
        }

        for (view in mViews) {
            view.closeScreenWithAnimation()
        }

        mViewCommands.afterApply(viewCommand)
    }

    /**
     * Under OneExecutionStateStrategy a call made while detached waits in the queue; once a view
     * receives it, the command is removed, so a view attaching afterwards is not closed again.
     */
    inner class CloseScreenCommand
        : ViewCommand<PromotionDetailsView>("closeScreen", OneExecutionStateStrategy::class.java) {
        override fun apply(mvpView: PromotionDetailsView) {
            mvpView.closeScreen()
        }
    }

    override fun closeScreen() {
        val viewCommand = CloseScreenCommand()
        mViewCommands.beforeApply(viewCommand)

        if ((mViews == null || mViews.isEmpty())) {
            return
        }

        for (view in mViews) {
            view.closeScreen()
        }

        // Removes the close command now that every attached view has received it.
        mViewCommands.afterApply(viewCommand)
    }

    /* BaseView methods */
    inner class ShowErrorToastCommand(
        val messageId: Int,
        val longDuration: Boolean
    ) : ViewCommand<PromotionDetailsView>("showErrorToast", OneExecutionStateStrategy::class.java) {
        override fun apply(mvpView: PromotionDetailsView) {
            mvpView.showErrorToast(messageId, longDuration)
        }
    }

    /**
     * The Int arrives as message and is stored as messageId; the command is dropped after
     * delivery, so a view that re-attaches does not show the error again.
     */
    override fun showErrorToast(message: Int, longDuration: Boolean) {
        val viewCommand = ShowErrorToastCommand(message, longDuration)
        mViewCommands.beforeApply(viewCommand)

        if ((mViews == null || mViews.isEmpty())) {
            return
        }

        for (view in mViews) {
            view.showErrorToast(message, longDuration)
        }

        mViewCommands.afterApply(viewCommand)
    }

    /**
     * title is required and message may be null; both are held only until a view receives the
     * toast.
     */
    inner class ShowMessageToastCommand
    (val title: String, val message: String?)
        : ViewCommand<PromotionDetailsView>("showMessageToast", OneExecutionStateStrategy::class.java) {
        override fun apply(mvpView: PromotionDetailsView) {
            mvpView.showMessageToast(title, message)
        }
    }

    override fun showMessageToast(title: String, message: String?) {
        val viewCommand = ShowMessageToastCommand(title, message)
        mViewCommands.beforeApply(viewCommand)

        if ((mViews == null || mViews.isEmpty())) {
            return
        }

        for (view in mViews) {
            view.showMessageToast(title, message)
        }

        mViewCommands.afterApply(viewCommand)
    }

    /**
     * duration is nullable and passed through unchanged; the meaning of null is left to the view's
     * showInfoToast.
     */
    inner class ShowInfoToastCommand(
        val messageId: Int,
        val duration: Int?
    ) : ViewCommand<PromotionDetailsView>("showInfoToast", OneExecutionStateStrategy::class.java) {
        override fun apply(mvpView: PromotionDetailsView) {
            mvpView.showInfoToast(messageId, duration)
        }
    }

    override fun showInfoToast(message: Int, duration: Int?) {
        val viewCommand = ShowInfoToastCommand(message, duration)
        mViewCommands.beforeApply(viewCommand)

        if ((mViews == null || mViews.isEmpty())) {
            return
        }

        for (view in mViews) {
            view.showInfoToast(message, duration)
        }

        mViewCommands.afterApply(viewCommand)
    }

    /**
     * Unlike the toast calls in this class, this uses AddToEndSingleStrategy, so the review window
     * command stays queued after delivery and is replayed to each view that attaches later.
     */
    inner class ShowReviewWindowCommand
        : ViewCommand<PromotionDetailsView>("showReviewWindow", AddToEndSingleStrategy::class.java) {
        override fun apply(mvpView: PromotionDetailsView) {
            mvpView.showReviewWindow()
        }
    }

    override fun showReviewWindow() {
        val viewCommand = ShowReviewWindowCommand()
        mViewCommands.beforeApply(viewCommand)

        if ((mViews == null || mViews.isEmpty())) {
            return
        }

        for (view in mViews) {
            view.showReviewWindow()
        }

        mViewCommands.afterApply(viewCommand)
    }

    /* Stubs */
    inner class ShowMessageCommand protected constructor()
        : ViewCommand<PromotionDetailsView>(null, null) {
        override fun apply(mvpView: PromotionDetailsView) {
            throw NullPointerException()
        }
    }

    override fun showMessage(message: String) {
        throw NullPointerException()
    }

}
