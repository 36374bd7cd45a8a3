/*
 * Implements SelectTimeView as a recorder and relay between the caller and any number of attached
 * views. Each method wraps its arguments in a ViewCommand and passes it to
 * mViewCommands.beforeApply so its strategy can update the stored list. It then forwards the call
 * to every view in mViews and calls afterApply. Commands built with AddToEndSingleStrategy keep
 * one entry per kind for replay to views that attach later. The three toast commands use
 * OneExecutionStateStrategy and are dropped once delivered, which relies on beforeApply always
 * running before afterApply.
 */
package com.cymero.modules.cart.presentation.views

import com.arellomobile.mvp.viewstate.MvpViewState
import com.arellomobile.mvp.viewstate.ViewCommand
import com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy
import com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy
import com.arellomobile.mvp.viewstate.strategy.StateStrategy
import com.cymero.model.cart.time_select.TimeSelectIntervalModel

/**
 * mViews holds the attached views and mViewCommands the stored command list; both are inherited
 * from MvpViewState.
 */
class `SelectTimeView$$State` : MvpViewState<SelectTimeView>(), SelectTimeView {
    override fun hideEmptyIntervalsMessage() {
        // The strategy class and tag are passed in here rather than fixed in the command class;
        // the tag matches the method name, as the fixed-tag commands below do.
        val hideEmptyIntervalsMessageCommand = HideEmptyIntervalsMessageCommand(AddToEndSingleStrategy::class.java, "hideEmptyIntervalsMessage")
        // The command's strategy updates the stored commands before and after delivery to the views
        mViewCommands.beforeApply(hideEmptyIntervalsMessageCommand)

        // With no view attached, the method returns before afterApply, leaving the command that
        // beforeApply stored; stored commands are applied when a view attaches.
        if (mViews == null || mViews.isEmpty()) {
            return
        }

        // Each attached view receives the call directly; the stored command object is not applied
        // to these views here.
        for (view in mViews) {
            view.hideEmptyIntervalsMessage()
        }

        // afterApply runs only when at least one view received the call.
        mViewCommands.afterApply(hideEmptyIntervalsMessageCommand)
    }

    override fun updateTimeIntervals(intervals: List<TimeSelectIntervalModel>, selectedInterval: TimeSelectIntervalModel?) {
        // The command holds the same list and selection references, so a later replay shows that
        // list object as it is at replay time, including any changes made to it since.
        val updateTimeIntervalsCommand = UpdateTimeIntervalsCommand(intervals, selectedInterval)
        mViewCommands.beforeApply(updateTimeIntervalsCommand)

        if (mViews == null || mViews.isEmpty()) {
            return
        }

        for (view in mViews) {
            view.updateTimeIntervals(intervals, selectedInterval)
        }

        mViewCommands.afterApply(updateTimeIntervalsCommand)
    }

    /**
     * Holds the arguments for replay, with the tag and strategy fixed here instead of passed in; a
     * newer updateTimeIntervals call replaces the stored one under AddToEndSingleStrategy.
     */
    inner class UpdateTimeIntervalsCommand(val intervals: List<TimeSelectIntervalModel>,
                                           val selectedInterval: TimeSelectIntervalModel?)
        : ViewCommand<SelectTimeView>("updateTimeIntervals", AddToEndSingleStrategy::class.java) {
        override fun apply(view: SelectTimeView) {
            view.updateTimeIntervals(intervals, selectedInterval)
        }
    }

    override fun showEmptyIntervalsMessage() {
        // Example: calling showEmptyIntervalsMessage, then hideEmptyIntervalsMessage, then
        // showEmptyIntervalsMessage leaves the stored list ending with hide, show, because the
        // second show replaces the first; a view attaching afterwards ends with the message shown.
        val showEmptyIntervalsMessageCommand = ShowEmptyIntervalsMessageCommand(AddToEndSingleStrategy::class.java, "showEmptyIntervalsMessage")
        mViewCommands.beforeApply(showEmptyIntervalsMessageCommand)

        if (mViews == null || mViews.isEmpty()) {
            return
        }

        for (view in mViews) {
            view.showEmptyIntervalsMessage()
        }

        mViewCommands.afterApply(showEmptyIntervalsMessageCommand)
    }

