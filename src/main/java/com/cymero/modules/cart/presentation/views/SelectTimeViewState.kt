package com.cymero.modules.cart.presentation.views

import com.arellomobile.mvp.viewstate.MvpViewState
import com.arellomobile.mvp.viewstate.ViewCommand
import com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy
import com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy
import com.arellomobile.mvp.viewstate.strategy.StateStrategy
import com.cymero.model.cart.time_select.TimeSelectIntervalModel

/**
 * View state for SelectTimeView. Each method records a command and forwards the call to the
 * attached views. Commands stay recorded according to their strategy, so a view attaching later
 * receives them through apply.
 */
class `SelectTimeView$$State` : MvpViewState<SelectTimeView>(), SelectTimeView {
    override fun hideEmptyIntervalsMessage() {
        val hideEmptyIntervalsMessageCommand = HideEmptyIntervalsMessageCommand(AddToEndSingleStrategy::class.java, "hideEmptyIntervalsMessage")
        // The command's strategy updates the stored commands before and after delivery to the views
        a.a(hideEmptyIntervalsMessageCommand).b(a.a, hideEmptyIntervalsMessageCommand)

        // When o() returns true, the attached views are not called here. The command has already
        // gone through the first strategy step above.
        if (o()) {
            return
        }

        for (view in b) {
            view.hideEmptyIntervalsMessage()
        }

        // The second strategy step runs only after every attached view has received the call.
        a.a(hideEmptyIntervalsMessageCommand).a(a.a, hideEmptyIntervalsMessageCommand)
    }

    /**
     * The command is recorded before delivery, so a view that attaches later still gets this list
     * and selection.
     */
    override fun updateTimeIntervals(intervals: List<TimeSelectIntervalModel>, selectedInterval: TimeSelectIntervalModel?) {
        val updateTimeIntervalsCommand = UpdateTimeIntervalsCommand(intervals, selectedInterval)
        a.a(updateTimeIntervalsCommand).b(a.a, updateTimeIntervalsCommand)

        if (o()) {
            return
        }

        for (view in b) {
            view.updateTimeIntervals(intervals, selectedInterval)
        }

        a.a(updateTimeIntervalsCommand).a(a.a, updateTimeIntervalsCommand)
    }

    /**
     * Holds the exact arguments so a later apply repeats the same call. The list reference is kept
     * as passed.
     */
    inner class UpdateTimeIntervalsCommand(val intervals: List<TimeSelectIntervalModel>,
                                           val selectedInterval: TimeSelectIntervalModel?)
        : ViewCommand<SelectTimeView>(AddToEndSingleStrategy::class.java, "updateTimeIntervals") {
        override fun apply(view: SelectTimeView) {
            view.updateTimeIntervals(intervals, selectedInterval)
        }
    }

    override fun showEmptyIntervalsMessage() {
        val showEmptyIntervalsMessageCommand = ShowEmptyIntervalsMessageCommand(AddToEndSingleStrategy::class.java, "showEmptyIntervalsMessage")
        a.a(showEmptyIntervalsMessageCommand).b(a.a, showEmptyIntervalsMessageCommand)

        if (o()) {
            return
        }

        for (view in b) {
            view.showEmptyIntervalsMessage()
        }

        a.a(showEmptyIntervalsMessageCommand).a(a.a, showEmptyIntervalsMessageCommand)
    }

    inner class ShowEmptyIntervalsMessageCommand(strategy: Class<out StateStrategy>, tag: String) : ViewCommand<SelectTimeView>(strategy, tag) {
        override fun apply(view: SelectTimeView) {
            view.showEmptyIntervalsMessage()
        }
    }

    inner class HideEmptyIntervalsMessageCommand(strategy: Class<out StateStrategy>, tag: String) : ViewCommand<SelectTimeView>(strategy, tag) {
        override fun apply(view: SelectTimeView) {
            view.hideEmptyIntervalsMessage()
        }
    }

    /**
     * The stored command keeps the boolean under the name visible, but apply forwards it unchanged
     * to updateTitle.
     */
    override fun updateTitle(imNomberOne: Boolean) {
        val updateTitleCommand = UpdateTitleCommand(imNomberOne)
        a.a(updateTitleCommand).b(a.a, updateTitleCommand)

        if (o()) {
            return
        }

        for (view in b) {
            view.updateTitle(imNomberOne)
        }

        a.a(updateTitleCommand).a(a.a, updateTitleCommand)
    }

    /**
     * Replays updateTitle with the flag captured when the call was made.
     */
    inner class UpdateTitleCommand(val visible: Boolean) : ViewCommand<SelectTimeView>(AddToEndSingleStrategy::class.java, "updateTitle") {
        override fun apply(view: SelectTimeView) {
            view.updateTitle(visible)
        }
    }

    inner class ShowMessage1Command protected constructor() : ViewCommand<SelectTimeView>(null, null) {
        override fun apply(view: SelectTimeView?) {
            throw NullPointerException()
        }
    }

