/*
 * Implements SelectTimeView as a Moxy view state that sits between the presenter and any attached
 * views. Each override wraps its arguments in a command object and passes it to
 * mViewCommands.beforeApply so the strategy can record it. It then forwards the call to every
 * attached view and finally calls afterApply. AddToEndSingleStrategy commands replace an earlier
 * queued command of the same kind and are replayed when a view attaches. OneExecutionStateStrategy
 * commands are dropped after they run once. The inner command classes hold the arguments needed to
 * repeat a call on a view that attaches later.
 */
package com.cymero.presentation.views.checkout

import com.arellomobile.mvp.viewstate.MvpViewState
import com.arellomobile.mvp.viewstate.ViewCommand
import com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy
import com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy
import com.cymero.model.cart.time_select.TimeSelectIntervalModel

/**
 * Also overrides showReviewWindow, showMessage, showInfoToast, the Int-based showErrorToast and
 * showMessageToast, which SelectTimeView inherits through BaseView. The presenter can therefore
 * reach both sets of methods through this one object.
 */
class `SelectTimeView$$State` : MvpViewState<SelectTimeView>(), SelectTimeView {
    override fun showLoading() {
        val showLoadingCommand = ShowLoadingCommand()
        // beforeApply runs before the view check, so the command is recorded even when no view is
        // attached. For this AddToEndSingle command it replaces any earlier ShowLoadingCommand in
        // the queue.
        mViewCommands.beforeApply(showLoadingCommand)

        // With no attached views the method returns here and afterApply is skipped, but the queued
        // command is still replayed when a view attaches. Example: showLoading() then
        // hideLoading() with no view leaves both commands queued in that order, so an attaching
        // view ends with the indicator hidden.
        if (mViews == null || mViews.isEmpty()) {
            return
        }

        // Every attached view receives the call directly; the queue only matters for views that
        // attach later.
        for (selectTimeView in mViews) {
            selectTimeView.showLoading()
        }

        // For AddToEndSingleStrategy afterApply does nothing, so the command stays queued for
        // replay.
        mViewCommands.afterApply(showLoadingCommand)
    }

    override fun hideLoading() {
        val hideLoadingCommand = HideLoadingCommand()
        mViewCommands.beforeApply(hideLoadingCommand)

        if (mViews == null || mViews.isEmpty()) {
            return
        }

        for (selectTimeView in mViews) {
            selectTimeView.hideLoading()
        }

        mViewCommands.afterApply(hideLoadingCommand)
    }

    override fun updateTimeIntervals(timeSelectIntervalModelList: List<TimeSelectIntervalModel>,
                                     selectedIntervalModel: TimeSelectIntervalModel?) {
        // The command keeps the same list and selection references passed in. A later replay
        // therefore hands views these same objects, including any changes made to them since.
        val updateTimeIntervalsCommand = UpdateTimeIntervalsCommand(timeSelectIntervalModelList, selectedIntervalModel)
        mViewCommands.beforeApply(updateTimeIntervalsCommand)

        if (mViews == null || mViews.isEmpty()) {
            return
        }

        for (selectTimeView in mViews) {
            selectTimeView.updateTimeIntervals(timeSelectIntervalModelList, selectedIntervalModel)
        }

        mViewCommands.afterApply(updateTimeIntervalsCommand)
    }

    override fun scrollRecyclerTo(position: Int) {
        // Example: scrollRecyclerTo(3) followed by scrollRecyclerTo(7) leaves only the position 7
        // command queued, so a view attaching afterwards scrolls once, to 7.
        val scrollRecyclerToCommand = ScrollRecyclerToCommand(position)
        mViewCommands.beforeApply(scrollRecyclerToCommand)

        if (mViews == null || mViews.isEmpty()) {
            return
        }

        for (selectTimeView in mViews) {
            selectTimeView.scrollRecyclerTo(position)
        }

        mViewCommands.afterApply(scrollRecyclerToCommand)
    }