    inner class ShowEmptyIntervalsMessageCommand(strategy: Class<out StateStrategy>, tag: String) : ViewCommand<SelectTimeView>(tag, strategy) {
        override fun apply(view: SelectTimeView) {
            view.showEmptyIntervalsMessage()
        }
    }

    inner class HideEmptyIntervalsMessageCommand(strategy: Class<out StateStrategy>, tag: String) : ViewCommand<SelectTimeView>(tag, strategy) {
        override fun apply(view: SelectTimeView) {
            view.hideEmptyIntervalsMessage()
        }
    }

    /**
     * imNomberOne is stored in the command's visible field and passed back unchanged on replay.
     */
    override fun updateTitle(imNomberOne: Boolean) {
        val updateTitleCommand = UpdateTitleCommand(imNomberOne)
        mViewCommands.beforeApply(updateTitleCommand)

        if (mViews == null || mViews.isEmpty()) {
            return
        }

        for (view in mViews) {
            view.updateTitle(imNomberOne)
        }

        mViewCommands.afterApply(updateTitleCommand)
    }

    inner class UpdateTitleCommand(val visible: Boolean) : ViewCommand<SelectTimeView>("updateTitle", AddToEndSingleStrategy::class.java) {
        override fun apply(view: SelectTimeView) {
            view.updateTitle(visible)
        }
    }

    inner class ShowMessage1Command protected constructor() : ViewCommand<SelectTimeView>(null, null) {
        override fun apply(view: SelectTimeView?) {
            throw NullPointerException()
        }
    }

    /**
     * Under AddToEndSingleStrategy this command stays stored after delivery, so a view attaching
     * later receives onIntervalSaved again.
     */
    override fun onIntervalSaved() {
        val onIntervalSavedCommand = OnIntervalSavedCommand(AddToEndSingleStrategy::class.java, "onIntervalSaved")
        mViewCommands.beforeApply(onIntervalSavedCommand)

        if (mViews == null || mViews.isEmpty()) {
            return
        }

        for (view in mViews) {
            view.onIntervalSaved()
        }

        mViewCommands.afterApply(onIntervalSavedCommand)
    }

    inner class OnIntervalSavedCommand(strategy: Class<out StateStrategy>, tag: String) : ViewCommand<SelectTimeView>(tag, strategy) {
        override fun apply(view: SelectTimeView) {
            view.onIntervalSaved()
        }
    }

    /**
     * showLoading and hideLoading are separate command kinds, so both may be stored. Example:
     * showLoading, hideLoading, showLoading stores hideLoading then showLoading, and a newly
     * attached view ends up with loading shown.
     */
    override fun showLoading() {
        val showLoadingCommand = ShowLoadingCommand(AddToEndSingleStrategy::class.java, "showLoading")
        mViewCommands.beforeApply(showLoadingCommand)

        if (mViews == null || mViews.isEmpty()) {
            return
        }

        for (view in mViews) {
            view.showLoading()
        }

        mViewCommands.afterApply(showLoadingCommand)
    }

    inner class ShowLoadingCommand(strategy: Class<out StateStrategy>, tag: String) : ViewCommand<SelectTimeView>(tag, strategy) {
        override fun apply(view: SelectTimeView) {
            view.showLoading()
        }
    }

    override fun hideLoading() {
        val hideLoadingCommand = HideLoadingCommand(AddToEndSingleStrategy::class.java, "hideLoading")
        mViewCommands.beforeApply(hideLoadingCommand)

        if (mViews == null || mViews.isEmpty()) {
            return
        }

        for (view in mViews) {
            view.hideLoading()
        }

        mViewCommands.afterApply(hideLoadingCommand)
    }

