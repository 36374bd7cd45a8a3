/*
 * Records every presenter call to the map store-list screen and forwards it to the views that are
 * attached at that moment. A view that attaches later, for instance after recreation, can then be
 * brought to the same state by replaying the queue. Each method builds a ViewCommand that carries
 * its arguments and strategy, hands it to the queue, loops over the attached views, and only then
 * lets the queue finish with it. The nested command classes are what the queue stores, and their
 * apply methods perform the replay. Screen methods and BaseView methods follow the same path; only
 * the strategy differs.
 */
package com.cymero.modules.map.presentation.views

import com.arellomobile.mvp.MvpView
import com.arellomobile.mvp.viewstate.MvpViewState
import com.arellomobile.mvp.viewstate.ViewCommand
import com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy
import com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy
import com.arellomobile.mvp.viewstate.strategy.StateStrategy
import com.cymero.model.cart.stores.StoreModel

/**
 * Relies on two inherited pieces of state: mViews, the views currently attached, and
 * mViewCommands, the ordered queue used for replay.
 */
class `MapStoresView$$State` : MvpViewState<MapStoresView>(), MapStoresView {

    override fun showSearchView() {
        val command = ShowSearchViewCommand(AddToEndSingleStrategy::class.java, "showSearchView")
        // Queueing comes first so the command is recorded even when no view is present.
        // AddToEndSingleStrategy removes any earlier queued command of the same class and appends
        // this one at the end.
        mViewCommands.beforeApply(command)

        // With no view attached, the method returns before afterApply, so the command stays queued
        // and is replayed when a view attaches. Every method in this class keeps this order.
        if (mViews == null || mViews.isEmpty()) return

        for (view in mViews) {
            view.showSearchView()
        }

        // afterApply runs the strategy's step after delivery. AddToEndSingleStrategy removes
        // nothing here, so the command remains available for later replays.
        mViewCommands.afterApply(command)
    }

    override fun hideSearchView() {
        val command = HideSearchViewCommand(AddToEndSingleStrategy::class.java, "hideSearchView")
        mViewCommands.beforeApply(command)

        if (mViews == null || mViews.isEmpty()) return

        for (view in mViews) {
            view.hideSearchView()
        }

        mViewCommands.afterApply(command)
    }

    override fun hideLoading() {
        // Show and hide are separate command classes, so both can sit in the queue, and their
        // order decides the replayed result. Example: showLoading, then hideLoading, then
        // showLoading leaves the queue as hideLoading followed by showLoading, so a new view ends
        // up showing the loader.
        val command = HideLoadingCommand(AddToEndSingleStrategy::class.java, "hideLoading")
        mViewCommands.beforeApply(command)

        if (mViews == null || mViews.isEmpty()) return

        for (view in mViews) {
            view.hideLoading()
        }

        mViewCommands.afterApply(command)
    }

    override fun showLoading() {
        val command = ShowLoadingCommand(AddToEndSingleStrategy::class.java, "showLoading")
        mViewCommands.beforeApply(command)

        if (mViews == null || mViews.isEmpty()) return

        for (view in mViews) {
            view.showLoading()
        }

        mViewCommands.afterApply(command)
    }

    override fun showEmptyTextView() {
        // Paired with hideEmptyTextView in the same way as the loading commands: whichever of the
        // two was called last sits later in the queue and wins on replay.
        val command = ShowEmptyTextViewCommand(AddToEndSingleStrategy::class.java, "showEmptyTextView")
        mViewCommands.beforeApply(command)

        if (mViews == null || mViews.isEmpty()) return

        for (view in mViews) {
            view.showEmptyTextView()
        }

        mViewCommands.afterApply(command)
    }

    override fun hideEmptyTextView() {
        val command = HideEmptyTextViewCommand(AddToEndSingleStrategy::class.java, "hideEmptyTextView")
        mViewCommands.beforeApply(command)

        if (mViews == null || mViews.isEmpty()) return

        for (view in mViews) {
            view.hideEmptyTextView()
        }

        mViewCommands.afterApply(command)
    }

    override fun notifyNoStores() {
        // Because this notice uses AddToEndSingleStrategy, it stays queued after delivery and
        // reaches every view that attaches afterwards.
        val command = NotifyNoStoresCommand(AddToEndSingleStrategy::class.java, "notifyNoStores")
        mViewCommands.beforeApply(command)

        if (mViews == null || mViews.isEmpty()) return

        for (view in mViews) {
            view.notifyNoStores()
        }

        mViewCommands.afterApply(command)
    }

    override fun changeStoreListVisibility(visible: Boolean) {
        // The argument is stored inside the command, and a later call replaces it. Example: true
        // then false leaves only the false command queued.
        val command = ChangeStoreListVisibilityCommand(visible)
        mViewCommands.beforeApply(command)

        if (mViews == null || mViews.isEmpty()) return

        for (view in mViews) {
            view.changeStoreListVisibility(visible)
        }

        mViewCommands.afterApply(command)
    }