    override fun showRedFrame(isDelivery: Boolean) {
        // ShowRedFrameCommand and HideRedFrameCommand are separate kinds, so both can sit in the
        // queue at once. Replay applies them in call order, and the later one decides what a
        // reattached view shows.
        val showRedFrameCommand = ShowRedFrameCommand(isDelivery)
        mViewCommands.beforeApply(showRedFrameCommand)

        if (mViews == null || mViews.isEmpty()) {
            return
        }

        for (selectTimeView in mViews) {
            selectTimeView.showRedFrame(isDelivery)
        }

        mViewCommands.afterApply(showRedFrameCommand)
    }

    override fun setButtonActive(isActive: Boolean) {
        val setButtonActiveCommand = SetButtonActiveCommand(isActive)
        mViewCommands.beforeApply(setButtonActiveCommand)

        if (mViews == null || mViews.isEmpty()) {
            return
        }

        for (selectTimeView in mViews) {
            selectTimeView.setButtonActive(isActive)
        }

        mViewCommands.afterApply(setButtonActiveCommand)
    }

    override fun showErrorToast(errorMessage: String) {
        // This String overload uses AddToEndSingleStrategy, so the latest error toast is shown
        // again to each view that attaches. The Int overload further down runs only once.
        val showErrorToastCommand = ShowErrorToastCommand(errorMessage)
        mViewCommands.beforeApply(showErrorToastCommand)

        if (mViews == null || mViews.isEmpty()) {
            return
        }

        for (selectTimeView in mViews) {
            selectTimeView.showErrorToast(errorMessage)
        }

        mViewCommands.afterApply(showErrorToastCommand)
    }

    override fun hideRedFrame() {
        val hideRedFrameCommand = HideRedFrameCommand()
        mViewCommands.beforeApply(hideRedFrameCommand)

        if (mViews == null || mViews.isEmpty()) {
            return
        }

        for (selectTimeView in mViews) {
            selectTimeView.hideRedFrame()
        }

        mViewCommands.afterApply(hideRedFrameCommand)
    }

    override fun showEmptyIntervalsMessage() {
        val showEmptyIntervalsMessageCommand = ShowEmptyIntervalsMessageCommand()
        mViewCommands.beforeApply(showEmptyIntervalsMessageCommand)

        if (mViews == null || mViews.isEmpty()) {
            return
        }

        for (selectTimeView in mViews) {
            selectTimeView.showEmptyIntervalsMessage()
        }

        mViewCommands.afterApply(showEmptyIntervalsMessageCommand)
    }

    override fun hideEmptyIntervalsMessage() {
        val hideEmptyIntervalsMessageCommand = HideEmptyIntervalsMessageCommand()
        mViewCommands.beforeApply(hideEmptyIntervalsMessageCommand)

        if (mViews == null || mViews.isEmpty()) {
            return
        }

        for (selectTimeView in mViews) {
            selectTimeView.hideEmptyIntervalsMessage()
        }

        mViewCommands.afterApply(hideEmptyIntervalsMessageCommand)
    }

    override fun updateTitle(isDelivery: Boolean) {
        val updateTitleCommand = UpdateTitleCommand(isDelivery)
        mViewCommands.beforeApply(updateTitleCommand)

        if (mViews == null || mViews.isEmpty()) {
            return
        }

        for (selectTimeView in mViews) {
            selectTimeView.updateTitle(isDelivery)
        }

        mViewCommands.afterApply(updateTitleCommand)
    }

    override fun onIntervalSaved() {
        // Because this command stays queued, every view that attaches later also receives
        // onIntervalSaved, not only the views attached at call time.
        val onIntervalSavedCommand = OnIntervalSavedCommand()
        mViewCommands.beforeApply(onIntervalSavedCommand)

        if (mViews == null || mViews.isEmpty()) {
            return
        }

        for (selectTimeView in mViews) {
            selectTimeView.onIntervalSaved()
        }

        mViewCommands.afterApply(onIntervalSavedCommand)
    }

    override fun cancelDialog() {
        // Like onIntervalSaved, this cancel command is kept and replayed to any view that attaches
        // afterwards.
        val cancelDialogCommand = CancelDialogCommand()
        mViewCommands.beforeApply(cancelDialogCommand)

        if (mViews == null || mViews.isEmpty()) {
            return
        }

        for (selectTimeView in mViews) {
            selectTimeView.cancelDialog()
        }

        mViewCommands.afterApply(cancelDialogCommand)
    }