    inner class HideLoadingCommand(strategy: Class<out StateStrategy>, tag: String) : ViewCommand<SelectTimeView>(tag, strategy) {
        override fun apply(view: SelectTimeView) {
            view.hideLoading()
        }
    }

    /**
     * Example: setButtonActive(true) then setButtonActive(false) stores only the second command,
     * so replay sets the button inactive.
     */
    override fun setButtonActive(isActive: Boolean) {
        val setButtonActiveCommand = SetButtonActiveCommand(isActive)
        mViewCommands.beforeApply(setButtonActiveCommand)

        if (mViews == null || mViews.isEmpty()) {
            return
        }

        for (view in mViews) {
            view.setButtonActive(isActive)
        }

        mViewCommands.afterApply(setButtonActiveCommand)
    }

    inner class SetButtonActiveCommand(val active: Boolean) : ViewCommand<SelectTimeView>("setButtonActive", AddToEndSingleStrategy::class.java) {
        override fun apply(view: SelectTimeView) {
            view.setButtonActive(active)
        }
    }

    /**
     * Example: showRedFrame(true) followed by hideRedFrame stores both, and replay applies
     * showRedFrame(true) before hideRedFrame.
     */
    override fun showRedFrame(isShow: Boolean) {
        val showRedFrameCommand = ShowRedFrameCommand(isShow)
        mViewCommands.beforeApply(showRedFrameCommand)

        if (mViews == null || mViews.isEmpty()) {
            return
        }

        for (view in mViews) {
            view.showRedFrame(isShow)
        }

        mViewCommands.afterApply(showRedFrameCommand)
    }

    inner class ShowRedFrameCommand(val show: Boolean) : ViewCommand<SelectTimeView>("showRedFrame", AddToEndSingleStrategy::class.java) {
        override fun apply(view: SelectTimeView) {
            view.showRedFrame(show)
        }
    }

    override fun hideRedFrame() {
        val hideRedFrameCommand = HideRedFrameCommand(AddToEndSingleStrategy::class.java, "hideRedFrame")
        mViewCommands.beforeApply(hideRedFrameCommand)

        if (mViews == null || mViews.isEmpty()) {
            return
        }

        for (view in mViews) {
            view.hideRedFrame()
        }

        mViewCommands.afterApply(hideRedFrameCommand)
    }

    inner class HideRedFrameCommand(strategy: Class<out StateStrategy>, tag: String) : ViewCommand<SelectTimeView>(tag, strategy) {
        override fun apply(view: SelectTimeView) {
            view.hideRedFrame()
        }
    }

    /**
     * cancelDialog stays stored under AddToEndSingleStrategy, so a view attaching after the call
     * receives it as well.
     */
    override fun cancelDialog() {
        val cancelDialogCommand = CancelDialogCommand(AddToEndSingleStrategy::class.java, "cancelDialog")
        mViewCommands.beforeApply(cancelDialogCommand)

        if (mViews == null || mViews.isEmpty()) {
            return
        }

        for (view in mViews) {
            view.cancelDialog()
        }

        mViewCommands.afterApply(cancelDialogCommand)
    }

    inner class CancelDialogCommand(strategy: Class<out StateStrategy>, tag: String) : ViewCommand<SelectTimeView>(tag, strategy) {
        override fun apply(view: SelectTimeView) {
            view.cancelDialog()
        }
    }

    /**
     * showReviewWindow is not declared in SelectTimeView, so this overrides a member inherited
     * through BaseView; it is recorded like the other AddToEndSingleStrategy commands.
     */
    override fun showReviewWindow() {
        val showReviewWindowCommand = ShowReviewWindowCommand(AddToEndSingleStrategy::class.java, "showReviewWindow")
        mViewCommands.beforeApply(showReviewWindowCommand)

        if (mViews == null || mViews.isEmpty()) {
            return
        }

        for (view in mViews) {
            view.showReviewWindow()
        }

        mViewCommands.afterApply(showReviewWindowCommand)
    }

