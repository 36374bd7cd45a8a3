package com.cymero.modules.rateorder.presentation.views

import com.arellomobile.mvp.viewstate.MvpViewState
import com.arellomobile.mvp.viewstate.ViewCommand
import com.arellomobile.mvp.viewstate.strategy.StateStrategy
import com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy
import com.cymero.modules.rateorder.domain.RateItemModel

/**
 * Turns each view call into a command so it can be kept and replayed to views that attach later. A
 * command always goes through its strategy before the views are called, and again after.
 */
class `RateOrderView$$State` : MvpViewState<RateOrderView>(), RateOrderView {
    /**
     * Реализация [RateOrderView.updateRateTitle]
     */
    override fun updateRateTitle(titleResId: Int?) {
        // One command instance is created first, so the before step, the views and the after step
        // all see the same object.
        val viewStateBlurImpl = UpdateRateTitleCommand(titleResId)
        // Передаём команду её стратегии перед вызовом у View
        mViewCommands.beforeApply(viewStateBlurImpl)
        // Если отключен, то останавливаем
        if (mViews == null || mViews.isEmpty()) {
            // Returning here means the before step has run but the after step has not, and no view
            // was called.
            return
        }
        // Проходим по списка View
        mViews.forEach { it.updateRateTitle(titleResId = titleResId) }
        // Передаём команду её стратегии после вызова у View
        mViewCommands.afterApply(viewStateBlurImpl)
    }

    /**
     * Реализация [RateOrderView.updateRateSubtitle]
     */
    override fun updateRateSubtitle(subtitleResId: Int?) {
        // Same sequence as updateRateTitle, with its own command and tag.
        val viewStateBlurImpl = UpdateRateSubtitleCommand(subtitleResId)
        // Передаём команду её стратегии перед вызовом у View
        mViewCommands.beforeApply(viewStateBlurImpl)
        // Если отключен, то останавливаем
        if (mViews == null || mViews.isEmpty()) {
            return
        }
        // Проходим по списка View
        mViews.forEach { it.updateRateSubtitle(subtitleResId = subtitleResId) }
        // Передаём команду её стратегии после вызова у View
        mViewCommands.afterApply(viewStateBlurImpl)
    }

    /**
     * Реализация [RateOrderView.showInfoToast]
     */
    override fun showInfoToast(messageResId: Int, titleResId: Int?) {
        // Uses OneExecutionStateStrategy, unlike the tag strategies here, so the toast is not
        // expected to be shown again on reattach.
        val viewStateBlurImpl = ShowInfoToastCommand(messageResId, titleResId)
        // Передаём команду её стратегии перед вызовом у View
        mViewCommands.beforeApply(viewStateBlurImpl)
        // Если отключен, то останавливаем
        if (mViews == null || mViews.isEmpty()) {
            return
        }
        // Проходим по списка View
        mViews.forEach { it.showInfoToast(messageResId, titleResId) }
        // Передаём команду её стратегии после вызова у View
        mViewCommands.afterApply(viewStateBlurImpl)
    }

    /**
     * Реализация [RateOrderView.showErrorToast]
     */
    override fun showErrorToast(messageResId: Int, isLong: Boolean) {
        // Also one-shot; isLong travels in the command unchanged.
        val viewStateBlurImpl = ShowErrorToastCommand(messageResId, isLong)
        // Передаём команду её стратегии перед вызовом у View
        mViewCommands.beforeApply(viewStateBlurImpl)
        // Если отключен, то останавливаем
        if (mViews == null || mViews.isEmpty()) {
            return
        } // Проходим по списка View
        // Each attached view receives the call in iteration order.
        mViews.forEach { it.showErrorToast(messageResId, isLong) }
        // Передаём команду её стратегии после вызова у View
        mViewCommands.afterApply(viewStateBlurImpl)
    }

    override fun showMessageToast(title: String, message: String?) {
        // One-shot like the other toasts, with the strategy given directly in the command class.
        val viewStateBlurImpl = ShowMessageToastCommand(title, message)
        // Передаём команду её стратегии перед вызовом у View
        mViewCommands.beforeApply(viewStateBlurImpl)
        // Если отключен, то останавливаем
        if (mViews == null || mViews.isEmpty()) {
            return
        } // Проходим по списка View
        mViews.forEach { it.showMessageToast(title, message) }
        // Передаём команду её стратегии после вызова у View
        mViewCommands.afterApply(viewStateBlurImpl)
    }