    override fun updateStoreList(stores: List<StoreModel>) {
        // The command holds the list reference passed in, so a replay gives a new view the list
        // from the most recent call.
        val command = UpdateStoreListCommand(stores)
        mViewCommands.beforeApply(command)

        if (mViews == null || mViews.isEmpty()) return

        for (view in mViews) {
            view.updateStoreList(stores)
        }

        mViewCommands.afterApply(command)
    }

    override fun expanded() {
        // OneExecutionStateStrategy appends the command, and afterApply removes it once the loop
        // has delivered it. If no view is attached, the early return skips the removal, so the
        // command waits and is delivered once to the next view.
        val command = ExpandedCommand(OneExecutionStateStrategy::class.java, "expanded")
        mViewCommands.beforeApply(command)

        if (mViews == null || mViews.isEmpty()) return

        for (view in mViews) {
            view.expanded()
        }

        mViewCommands.afterApply(command)
    }

    override fun collapsed() {
        // Handled like expanded. Because the two are distinct classes, both can be pending while
        // no view is attached, and they are then delivered in call order.
        val command = CollapsedCommand(OneExecutionStateStrategy::class.java, "collapsed")
        mViewCommands.beforeApply(command)

        if (mViews == null || mViews.isEmpty()) return

        for (view in mViews) {
            view.collapsed()
        }

        mViewCommands.afterApply(command)
    }

    override fun showStoresListState(shown: Boolean) {
        // Replaced on each call like changeStoreListVisibility, so only the last shown value is
        // replayed.
        val command = ShowStoresListStateCommand(shown)
        mViewCommands.beforeApply(command)

        if (mViews == null || mViews.isEmpty()) return

        for (view in mViews) {
            view.showStoresListState(shown)
        }

        mViewCommands.afterApply(command)
    }

    override fun scrollStoresToTopPosition() {
        // Kept for replay, so the scroll runs again in its queue position relative to any queued
        // updateStoreList.
        val command = ScrollStoresToTopPositionCommand(AddToEndSingleStrategy::class.java, "scrollStoresToTopPosition")
        mViewCommands.beforeApply(command)

        if (mViews == null || mViews.isEmpty()) return

        for (view in mViews) {
            view.scrollStoresToTopPosition()
        }

        mViewCommands.afterApply(command)
    }

    override fun showReviewWindow() {
        // showReviewWindow comes from BaseView. It is queued with AddToEndSingleStrategy, so it is
        // shown again to every view that attaches later.
        val command = ShowReviewWindowCommand(AddToEndSingleStrategy::class.java, "showReviewWindow")
        mViewCommands.beforeApply(command)

        if (mViews == null || mViews.isEmpty()) return

        for (view in mViews) {
            view.showReviewWindow()
        }

        mViewCommands.afterApply(command)
    }

    override fun showMessage(message: String) {
        // Plain messages are not dispatched through this view state
        throw NullPointerException()
    }

    /**
     * BaseView
     */

    override fun showMessageToast(title: String, message: String?) {
        // Toast commands use OneExecutionStateStrategy, as set in their classes below. Each call
        // is appended, shown once to the attached views, then removed, so toasts do not repeat
        // after reattachment.
        val command = ShowMessageToastCommand(title, message)
        mViewCommands.beforeApply(command)

        if (mViews == null || mViews.isEmpty()) return

        for (view in mViews) {
            view.showMessageToast(title, message)
        }

        mViewCommands.afterApply(command)
    }

    override fun showErrorToast(messageId: Int, withDetails: Boolean) {
        // The id and flag are captured so a toast queued while no view is attached can still be
        // shown with the same values.
        val command = ShowErrorToastCommand(messageId, withDetails)
        mViewCommands.beforeApply(command)

        if (mViews == null || mViews.isEmpty()) return

        for (view in mViews) {
            view.showErrorToast(messageId, withDetails)
        }

        mViewCommands.afterApply(command)
    }

    override fun showInfoToast(messageId: Int, argument: Int?) {
        // A null argument is stored and forwarded unchanged.
        val command = ShowInfoToastCommand(messageId, argument)
        mViewCommands.beforeApply(command)

        if (mViews == null || mViews.isEmpty()) return

        for (view in mViews) {
            view.showInfoToast(messageId, argument)
        }

        mViewCommands.afterApply(command)
    }

    /**
     * Nested view commands classes
     */


    class UpdateStoreListCommand(val stores: List<StoreModel>) : ViewCommand<MapStoresView>("updateStoreList", AddToEndSingleStrategy::class.java) {

        /**
         * The queue calls apply during replay, passing the stored list to the newly attached view.
         */
        override fun apply(view: MapStoresView) {
            (view as MapStoresView).updateStoreList(stores)
        }

    }


    /**
     * Commands without arguments take their strategy and tag from the caller. Each call site in
     * this class passes the method name as the tag, together with the strategy declared on the
     * interface method.
     */
    class ShowLoadingCommand(strategy: Class<out StateStrategy>, tag: String) : ViewCommand<MapStoresView>(tag, strategy) {

        override fun apply(view: MapStoresView) {
            (view as MapStoresView).showLoading()
        }

    }


    class HideLoadingCommand(strategy: Class<out StateStrategy>, tag: String) : ViewCommand<MapStoresView>(tag, strategy) {