    override fun showReviewWindow() {
        // ShowReviewWindowCommand uses AddToEndSingleStrategy, so the review window request is
        // also replayed on attach.
        val showReviewWindowCommand = ShowReviewWindowCommand()
        mViewCommands.beforeApply(showReviewWindowCommand)

        if (mViews == null || mViews.isEmpty()) {
            return
        }

        for (selectTimeView in mViews) {
            selectTimeView.showReviewWindow()
        }

        mViewCommands.afterApply(showReviewWindowCommand)
    }

    override fun showMessage(message: String) {
        // ShowMessageCommand uses OneExecutionStateStrategy. If no view is attached, the early
        // return skips afterApply and the command waits in the queue. The first view to attach
        // runs it, and it is then removed.
        val showMessageCommand = ShowMessageCommand(message)
        mViewCommands.beforeApply(showMessageCommand)

        if (mViews == null || mViews.isEmpty()) {
            return
        }

        for (selectTimeView in mViews) {
            selectTimeView.showMessage(message)
        }

        mViewCommands.afterApply(showMessageCommand)
    }


    override fun showInfoToast(messageRes: Int, showSuccessIcon: Int?) {
        // showSuccessIcon is nullable and is stored and forwarded unchanged; this command also
        // runs only once.
        val showInfoToastCommand = ShowInfoToastCommand(messageRes, showSuccessIcon)
        mViewCommands.beforeApply(showInfoToastCommand)

        if (mViews == null || mViews.isEmpty()) {
            return
        }

        for (selectTimeView in mViews) {
            selectTimeView.showInfoToast(messageRes, showSuccessIcon)
        }

        mViewCommands.afterApply(showInfoToastCommand)
    }

    override fun showErrorToast(errorMessageRes: Int, isFatalError: Boolean) {
        // ShowErrorToast1Command belongs to the Int overload and is a different class from
        // ShowErrorToastCommand. Both carry the tag showErrorToast, but this one uses
        // OneExecutionStateStrategy.
        val showErrorToast1Command = ShowErrorToast1Command(errorMessageRes, isFatalError)
        mViewCommands.beforeApply(showErrorToast1Command)

        if (mViews == null || mViews.isEmpty()) {
            return
        }

        for (selectTimeView in mViews) {
            selectTimeView.showErrorToast(errorMessageRes, isFatalError)
        }

        mViewCommands.afterApply(showErrorToast1Command)
    }

    /**
     * The string passed to ViewCommand is the command's tag, and the class argument sets how the
     * queue treats it. apply repeats the view call during replay.
     */
    inner class ShowLoadingCommand : ViewCommand<SelectTimeView>("showLoading", AddToEndSingleStrategy::class.java) {
        override fun apply(view: SelectTimeView) {
            view.showLoading()
        }
    }

    inner class HideLoadingCommand : ViewCommand<SelectTimeView>("hideLoading", AddToEndSingleStrategy::class.java) {
        override fun apply(view: SelectTimeView) {
            view.hideLoading()
        }
    }

    /**
     * Both arguments are kept as properties so that apply can repeat the exact call with the same
     * list and selection.
     */
    inner class UpdateTimeIntervalsCommand(val timeSelectIntervalModelList: List<TimeSelectIntervalModel>,
                                           val selectedIntervalModel: TimeSelectIntervalModel?) : ViewCommand<SelectTimeView>("updateTimeIntervals", AddToEndSingleStrategy::class.java) {
        override fun apply(view: SelectTimeView) {
            view.updateTimeIntervals(timeSelectIntervalModelList, selectedIntervalModel)
        }
    }

    inner class ScrollRecyclerToCommand(val position: Int) : ViewCommand<SelectTimeView>("scrollRecyclerTo", AddToEndSingleStrategy::class.java) {
        override fun apply(view: SelectTimeView) {
            view.scrollRecyclerTo(position)
        }
    }

    inner class ShowRedFrameCommand(val isDelivery: Boolean) : ViewCommand<SelectTimeView>("showRedFrame", AddToEndSingleStrategy::class.java) {
        override fun apply(view: SelectTimeView) {
            view.showRedFrame(isDelivery)
        }
    }