    /**
     * Реализация [RateOrderView.closeRateWithResult]
     */
    override fun closeRateWithResult(result: Int) {
        // One-execution strategy: the command is dropped after it is delivered, so a reattached
        // view does not close again.
        val viewStateBlurImpl = CloseRateWithResultCommand(result)
        // Передаём команду её стратегии перед вызовом у View
        mViewCommands.beforeApply(viewStateBlurImpl)
        // Если отключен, то останавливаем
        if (mViews == null || mViews.isEmpty()) {
            return
        }
        // Проходим по списка View
        mViews.forEach { it.closeRateWithResult(result = result) }
        // Передаём команду её стратегии после вызова у View
        mViewCommands.afterApply(viewStateBlurImpl)
    }

    /**
     * Реализация [RateOrderView.showLoading]
     */
    override fun showLoading() {
        // The strategy and tag are passed here rather than fixed in the class. They must match the
        // interface annotation and the method name, or queued commands are not replaced as
        // expected.
        val viewStateBlurImpl = ShowLoadingCommand(
                com.arellomobile.mvp.viewstate.strategy.AddToEndSingleTagStrategy::class.java,
                "showLoading"
        )
        // Передаём команду её стратегии перед вызовом у View
        mViewCommands.beforeApply(viewStateBlurImpl)
        // Если отключен, то останавливаем
        if (mViews == null || mViews.isEmpty()) {
            return
        }
        // Проходим по списка View
        mViews.forEach { it.showLoading() }
        // Передаём команду её стратегии после вызова у View
        mViewCommands.afterApply(viewStateBlurImpl)
    }

    /**
     * Реализация [RateOrderView.hideLoading]
     */
    override fun hideLoading() {
        // Its tag differs from showLoading, so both commands can stay queued together.
        val viewStateBlurImpl = HideLoadingCommand(
                com.arellomobile.mvp.viewstate.strategy.AddToEndSingleTagStrategy::class.java,
                "hideLoading"
        )
        // Передаём команду её стратегии перед вызовом у View
        mViewCommands.beforeApply(viewStateBlurImpl)
        // Если отключен, то останавливаем
        if (mViews == null || mViews.isEmpty()) {
            return
        }
        // Проходим по списка View
        mViews.forEach { it.hideLoading() }
        // Передаём команду её стратегии после вызова у View
        mViewCommands.afterApply(viewStateBlurImpl)
    }

    /**
     * Реализация [RateOrderView.showRateItems]
     */
    override fun showRateItems(rateItems: List<RateItemModel>) {
        // The list is held by reference in the command and replayed as-is.
        val viewStateBlurImpl = ShowRateItemsCommand(rateItems)
        // Передаём команду её стратегии перед вызовом у View
        mViewCommands.beforeApply(viewStateBlurImpl)
        // Если отключен, то останавливаем
        if (mViews == null || mViews.isEmpty()) {
            return
        }
        // Проходим по списка View
        mViews.forEach { it.showRateItems(rateItems = rateItems) }
        // Передаём команду её стратегии после вызова у View
        mViewCommands.afterApply(viewStateBlurImpl)
    }

    /**
     * Реализация [RateOrderView.showComment]
     */
    override fun showComment(title: String, text: String) {
        // Title and text are stored together, so a replay restores both at once.
        val viewStateBlurImpl = ShowCommentCommand(title, text)
        // Передаём команду её стратегии перед вызовом у View
        mViewCommands.beforeApply(viewStateBlurImpl)
        // Если отключен, то останавливаем
        if (mViews == null || mViews.isEmpty()) {
            return
        }
        // Проходим по списка View
        mViews.forEach { it.showComment(title = title, text = text) }
        // Передаём команду её стратегии после вызова у View
        mViewCommands.afterApply(viewStateBlurImpl)
    }

    /**
     * Реализация [RateOrderView.resetGeneratedView]
     */
    override fun resetGeneratedView() {
        // The strategy and tag are supplied here, as with the other parameterless commands.
        val viewStateBlurImpl = ResetGeneratedViewCommand(
                com.arellomobile.mvp.viewstate.strategy.AddToEndSingleTagStrategy::class.java,
                "resetGeneratedView"
        )
        // Передаём команду её стратегии перед вызовом у View
        mViewCommands.beforeApply(viewStateBlurImpl)
        // Если отключен, то останавливаем
        if (mViews == null || mViews.isEmpty()) {
            return
        }
        // Проходим по списка View
        mViews.forEach { it.resetGeneratedView() }
        // Передаём команду её стратегии после вызова у View
        mViewCommands.afterApply(viewStateBlurImpl)
    }