    inner class ShowReviewWindowCommand(strategy: Class<out StateStrategy>, tag: String) : ViewCommand<SelectTimeView>(tag, strategy) {
        override fun apply(view: SelectTimeView) {
            view.showReviewWindow()
        }
    }

    /**
     * Only the newest position is kept: after scrollRecyclerTo(3) and scrollRecyclerTo(7), replay
     * scrolls to 7.
     */
    override fun scrollRecyclerTo(position: Int) {
        val scrollRecyclerToCommand = ScrollRecyclerToCommand(position)
        mViewCommands.beforeApply(scrollRecyclerToCommand)

        if (mViews == null || mViews.isEmpty()) {
            return
        }

        for (view in mViews) {
            view.scrollRecyclerTo(position)
        }

        mViewCommands.afterApply(scrollRecyclerToCommand)
    }

    inner class ScrollRecyclerToCommand(val position: Int) : ViewCommand<SelectTimeView>("scrollRecyclerTo", AddToEndSingleStrategy::class.java) {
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
     * Unlike the commands above, ShowInfoToastCommand uses OneExecutionStateStrategy, so
     * afterApply removes it from the stored list once the views have shown it. If no view is
     * attached, the early return keeps it stored, so the toast appears once on the next attach.
     */
    override fun showInfoToast(code: Int, duration: Int?) {
        val showInfoToastCommand = ShowInfoToastCommand(code, duration)
        mViewCommands.beforeApply(showInfoToastCommand)

        if (mViews == null || mViews.isEmpty()) {
            return
        }

        for (view in mViews) {
            view.showInfoToast(code, duration)
        }

        mViewCommands.afterApply(showInfoToastCommand)
    }

    /**
     * duration is nullable and is passed through as given.
     */
    inner class ShowInfoToastCommand(val code: Int, val duration: Int?) : ViewCommand<SelectTimeView>("showInfoToast", OneExecutionStateStrategy::class.java) {
        override fun apply(view: SelectTimeView) {
            view.showInfoToast(code, duration)
        }
    }

    /**
     * The command class is named ShowErrorToast1Command, but its tag is showErrorToast; it is
     * one-shot like the info toast.
     */
    override fun showErrorToast(code: Int, showCall: Boolean) {
        val showErrorToast1Command = ShowErrorToast1Command(code, showCall)
        mViewCommands.beforeApply(showErrorToast1Command)

        if (mViews == null || mViews.isEmpty()) {
            return
        }

        for (view in mViews) {
            view.showErrorToast(code, showCall)
        }

        mViewCommands.afterApply(showErrorToast1Command)
    }

    inner class ShowErrorToast1Command(val code: Int, val showCall: Boolean) : ViewCommand<SelectTimeView>("showErrorToast", OneExecutionStateStrategy::class.java) {
        override fun apply(view: SelectTimeView) {
            view.showErrorToast(code, showCall)
        }
    }

    /**
     * text may be null and is forwarded unchanged; the command is removed after delivery like the
     * other toasts.
     */
    override fun showMessageToast(title: String, text: String?) {
        val showMessageToastCommand = ShowMessageToastCommand(title, text)
        mViewCommands.beforeApply(showMessageToastCommand)

        if (mViews == null || mViews.isEmpty()) {
            return
        }

        for (view in mViews) {
            view.showMessageToast(title, text)
        }

        mViewCommands.afterApply(showMessageToastCommand)
    }

    inner class ShowMessageToastCommand(val title: String, val text: String?) : ViewCommand<SelectTimeView>("showMessageToast", OneExecutionStateStrategy::class.java) {
        override fun apply(view: SelectTimeView) {
            view.showMessageToast(title, text)
        }
    }
}
