/*
 * Records SupportView calls as command objects and forwards each call to every attached view, so
 * the Moxy view state can replay commands to views that attach later. The overrides build a
 * command, pass it to mViewCommands.beforeApply, call the same method on each view in mViews, then
 * call afterApply. The inner command classes hold the arguments and repeat the call in apply. The
 * strategy class of a command decides whether it stays queued: AddToEndSingleStrategy keeps only
 * the latest command of that class, and OneExecutionStateStrategy drops the command once it has
 * reached a view.
 */
package com.cymero.modules.support.presentation.views

import com.arellomobile.mvp.MvpView
import com.arellomobile.mvp.viewstate.MvpViewState
import com.arellomobile.mvp.viewstate.ViewCommand
import com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy
import com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy
import com.arellomobile.mvp.viewstate.strategy.StateStrategy

class `SupportView$$State` : MvpViewState<SupportView>(), SupportView {

    /**
     * The title and message are kept in the command so that a view attaching later gets the same
     * dialog replayed.
     */
    override fun showSupportActionsDialog(title: String, message: String) {
        val command = ShowSupportActionsDialogCommand(title, message)
        // beforeApply queues the command under its strategy before any view sees it; for
        // AddToEndSingleStrategy it first removes any earlier ShowSupportActionsDialogCommand, so
        // only the last title and message remain.
        mViewCommands.beforeApply(command)
        // With no attached view the method returns here, and the command stays queued for the next
        // view that attaches; afterApply is then not called for it.
        if (mViews == null || mViews.isEmpty()) return
        for (view in mViews) {
            view.showSupportActionsDialog(title, message)
        }
        // afterApply lets the strategy adjust the queue after delivery; this
        // AddToEndSingleStrategy command stays queued for later views.
        mViewCommands.afterApply(command)

    }

    override fun showCallHotlineDialog(title: String, message: String) {
        val command = ShowCallHotlineDialogCommand(title, message)
        mViewCommands.beforeApply(command)
        if (mViews == null || mViews.isEmpty()) return
        for (view in mViews) {
            view.showCallHotlineDialog(title, message)
        }
        mViewCommands.afterApply(command)

    }

    /**
     * The command uses OneExecutionStateStrategy, so the toast stays queued only until a view has
     * shown it; a null message passes through unchanged.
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
     * message is a resource id, stored as messageId in the command and handed back unchanged on
     * replay.
     */
    override fun showErrorToast(message: Int, closeOnError: Boolean) {
        val command = ShowErrorToastCommand(message, closeOnError)
        mViewCommands.beforeApply(command)
        if (mViews == null || mViews.isEmpty()) return
        for (view in mViews) {
            view.showErrorToast(message, closeOnError)
        }
        mViewCommands.afterApply(command)

    }

    /**
     * type is stored in the command as actionId; a null value is passed through as is.
     */
    override fun showInfoToast(message: Int, type: Int?) {
        val command = ShowInfoToastCommand(message, type)
        mViewCommands.beforeApply(command)
        if (mViews == null || mViews.isEmpty()) return
        for (view in mViews) {
            view.showInfoToast(message, type)
        }
        mViewCommands.afterApply(command)

    }

    override fun showMessage(message: String) {
        throw NullPointerException()
    }

    override fun showReviewWindow() {
        // Unlike the dialog and toast commands, this command takes its strategy class and tag from
        // the call site; the tag matches the method name.
        val command = ShowReviewWindowCommand(AddToEndSingleStrategy::class.java, "showReviewWindow")
        mViewCommands.beforeApply(command)
        if (mViews == null || mViews.isEmpty()) return
        for (view in mViews) {
            view.showReviewWindow()
        }
        mViewCommands.afterApply(command)

    }

    /**
     * Both button commands use AddToEndSingleStrategy, so calling show, hide, then show leaves the
     * queue holding one HideSupportButtonCommand followed by one ShowSupportButtonCommand, and a
     * view attaching later ends with the button shown.
     */
    override fun hideSupportButton() {
        val command = HideSupportButtonCommand(AddToEndSingleStrategy::class.java, "hideSupportButton")
        mViewCommands.beforeApply(command)
        if (mViews == null || mViews.isEmpty()) return
        for (view in mViews) {
            view.hideSupportButton()
        }
        mViewCommands.afterApply(command)

    }