    /**
     * Реализация [RateOrderView.hideComment]
     */
    override fun hideComment() {
        // Its tag differs from showComment, so showing and hiding are queued separately.
        val viewStateBlurImpl = HideCommentCommand(
                com.arellomobile.mvp.viewstate.strategy.AddToEndSingleTagStrategy::class.java,
                "hideComment"
        )
        // Передаём команду её стратегии перед вызовом у View
        mViewCommands.beforeApply(viewStateBlurImpl)
        // Если отключен, то останавливаем
        if (mViews == null || mViews.isEmpty()) {
            return
        }
        // Проходим по списка View
        mViews.forEach { it.hideComment() }
        // Передаём команду её стратегии после вызова у View
        mViewCommands.afterApply(viewStateBlurImpl)
    }

    /**
     * Реализация [RateOrderView.showReviewWindow]
     */
    override fun showReviewWindow() {
        // Uses AddToEndSingleStrategy, not the tag variant used by the other commands in this
        // class.
        val viewStateBlurImpl = ShowReviewWindowCommand(
                com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy::class.java,
                "showReviewWindow"
        )
        // Передаём команду её стратегии перед вызовом у View
        mViewCommands.beforeApply(viewStateBlurImpl)
        // Если отключен, то останавливаем
        if (mViews == null || mViews.isEmpty()) {
            return
        }
        // Проходим по списка View
        mViews.forEach { it.showReviewWindow() }
        // Передаём команду её стратегии после вызова у View
        mViewCommands.afterApply(viewStateBlurImpl)
    }

    /**
     * Реализация [RateOrderView.enableCommentBackLight]
     */
    override fun enableCommentBackLight() {
        // Enable and disable carry distinct tags, so neither replaces the other in the queue.
        val viewStateBlurImpl = EnableCommentBackLightCommand(
                com.arellomobile.mvp.viewstate.strategy.AddToEndSingleTagStrategy::class.java,
                "enableCommentBackLight"
        )
        // Передаём команду её стратегии перед вызовом у View
        mViewCommands.beforeApply(viewStateBlurImpl)
        // Если отключен, то останавливаем
        if (mViews == null || mViews.isEmpty()) {
            return
        }
        // Проходим по списка View
        mViews.forEach { it.enableCommentBackLight() }
        // Передаём команду её стратегии после вызова у View
        mViewCommands.afterApply(viewStateBlurImpl)
    }

    /**
     * Реализация [RateOrderView.disableCommentBackLight]
     */
    override fun disableCommentBackLight() {
        val viewStateBlurImpl = DisableCommentBackLightCommand(
                com.arellomobile.mvp.viewstate.strategy.AddToEndSingleTagStrategy::class.java,
                "disableCommentBackLight"
        )
        // Передаём команду её стратегии перед вызовом у View
        mViewCommands.beforeApply(viewStateBlurImpl)
        // Если отключен, то останавливаем
        if (mViews == null || mViews.isEmpty()) {
            return
        }
        // Проходим по списка View
        mViews.forEach { it.disableCommentBackLight() }
        // Передаём команду её стратегии после вызова у View
        mViewCommands.afterApply(viewStateBlurImpl)
    }

    /**
     * Реализация [RateOrderView.updateIndicateReasonMsgVisibility]
     */
    override fun updateIndicateReasonMsgVisibility(isVisible: Boolean) {
        // The visibility flag is captured when the call is made and replayed unchanged.
        val viewStateBlurImpl = UpdateIndicateReasonMsgVisibilityCommand(isVisible)
        // Передаём команду её стратегии перед вызовом у View
        mViewCommands.beforeApply(viewStateBlurImpl)
        // Если отключен, то останавливаем
        if (mViews == null || mViews.isEmpty()) {
            return
        }
        // Проходим по списка View
        mViews.forEach { it.updateIndicateReasonMsgVisibility(isVisible) }
        // Передаём команду её стратегии после вызова у View
        mViewCommands.afterApply(viewStateBlurImpl)
    }

    /**
     * Реализация [RateOrderView.setSubtitleTextColor]
     */
    override fun setSubtitleTextColor(colorId: Int) {
        // Tag strategy keeps only the last colour set.
        val viewStateBlurImpl = SetSubtitleTextColorCommand(colorId)
        // Передаём команду её стратегии перед вызовом у View
        mViewCommands.beforeApply(viewStateBlurImpl)
        // Если отключен, то останавливаем
        if (mViews == null || mViews.isEmpty()) {
            return
        }
        // Проходим по списка View
        mViews.forEach { it.setSubtitleTextColor(colorId = colorId) }
        // Передаём команду её стратегии после вызова у View
        mViewCommands.afterApply(viewStateBlurImpl)
    }