    inner class SetButtonActiveCommand(val isActive: Boolean) : ViewCommand<SelectTimeView>("setButtonActive", AddToEndSingleStrategy::class.java) {
        override fun apply(view: SelectTimeView) {
            view.setButtonActive(isActive)
        }
    }

    inner class ShowErrorToastCommand(val errorMessage: String) : ViewCommand<SelectTimeView>("showErrorToast", AddToEndSingleStrategy::class.java) {
        override fun apply(view: SelectTimeView) {
            view.showErrorToast(errorMessage)
        }
    }

    inner class HideRedFrameCommand : ViewCommand<SelectTimeView>("hideRedFrame", AddToEndSingleStrategy::class.java) {
        override fun apply(view: SelectTimeView) {
            view.hideRedFrame()
        }
    }

    inner class ShowEmptyIntervalsMessageCommand : ViewCommand<SelectTimeView>("showEmptyIntervalsMessage", AddToEndSingleStrategy::class.java) {
        override fun apply(view: SelectTimeView) {
            view.showEmptyIntervalsMessage()
        }
    }

    inner class HideEmptyIntervalsMessageCommand : ViewCommand<SelectTimeView>("hideEmptyIntervalsMessage", AddToEndSingleStrategy::class.java) {
        override fun apply(view: SelectTimeView) {
            view.hideEmptyIntervalsMessage()
        }
    }

    inner class UpdateTitleCommand(val isDelivery: Boolean) : ViewCommand<SelectTimeView>("updateTitle", AddToEndSingleStrategy::class.java) {
        override fun apply(view: SelectTimeView) {
            view.updateTitle(isDelivery)
        }
    }

    inner class OnIntervalSavedCommand : ViewCommand<SelectTimeView>("onIntervalSaved", AddToEndSingleStrategy::class.java) {
        override fun apply(view: SelectTimeView) {
            view.onIntervalSaved()
        }
    }

    inner class CancelDialogCommand : ViewCommand<SelectTimeView>("cancelDialog", AddToEndSingleStrategy::class.java) {
        override fun apply(view: SelectTimeView) {
            view.cancelDialog()
        }
    }

    inner class ShowReviewWindowCommand : ViewCommand<SelectTimeView>("showReviewWindow", AddToEndSingleStrategy::class.java) {
        override fun apply(view: SelectTimeView) {
            view.showReviewWindow()
        }
    }

    /**
     * Unlike the AddToEndSingle commands above, this one is removed from the queue once it has run
     * on a view.
     */
    inner class ShowMessageCommand(val message: String) : ViewCommand<SelectTimeView>("showMessage", OneExecutionStateStrategy::class.java) {
        override fun apply(view: SelectTimeView) {
            view.showMessage(message)
        }
    }


    inner class ShowInfoToastCommand(val messageRes: Int,
                                     val showSuccessIcon: Int?) : ViewCommand<SelectTimeView>("showInfoToast", OneExecutionStateStrategy::class.java) {
        override fun apply(view: SelectTimeView) {
            view.showInfoToast(messageRes, showSuccessIcon)
        }
    }

    /**
     * Holds the resource id and the fatal flag so that a view attaching later still receives the
     * single pending call.
     */
    inner class ShowErrorToast1Command(val errorMessageRes: Int,
                                       val isFatalError: Boolean) : ViewCommand<SelectTimeView>("showErrorToast", OneExecutionStateStrategy::class.java) {
        override fun apply(view: SelectTimeView) {
            view.showErrorToast(errorMessageRes, isFatalError)
        }
    }

    /**
     * Follows the same sequence as the other overrides in compact form: record the command, return
     * early when no view is attached, forward to each view, then call afterApply, which for this
     * OneExecutionStateStrategy command removes it.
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
     * message is nullable and is passed to the view as given, while title is always required.
     */
    inner class ShowMessageToastCommand(val title: String, val message: String?) :
        ViewCommand<SelectTimeView>("showMessageToast", OneExecutionStateStrategy::class.java) {
        override fun apply(view: SelectTimeView) {
            view.showMessageToast(title, message)
        }
    }
}