    override fun onIntervalSaved() {
        val onIntervalSavedCommand = OnIntervalSavedCommand(AddToEndSingleStrategy::class.java, "onIntervalSaved")
        a.a(onIntervalSavedCommand).b(a.a, onIntervalSavedCommand)

        if (o()) {
            return
        }

        for (view in b) {
            view.onIntervalSaved()
        }

        a.a(onIntervalSavedCommand).a(a.a, onIntervalSavedCommand)
    }

    /**
     * Under AddToEndSingleStrategy this command can be replayed to a view that attaches later, so
     * onIntervalSaved may run again on that view.
     */
    inner class OnIntervalSavedCommand(strategy: Class<out StateStrategy>, tag: String) : ViewCommand<SelectTimeView>(strategy, tag) {
        override fun apply(view: SelectTimeView) {
            view.onIntervalSaved()
        }
    }

    override fun showLoading() {
        val showLoadingCommand = ShowLoadingCommand(AddToEndSingleStrategy::class.java, "showLoading")
        a.a(showLoadingCommand).b(a.a, showLoadingCommand)

        if (o()) {
            return
        }

        for (view in b) {
            view.showLoading()
        }

        a.a(showLoadingCommand).a(a.a, showLoadingCommand)
    }

    inner class ShowLoadingCommand(strategy: Class<out StateStrategy>, tag: String) : ViewCommand<SelectTimeView>(strategy, tag) {
        override fun apply(view: SelectTimeView) {
            view.showLoading()
        }
    }

    override fun hideLoading() {
        val hideLoadingCommand = HideLoadingCommand(AddToEndSingleStrategy::class.java, "hideLoading")
        a.a(hideLoadingCommand).b(a.a, hideLoadingCommand)

        if (o()) {
            return
        }

        for (view in b) {
            view.hideLoading()
        }

        a.a(hideLoadingCommand).a(a.a, hideLoadingCommand)
    }

    inner class HideLoadingCommand(strategy: Class<out StateStrategy>, tag: String) : ViewCommand<SelectTimeView>(strategy, tag) {
        override fun apply(view: SelectTimeView) {
            view.hideLoading()
        }
    }

    override fun setButtonActive(isActive: Boolean) {
        val setButtonActiveCommand = SetButtonActiveCommand(isActive)
        a.a(setButtonActiveCommand).b(a.a, setButtonActiveCommand)

        if (o()) {
            return
        }

        for (view in b) {
            view.setButtonActive(isActive)
        }

        a.a(setButtonActiveCommand).a(a.a, setButtonActiveCommand)
    }

    inner class SetButtonActiveCommand(val active: Boolean) : ViewCommand<SelectTimeView>(AddToEndSingleStrategy::class.java, "setButtonActive") {
        override fun apply(view: SelectTimeView) {
            view.setButtonActive(active)
        }
    }

    override fun showRedFrame(isShow: Boolean) {
        val showRedFrameCommand = ShowRedFrameCommand(isShow)
        a.a(showRedFrameCommand).b(a.a, showRedFrameCommand)

        if (o()) {
            return
        }

        for (view in b) {
            view.showRedFrame(isShow)
        }

        a.a(showRedFrameCommand).a(a.a, showRedFrameCommand)
    }

    inner class ShowRedFrameCommand(val show: Boolean) : ViewCommand<SelectTimeView>(AddToEndSingleStrategy::class.java, "showRedFrame") {
        override fun apply(view: SelectTimeView) {
            view.showRedFrame(show)
        }
    }

    override fun hideRedFrame() {
        val hideRedFrameCommand = HideRedFrameCommand(AddToEndSingleStrategy::class.java, "hideRedFrame")
        a.a(hideRedFrameCommand).b(a.a, hideRedFrameCommand)

        if (o()) {
            return
        }

        for (view in b) {
            view.hideRedFrame()
        }

        a.a(hideRedFrameCommand).a(a.a, hideRedFrameCommand)
    }

    inner class HideRedFrameCommand(strategy: Class<out StateStrategy>, tag: String) : ViewCommand<SelectTimeView>(strategy, tag) {
        override fun apply(view: SelectTimeView) {
            view.hideRedFrame()
        }
    }

    /**
     * Uses AddToEndSingleStrategy, so a view that attaches later may receive cancelDialog again
     * through replay.
     */
    override fun cancelDialog() {
        val cancelDialogCommand = CancelDialogCommand(AddToEndSingleStrategy::class.java, "cancelDialog")
        a.a(cancelDialogCommand).b(a.a, cancelDialogCommand)

        if (o()) {
            return
        }

        for (view in b) {
            view.cancelDialog()
        }

        a.a(cancelDialogCommand).a(a.a, cancelDialogCommand)
    }