    override fun setRate(rate: Int) {
        // Same before, views, after sequence; the rate is kept for replay.
        val viewStateBlurImpl = SetRateCommand(rate)
        // Передаём команду её стратегии перед вызовом у View
        mViewCommands.beforeApply(viewStateBlurImpl)
        // Если отключен, то останавливаем
        if (mViews == null || mViews.isEmpty()) {
            return
        }
        // Проходим по списка View
        mViews.forEach { it.setRate(rate) }
        // Передаём команду её стратегии после вызова у View
        mViewCommands.afterApply(viewStateBlurImpl)
    }

    override fun showMessage(message: String) {
        throw NullPointerException()
    }

    /**
     * The tag equals the method name, which is what lets a newer call replace an older one.
     */
    inner class UpdateRateTitleCommand(val title: Int?) : ViewCommand<RateOrderView>(
            "updateRateTitle", com.arellomobile.mvp.viewstate.strategy.AddToEndSingleTagStrategy::class.java
    ) {
        /**
         * Применение команды
         * @param mvpView - RateOrderView
         */
        public override fun apply(mvpView: RateOrderView) {
            mvpView.updateRateTitle(title)
        }
    }

    inner class UpdateRateSubtitleCommand(val subtitle: Int?) : ViewCommand<RateOrderView>(
            "updateRateSubtitle", com.arellomobile.mvp.viewstate.strategy.AddToEndSingleTagStrategy::class.java

    ) {
        /**
         * Применение команды
         * @param mvpView - RateOrderView
         */
        public override fun apply(mvpView: RateOrderView) {
            mvpView.updateRateSubtitle(subtitle)
        }
    }

    /**
     * Declared one-shot, so it is not kept for later views.
     */
    inner class ShowInfoToastCommand(val messageResId: Int, val titleResId: Int?) :
            ViewCommand<RateOrderView>(
                    "showInfoToast", com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy::class.java

            ) {
        /**
         * Применение команды
         * @param mvpView - RateOrderView
         */
        public override fun apply(mvpView: RateOrderView) {
            mvpView.showInfoToast(messageResId, titleResId)
        }
    }

    inner class ShowErrorToastCommand(val messageResId: Int, val isLong: Boolean) : ViewCommand<RateOrderView>(
            "showErrorToast", com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy::class.java
    ) {
        /**
         * Применение команды
         * @param mvpView - RateOrderView
         */
        public override fun apply(mvpView: RateOrderView) {
            mvpView.showErrorToast(messageResId, isLong)
        }
    }

    inner class ShowMessageToastCommand(val title: String, val message: String?)
        : ViewCommand<RateOrderView>("showMessageToast", OneExecutionStateStrategy::class.java) {
        /**
         * Применение команды
         * @param mvpView - RateOrderView
         */
        public override fun apply(mvpView: RateOrderView) {
            mvpView.showMessageToast(title, message)
        }
    }

    inner class CloseRateWithResultCommand(val result: Int) : ViewCommand<RateOrderView>(
            "closeRateWithResult", OneExecutionStateStrategy::class.java
    ) {
        /**
         * Применение команды
         * @param mvpView - RateOrderView
         */
        public override fun apply(mvpView: RateOrderView) {
            mvpView.closeRateWithResult(result)
        }
    }

    /**
     * Has no fields; strategy and tag come from the creating method.
     */
    inner class ShowLoadingCommand(strategy: Class<out StateStrategy>, tag: String?) :
            ViewCommand<RateOrderView>(tag, strategy) {
        /**
         * Применение команды
         * @param mvpView - RateOrderView
         */
        public override fun apply(mvpView: RateOrderView) {
            mvpView.showLoading()
        }
    }

    inner class HideLoadingCommand(strategy: Class<out StateStrategy>, tag: String?) :
            ViewCommand<RateOrderView>(tag, strategy) {
        /**
         * Применение команды
         * @param mvpView - RateOrderView
         */
        public override fun apply(mvpView: RateOrderView) {
            mvpView.hideLoading()
        }
    }