        override fun apply(view: MapStoresView) {
            (view as MapStoresView).hideLoading()
        }

    }


    class HideSearchViewCommand(strategy: Class<out StateStrategy>, tag: String) : ViewCommand<MapStoresView>(tag, strategy) {

        override fun apply(view: MapStoresView) {
            (view as MapStoresView).hideSearchView()
        }

    }


    /**
     * Commands that carry an argument fix their own tag and strategy, matching the annotation on
     * the interface method.
     */
    class ChangeStoreListVisibilityCommand(val visible: Boolean) : ViewCommand<MapStoresView>("changeStoreListVisibility", AddToEndSingleStrategy::class.java) {

        override fun apply(view: MapStoresView) {
            (view as MapStoresView).changeStoreListVisibility(visible)
        }

    }


    class ShowSearchViewCommand(strategy: Class<out StateStrategy>, tag: String) : ViewCommand<MapStoresView>(tag, strategy) {

        override fun apply(view: MapStoresView) {
            (view as MapStoresView).showSearchView()
        }

    }



    class ShowEmptyTextViewCommand(strategy: Class<out StateStrategy>, tag: String) : ViewCommand<MapStoresView>(tag, strategy) {

        override fun apply(view: MapStoresView) {
            (view as MapStoresView).showEmptyTextView()
        }

    }


    class HideEmptyTextViewCommand(strategy: Class<out StateStrategy>, tag: String) : ViewCommand<MapStoresView>(tag, strategy) {

        override fun apply(view: MapStoresView) {
            (view as MapStoresView).hideEmptyTextView()
        }

    }

    class NotifyNoStoresCommand(strategy: Class<out StateStrategy>, tag: String) : ViewCommand<MapStoresView>(tag, strategy) {

        override fun apply(view: MapStoresView) {
            (view as MapStoresView).notifyNoStores()
        }

    }


    class ExpandedCommand(strategy: Class<out StateStrategy>, tag: String) : ViewCommand<MapStoresView>(tag, strategy) {

        override fun apply(view: MapStoresView) {
            (view as MapStoresView).expanded()
        }

    }


    class CollapsedCommand(strategy: Class<out StateStrategy>, tag: String) : ViewCommand<MapStoresView>(tag, strategy) {

        override fun apply(view: MapStoresView) {
            (view as MapStoresView).collapsed()
        }

    }


    /**
     * Like ChangeStoreListVisibilityCommand, only the command from the latest call stays queued.
     */
    class ShowStoresListStateCommand(val shown: Boolean) : ViewCommand<MapStoresView>("showStoresListState", AddToEndSingleStrategy::class.java) {

        override fun apply(view: MapStoresView) {
            (view as MapStoresView).showStoresListState(shown)
        }

    }


    /**
     * Its strategy is chosen at the call site, which passes AddToEndSingleStrategy.
     */
    class ScrollStoresToTopPositionCommand(strategy: Class<out StateStrategy>, tag: String) : ViewCommand<MapStoresView>(tag, strategy) {

        override fun apply(view: MapStoresView) {
            (view as MapStoresView).scrollStoresToTopPosition()
        }

    }


    /**
     * Used only by showReviewWindow above, which supplies AddToEndSingleStrategy.
     */
    class ShowReviewWindowCommand(strategy: Class<out StateStrategy>, tag: String) : ViewCommand<MapStoresView>(tag, strategy) {

        override fun apply(view: MapStoresView) {
            (view as MapStoresView).showReviewWindow()
        }

    }


    class ShowMessageCommand protected constructor() : ViewCommand<MapStoresView>(null, null) {

        override fun apply(view: MapStoresView) {
            view as MapStoresView
            throw NullPointerException()
        }

    }

    class ShowMessage1Command protected constructor() : ViewCommand<MapStoresView>(null, null) {

        override fun apply(view: MapStoresView) {
            view as MapStoresView
            throw NullPointerException()
        }

    }


    /**
     * BaseView commands
     */

    class ShowInfoToastCommand(val messageId: Int, val argument: Int?) : ViewCommand<MapStoresView>("showInfoToast", OneExecutionStateStrategy::class.java) {
        /**
         * The class fixes OneExecutionStateStrategy, so once this toast has been applied to a
         * view, it is removed from the queue.
         */
        override fun apply(view: MapStoresView) {
            (view as MapStoresView).showInfoToast(messageId, argument)
        }

    }

    /**
     * Same one-shot handling as the info toast, with withDetails passed through as given.
     */
    class ShowErrorToastCommand(val messageId: Int, val withDetails: Boolean) : ViewCommand<MapStoresView>("showErrorToast", OneExecutionStateStrategy::class.java) {

        override fun apply(view: MapStoresView) {
            (view as MapStoresView).showErrorToast(messageId, withDetails)
        }

    }


    /**
     * message may be null and is forwarded as is; title is required.
     */
    class ShowMessageToastCommand(val title: String, val message: String?) : ViewCommand<MapStoresView>("showMessageToast", OneExecutionStateStrategy::class.java) {

        override fun apply(view: MapStoresView) {
            (view as MapStoresView).showMessageToast(title, message)
        }

    }


}