    inner class CancelDialogCommand(strategy: Class<out StateStrategy>, tag: String) : ViewCommand<SelectTimeView>(strategy, tag) {
        override fun apply(view: SelectTimeView) {
            view.cancelDialog()
        }
    }

    override fun showReviewWindow() {
        val showReviewWindowCommand = ShowReviewWindowCommand(AddToEndSingleStrategy::class.java, "showReviewWindow")
        a.a(showReviewWindowCommand).b(a.a, showReviewWindowCommand)

        if (o()) {
            return
        }

        for (view in b) {
            view.showReviewWindow()
        }

        a.a(showReviewWindowCommand).a(a.a, showReviewWindowCommand)
    }

    inner class ShowReviewWindowCommand(strategy: Class<out StateStrategy>, tag: String) : ViewCommand<SelectTimeView>(strategy, tag) {
        override fun apply(view: SelectTimeView) {
            view.showReviewWindow()
        }
    }

    /**
     * The position is captured at call time. A replayed scroll uses that value even if the list
     * has changed since.
     */
    override fun scrollRecyclerTo(position: Int) {
        val scrollRecyclerToCommand = ScrollRecyclerToCommand(position)
        a.a(scrollRecyclerToCommand).b(a.a, scrollRecyclerToCommand)

        if (o()) {
            return
        }

        for (view in b) {
            view.scrollRecyclerTo(position)
        }

        a.a(scrollRecyclerToCommand).a(a.a, scrollRecyclerToCommand)
    }

    /**
     * Replays scrollRecyclerTo with the stored position.
     */
    inner class ScrollRecyclerToCommand(val position: Int) : ViewCommand<SelectTimeView>(AddToEndSingleStrategy::class.java, "scrollRecyclerTo") {
        override fun apply(view: SelectTimeView) {
            view.scrollRecyclerTo(position)
        }
    }

    override fun showMessage(message: String) {
        throw NullPointerException()
    }

    inner class ShowMessageCommand protected constructor() : ViewCommand<SelectTimeView>(null, null) {
        override fun apply(view: SelectTimeView?) {
            throw NullPointerException()
        }
    }

    inner class ShowErrorToastCommand protected constructor() : ViewCommand<SelectTimeView>(null, null) {
        override fun apply(view: SelectTimeView?) {
            throw NullPointerException()
        }
    }

    /**
     * Toast commands use OneExecutionStateStrategy, unlike the screen-state commands above, so a
     * toast is not shown again on reattach.
     */
    override fun showInfoToast(code: Int, duration: Int?) {
        val showInfoToastCommand = ShowInfoToastCommand(code, duration)
        a.a(showInfoToastCommand).b(a.a, showInfoToastCommand)

        if (o()) {
            return
        }

        for (view in b) {
            view.showInfoToast(code, duration)
        }

        a.a(showInfoToastCommand).a(a.a, showInfoToastCommand)
    }

    /**
     * A null duration is passed through to the view unchanged.
     */
    inner class ShowInfoToastCommand(val code: Int, val duration: Int?) : ViewCommand<SelectTimeView>(OneExecutionStateStrategy::class.java, "showInfoToast") {
        override fun apply(view: SelectTimeView) {
            view.showInfoToast(code, duration)
        }
    }

    /**
     * The command class is named ShowErrorToast1Command, but its tag is still "showErrorToast".
     */
    override fun showErrorToast(code: Int, showCall: Boolean) {
        val showErrorToast1Command = ShowErrorToast1Command(code, showCall)
        a.a(showErrorToast1Command).b(a.a, showErrorToast1Command)

        if (o()) {
            return
        }

        for (view in b) {
            view.showErrorToast(code, showCall)
        }

        a.a(showErrorToast1Command).a(a.a, showErrorToast1Command)
    }

    /**
     * Recorded with OneExecutionStateStrategy, so the error toast is not replayed to a view that
     * attaches later.
     */
    inner class ShowErrorToast1Command(val code: Int, val showCall: Boolean) : ViewCommand<SelectTimeView>(OneExecutionStateStrategy::class.java, "showErrorToast") {
        override fun apply(view: SelectTimeView) {
            view.showErrorToast(code, showCall)
        }
    }

    override fun showMessageToast(title: String, text: String) {
        val showMessageToastCommand = ShowMessageToastCommand(title, text)
        a.a(showMessageToastCommand).b(a.a, showMessageToastCommand)

        if (o()) {
            return
        }

        for (view in b) {
            view.showMessageToast(title, text)
        }

        a.a(showMessageToastCommand).a(a.a, showMessageToastCommand)
    }

    /**
     * The title and text are captured at call time. With OneExecutionStateStrategy, the message is
     * not replayed to a view that attaches later.
     */
    inner class ShowMessageToastCommand(val title: String, val text: String) : ViewCommand<SelectTimeView>(OneExecutionStateStrategy::class.java, "showMessageToast") {
        override fun apply(view: SelectTimeView) {
            view.showMessageToast(title, text)
        }
    }
}