    override fun showSupportButton() {
        val command = ShowSupportButtonCommand(AddToEndSingleStrategy::class.java, "showSupportButton")
        mViewCommands.beforeApply(command)
        if (mViews == null || mViews.isEmpty()) return
        for (view in mViews) {
            view.showSupportButton()
        }
        mViewCommands.afterApply(command)

    }

    /**
     * OneExecutionStateStrategy removes this command once it has been applied, so the error toast
     * is not shown again when a view reattaches.
     */
    inner class ShowErrorToastCommand(
        val messageId: Int,
        val closeOnError: Boolean

    ) : ViewCommand<SupportView>("showErrorToast", OneExecutionStateStrategy::class.java) {


        override fun apply(mvpView: SupportView) {
            (mvpView as SupportView).showErrorToast(messageId, closeOnError)
        }

    }

    /**
     * The tag and strategy are fixed here, so a newer hotline dialog command replaces an older one
     * in the queue.
     */
    inner class ShowCallHotlineDialogCommand(
        val title: String,
        val message: String,
    ) : ViewCommand<SupportView>("showCallHotlineDialog", AddToEndSingleStrategy::class.java) {


        override fun apply(mvpView: SupportView) {
            (mvpView as SupportView).showCallHotlineDialog(title, message)
        }
    }

    inner class ShowMessageToastCommand(
        val title: String,
        val message: String?,
    ) : ViewCommand<SupportView>("showMessageToast", OneExecutionStateStrategy::class.java) {


        override fun apply(mvpView: SupportView) {
            (mvpView as SupportView).showMessageToast(title, message)
        }
    }

    /**
     * actionId holds the nullable type argument of showInfoToast.
     */
    inner class ShowInfoToastCommand(
        val messageId: Int,
        val actionId: Int?

    ) : ViewCommand<SupportView>("showInfoToast", OneExecutionStateStrategy::class.java) {


        override fun apply(mvpView: SupportView) {
            (mvpView as SupportView).showInfoToast(messageId, actionId)
        }
    }

    /**
     * showReviewWindow passes AddToEndSingleStrategy and its own method name as the tag.
     */
    inner class ShowReviewWindowCommand(
        stateStrategyType: Class<out StateStrategy>,
        tag: String
    ) : ViewCommand<SupportView>(tag, stateStrategyType) {


        override fun apply(mvpView: SupportView) {
            (mvpView as SupportView).showReviewWindow()
        }
    }

    inner class ShowSupportButtonCommand(
        stateStrategyType: Class<out StateStrategy>,
        tag: String
    ) : ViewCommand<SupportView>(tag, stateStrategyType) {


        override fun apply(mvpView: SupportView) {
            (mvpView as SupportView).showSupportButton()
        }
    }

    inner class HideSupportButtonCommand(
        stateStrategyType: Class<out StateStrategy>,
        tag: String
    ) : ViewCommand<SupportView>(tag, stateStrategyType) {


        override fun apply(mvpView: SupportView) {
            (mvpView as SupportView).hideSupportButton()
        }
    }

    /**
     * apply replays the dialog on each view that attaches while this command is still queued.
     */
    inner class ShowSupportActionsDialogCommand(
        val title: String,
        val message: String,
    ) : ViewCommand<SupportView>("showSupportActionsDialog", AddToEndSingleStrategy::class.java) {


        override fun apply(mvpView: SupportView) {
            (mvpView as SupportView).showSupportActionsDialog(title, message)
        }
    }

    inner class OpenChatCommand protected constructor() : ViewCommand<SupportView>(null, null) {

        override fun apply(mvpView: SupportView) {
            throw NullPointerException()
        }
    }

    inner class ShowMessageCommand protected constructor() : ViewCommand<SupportView>(null, null) {

        override fun apply(mvpView: SupportView) {
            throw NullPointerException()
        }
    }

    inner class ShowMessage1Command protected constructor() : ViewCommand<SupportView>(null, null) {

        override fun apply(mvpView: SupportView) {
            throw NullPointerException()
        }
    }


}