    /**
     * Keeps the same list reference it was given.
     */
    inner class ShowRateItemsCommand(val rateItems: List<RateItemModel>) : ViewCommand<RateOrderView>(
            "showRateItems", com.arellomobile.mvp.viewstate.strategy.AddToEndSingleTagStrategy::class.java

    ) {
        /**
         * Применение команды
         * @param mvpView - RateOrderView
         */
        public override fun apply(mvpView: RateOrderView) {
            mvpView.showRateItems(rateItems)
        }
    }

    inner class ShowCommentCommand(val title: String, val text: String) :
            ViewCommand<RateOrderView>(
                    "showComment", com.arellomobile.mvp.viewstate.strategy.AddToEndSingleTagStrategy::class.java

            ) {
        /**
         * Применение команды
         * @param mvpView - RateOrderView
         */
        public override fun apply(mvpView: RateOrderView) {
            mvpView.showComment(title, text)
        }
    }

    inner class ResetGeneratedViewCommand(strategy: Class<out StateStrategy>, tag: String?) :
            ViewCommand<RateOrderView>(tag, strategy) {
        /**
         * Применение команды
         * @param mvpView - RateOrderView
         */
        public override fun apply(mvpView: RateOrderView) {
            mvpView.resetGeneratedView()
        }
    }

    inner class HideCommentCommand(strategy: Class<out StateStrategy>, tag: String?) :
            ViewCommand<RateOrderView>(tag, strategy) {
        /**
         * Применение команды
         * @param mvpView - RateOrderView
         */
        public override fun apply(mvpView: RateOrderView) {
            mvpView.hideComment()
        }
    }

    inner class ShowReviewWindowCommand(strategy: Class<out StateStrategy>, tag: String?) :
            ViewCommand<RateOrderView>(tag, strategy) {
        /**
         * Применение команды
         * @param mvpView - RateOrderView
         */
        public override fun apply(mvpView: RateOrderView) {
            mvpView.showReviewWindow()
        }
    }

    inner class EnableCommentBackLightCommand(strategy: Class<out StateStrategy>, tag: String?) :
            ViewCommand<RateOrderView>(tag, strategy) {
        /**
         * Применение команды
         * @param mvpView - RateOrderView
         */
        public override fun apply(mvpView: RateOrderView) {
            mvpView.enableCommentBackLight()
        }
    }

    inner class DisableCommentBackLightCommand(strategy: Class<out StateStrategy>, tag: String?) :
            ViewCommand<RateOrderView>(tag, strategy) {
        /**
         * Применение команды
         * @param mvpView - RateOrderView
         */
        public override fun apply(mvpView: RateOrderView) {
            mvpView.disableCommentBackLight()
        }
    }

    inner class SetSubtitleTextColorCommand(val color: Int) :
            ViewCommand<RateOrderView>(
                    "setSubtitleTextColor", com.arellomobile.mvp.viewstate.strategy.AddToEndSingleTagStrategy::class.java
            ) {
        /**
         * Применение команды
         * @param mvpView - RateOrderView
         */
        public override fun apply(mvpView: RateOrderView) {
            mvpView.setSubtitleTextColor(color)
        }
    }

    inner class UpdateIndicateReasonMsgVisibilityCommand(val isVisible: Boolean) :
            ViewCommand<RateOrderView>(
                    "updateIndicateReasonMsgVisibility", com.arellomobile.mvp.viewstate.strategy.AddToEndSingleTagStrategy::class.java
            ) {
        /**
         * Применение команды
         * @param mvpView - RateOrderView
         */
        public override fun apply(mvpView: RateOrderView) {
            mvpView.updateIndicateReasonMsgVisibility(isVisible)
        }
    }

    inner class ShowMessageCommand protected constructor() : ViewCommand<RateOrderView>(
            null,
            null
    ) {
        /**
         * Применение команды
         * @param mvpView - RateOrderView
         */
        public override fun apply(mvpView: RateOrderView) {
            throw NullPointerException()
        }
    }

    inner class ShowMessage1Command protected constructor() : ViewCommand<RateOrderView>(
            null,
            null
    ) {
        /**
         * Применение команды
         * @param mvpView - RateOrderView
         */
        public override fun apply(mvpView: RateOrderView) {
            throw NullPointerException()
        }
    }

    /**
     * The tag is "setRate", so only the most recent rate is kept.
     */
    inner class SetRateCommand(val rate: Int) : ViewCommand<RateOrderView>("setRate", com.arellomobile.mvp.viewstate.strategy.AddToEndSingleTagStrategy::class.java) {
        /**
         * Применение команды
         * @param mvpView - RateOrderView
         */
        public override fun apply(mvpView: RateOrderView) {
            mvpView.setRate(rate)
        }
    }
}
