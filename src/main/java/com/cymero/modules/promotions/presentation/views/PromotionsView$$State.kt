/*
 * Buffers and forwards presenter calls for the promotions list screen. Each call reaches every
 * attached PromotionsView at once and is recorded in the inherited mViewCommands queue, so a view
 * that attaches later is replayed what it missed. Every method builds its command, passes it to
 * beforeApply, returns early if no view is attached, and otherwise calls each view and then
 * afterApply. List, loader, swipe-refresh and delivery updates use AddToEndSingleStrategy and keep
 * only their latest command. The promo-code results, empty-cart notification, tooltip, promotions
 * refresh, profile-tab update, info and message toasts and review window use
 * OneExecutionStateStrategy and are dropped once delivered. These strategies repeat the
 * annotations on PromotionsView and must agree with them.
 */
package com.cymero.modules.promotions.presentation.views

import android.text.Spannable
import android.text.SpannableStringBuilder
import com.arellomobile.mvp.viewstate.MvpViewState
import com.arellomobile.mvp.viewstate.ViewCommand
import com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy
import com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy
import com.cymero.model.cart.delivery.DeliveryModel
import com.cymero.model.cart.delivery.DeliveryTypeEnum
import com.cymero.modules.promotions.presentation.ui.adapter.base.RecyclerItem
import com.cymero.ui.view.selector.DistanceStates
import com.cymero.ui.view.selector.DistanceValue

/**
 * Implements PromotionsView so the presenter can call it whether or not a real view exists.
 */
class `PromotionsView$$State` : MvpViewState<PromotionsView>(), PromotionsView {
    inner class ShowInfoToastCommand(
        val messageId: Int,
        val duration: Int?
    ) : ViewCommand<PromotionsView>("showInfoToast", OneExecutionStateStrategy::class.java) {
        override fun apply(mvpView: PromotionsView) {
            mvpView.showInfoToast(messageId, duration)
        }
    }

    /**
     * A call made while no view is attached stays queued because the early return skips
     * afterApply; the toast then shows on the next attach and is removed.
     */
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
     * A separate class from ShowDefaultLoaderCommand, so a hide never removes a queued show; the
     * two are ordered by when they were last called.
     */
    inner class HideDefaultLoaderCommand
        : ViewCommand<PromotionsView>("hideDefaultLoader", AddToEndSingleStrategy::class.java) {
        override fun apply(mvpView: PromotionsView) {
            mvpView.hideDefaultLoader()
        }
    }

    override fun hideDefaultLoader() {
        val viewCommand = HideDefaultLoaderCommand()
        mViewCommands.beforeApply(viewCommand)

        if ((mViews == null || mViews.isEmpty())) {
            return
        }

        for (view in mViews) {
            view.hideDefaultLoader()
        }

        mViewCommands.afterApply(viewCommand)
    }

    /**
     * The list is kept by reference for replay, so a later view gets the same list object passed
     * by the newest updatePromotionItems call; any earlier list command is removed when a new one
     * arrives.
     */
    inner class UpdatePromotionItemsCommand(
        val items: List<RecyclerItem>
    ) : ViewCommand<PromotionsView>("updatePromotionItems", AddToEndSingleStrategy::class.java) {
        override fun apply(mvpView: PromotionsView) {
            mvpView.updatePromotionItems(items)
        }
    }

    override fun updatePromotionItems(items: List<RecyclerItem>) {
        val viewCommand = UpdatePromotionItemsCommand(items)
        mViewCommands.beforeApply(viewCommand)

        if ((mViews == null || mViews.isEmpty())) {
            return
        }

        for (view in mViews) {
            view.updatePromotionItems(items)
        }

        mViewCommands.afterApply(viewCommand)
    }

    /**
     * Because show and hide are different classes, each keeps its own slot. For example, show,
     * hide, show while detached leaves hide then show in the queue, so the attaching view ends
     * with the loader visible.
     */
    inner class ShowDefaultLoaderCommand
        : ViewCommand<PromotionsView>("showDefaultLoader", AddToEndSingleStrategy::class.java) {
        override fun apply(mvpView: PromotionsView) {
            mvpView.showDefaultLoader()
        }
    }

    override fun showDefaultLoader() {
        val viewCommand = ShowDefaultLoaderCommand()
        mViewCommands.beforeApply(viewCommand)

        if ((mViews == null || mViews.isEmpty())) {
            return
        }

        for (view in mViews) {
            view.showDefaultLoader()
        }

        mViewCommands.afterApply(viewCommand)
    }

    /**
     * Same pairing as the default loader: on attach, whichever of show and hide was called last is
     * replayed after the other.
     */
    inner class HideBlockingLoaderCommand
        : ViewCommand<PromotionsView>("hideBlockingLoader", AddToEndSingleStrategy::class.java) {
        override fun apply(mvpView: PromotionsView) {
            mvpView.hideBlockingLoader()
        }
    }

    override fun hideBlockingLoader() {
        val viewCommand = HideBlockingLoaderCommand()
        mViewCommands.beforeApply(viewCommand)

        if ((mViews == null || mViews.isEmpty())) {
            return
        }

        for (view in mViews) {
            view.hideBlockingLoader()
        }

        mViewCommands.afterApply(viewCommand)
    }

    /**
     * Showing the blocking loader removes only an earlier show command; a queued hide stays and is
     * replayed before it.
     */
    inner class ShowBlockingLoaderCommand
        : ViewCommand<PromotionsView>("showBlockingLoader", AddToEndSingleStrategy::class.java) {
        override fun apply(mvpView: PromotionsView) {
            mvpView.showBlockingLoader()
        }
    }

    override fun showBlockingLoader() {
        val viewCommand = ShowBlockingLoaderCommand()
        mViewCommands.beforeApply(viewCommand)

        if ((mViews == null || mViews.isEmpty())) {
            return
        }

        for (view in mViews) {
            view.showBlockingLoader()
        }

        mViewCommands.afterApply(viewCommand)
    }

    /**
     * This is dropped after one delivery, so a later attach does not show the window again.
     */
    inner class ShowReviewWindowCommand
        : ViewCommand<PromotionsView>("showReviewWindow", OneExecutionStateStrategy::class.java) {
        override fun apply(mvpView: PromotionsView) {
            mvpView.showReviewWindow()
        }
    }

    /**
     * Here the review window is one-shot, whereas the details screen's state keeps its review
     * window command with AddToEndSingleStrategy and replays it.
     */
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

    /**
     * Carries no data; each call made while detached adds its own command, and each is replayed
     * once on attach and then removed.
     */
    inner class ShowNotificationEmptyCartCommand
        : ViewCommand<PromotionsView>("showNotificationEmptyCart", OneExecutionStateStrategy::class.java) {
        override fun apply(mvpView: PromotionsView) {
            mvpView.showNotificationEmptyCart()
        }
    }

    override fun showNotificationEmptyCart() {
        val viewCommand = ShowNotificationEmptyCartCommand()
        mViewCommands.beforeApply(viewCommand)

        if ((mViews == null || mViews.isEmpty())) {
            return
        }

        for (view in mViews) {
            view.showNotificationEmptyCart()
        }

        mViewCommands.afterApply(viewCommand)
    }

    /**
     * true and false travel through the same command class, and the result is dropped after
     * delivery, so a later attach does not repeat it.
     */
    inner class ShowPromoCodeAppliedCommand(
        val applied: Boolean
    ) : ViewCommand<PromotionsView>("showPromoCodeApplied", OneExecutionStateStrategy::class.java) {
        override fun apply(mvpView: PromotionsView) {
            mvpView.showPromoCodeApplied(applied)
        }
    }

    override fun showPromoCodeApplied(applied: Boolean) {
        val viewCommand = ShowPromoCodeAppliedCommand(applied)
        mViewCommands.beforeApply(viewCommand)

        if ((mViews == null || mViews.isEmpty())) {
            return
        }

        for (view in mViews) {
            view.showPromoCodeApplied(applied)
        }

        mViewCommands.afterApply(viewCommand)
    }

    inner class ShowPromoCodeAlmostAppliedCommand
        : ViewCommand<PromotionsView>("showPromoCodeAlmostApplied", OneExecutionStateStrategy::class.java) {
        override fun apply(mvpView: PromotionsView) {
            mvpView.showPromoCodeAlmostApplied()
        }
    }

    override fun showPromoCodeAlmostApplied() {
        val viewCommand = ShowPromoCodeAlmostAppliedCommand()
        mViewCommands.beforeApply(viewCommand)

        if ((mViews == null || mViews.isEmpty())) {
            return
        }

        for (view in mViews) {
            view.showPromoCodeAlmostApplied()
        }

        mViewCommands.afterApply(viewCommand)
    }

    /**
     * Only a hide command exists for swipe-to-refresh, so once called it stays queued and every
     * later attach hides the refresh indicator again.
     */
    inner class HideSwipeToRefreshCommand
        : ViewCommand<PromotionsView>("hideSwipeToRefresh", AddToEndSingleStrategy::class.java) {
        override fun apply(mvpView: PromotionsView) {
            mvpView.hideSwipeToRefresh()
        }
    }

    override fun hideSwipeToRefresh() {
        val viewCommand = HideSwipeToRefreshCommand()
        mViewCommands.beforeApply(viewCommand)

        if ((mViews == null || mViews.isEmpty())) {
            return
        }

        for (view in mViews) {
            view.hideSwipeToRefresh()
        }

        mViewCommands.afterApply(viewCommand)
    }

    /**
     * The builder is stored in a property typed Spannable and cast back to SpannableStringBuilder
     * in apply. The cast holds because the constructor only accepts a SpannableStringBuilder, and
     * no copy is made, so later edits to the builder appear when the command is replayed.
     */
    inner class UpdateDeliveryLadderViewCommand(
        val deliveryModel: DeliveryModel,
        ladderText: SpannableStringBuilder
    ) : ViewCommand<PromotionsView>("updateDeliveryLadderView", AddToEndSingleStrategy::class.java) {
        val ladderText = ladderText as Spannable

        override fun apply(mvpView: PromotionsView) {
            mvpView.updateDeliveryLadderView(deliveryModel, ladderText as SpannableStringBuilder)
        }
    }

    override fun updateDeliveryLadderView(deliveryModel: DeliveryModel, ladderText: SpannableStringBuilder) {
        val viewCommand = UpdateDeliveryLadderViewCommand(deliveryModel, ladderText)
        mViewCommands.beforeApply(viewCommand)

        if ((mViews == null || mViews.isEmpty())) {
            return
        }

        for (view in mViews) {
            view.updateDeliveryLadderView(deliveryModel, ladderText)
        }

        mViewCommands.afterApply(viewCommand)
    }

    /**
     * The four values travel as one command, so a new call replaces all of them together.
     * deliveryType may be null, while address and the two distance values may not.
     */
    inner class UpdateDeliveryInfoStateCommand(
        val deliveryType: DeliveryTypeEnum?,
        val address: String,
        val distanceStates: DistanceStates,
        val distanceValue: DistanceValue
    ) : ViewCommand<PromotionsView>("updateDeliveryInfoState", AddToEndSingleStrategy::class.java) {
        override fun apply(mvpView: PromotionsView) {
            mvpView.updateDeliveryInfoState(deliveryType, address, distanceStates, distanceValue)
        }
    }

    override fun updateDeliveryInfoState(deliveryType: DeliveryTypeEnum?,
                                         address: String,
                                         distanceStates: DistanceStates,
                                         distanceValue: DistanceValue) {
        val viewCommand = UpdateDeliveryInfoStateCommand(deliveryType, address, distanceStates, distanceValue)
        mViewCommands.beforeApply(viewCommand)

        if ((mViews == null || mViews.isEmpty())) {
            return
        }

        for (view in mViews) {
            view.updateDeliveryInfoState(deliveryType, address, distanceStates, distanceValue)
        }

        mViewCommands.afterApply(viewCommand)
    }

    /* BaseView methods */
    inner class ShowErrorToastCommand(
        val messageId: Int,
        val longDuration: Boolean
    ) : ViewCommand<PromotionsView>("showErrorToast", OneExecutionStateStrategy::class.java) {
        override fun apply(mvpView: PromotionsView) {
            mvpView.showErrorToast(messageId, longDuration)
        }
    }

    /**
     * Dropped after delivery; a call is kept only while no view is attached.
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

    inner class ShowMessageToastCommand
(val title: String, val message: String?)
        : ViewCommand<PromotionsView>("showMessageToast", OneExecutionStateStrategy::class.java) {
        override fun apply(mvpView: PromotionsView) {
            mvpView.showMessageToast(title, message)
        }
    }

    /**
     * Same path as the other toasts: queued while detached, removed once a view shows it.
     */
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

    /* Stubs */
    inner class ShowMessageCommand protected constructor()
        : ViewCommand<PromotionsView>(null, null) {
        override fun apply(mvpView: PromotionsView) {
            throw NullPointerException()
        }
    }

    override fun showMessage(message: String) {
        throw NullPointerException()
    }

    /**
     * A trigger with no data. Under OneExecutionStateStrategy, two calls made while detached add
     * two commands, so the attaching view receives updatePromotions twice and both are then
     * removed.
     */
    inner class UpdatePromotionsCommand
        : ViewCommand<PromotionsView>("updatePromotions", OneExecutionStateStrategy::class.java) {
        override fun apply(mvpView: PromotionsView) {
            mvpView.updatePromotions()
        }
    }

    override fun updatePromotions() {
        val viewCommand = UpdatePromotionsCommand()
        mViewCommands.beforeApply(viewCommand)

        if ((mViews == null || mViews.isEmpty())) {
            return
        }

        for (view in mViews) {
            view.updatePromotions()
        }

        mViewCommands.afterApply(viewCommand)
    }

    inner class ShowPromotionsTooltipCommand
        : ViewCommand<PromotionsView>("showPromotionsTooltip", OneExecutionStateStrategy::class.java) {
        override fun apply(mvpView: PromotionsView) {
            mvpView.showPromotionsTooltip()
        }
    }

    /**
     * Like updatePromotions, each detached call is replayed once per call on attach, then removed.
     */
    override fun showPromotionsTooltip() {
        val viewCommand = ShowPromotionsTooltipCommand()
        mViewCommands.beforeApply(viewCommand)

        if ((mViews == null || mViews.isEmpty())) {
            return
        }

        for (view in mViews) {
            view.showPromotionsTooltip()
        }

        mViewCommands.afterApply(viewCommand)
    }

    inner class UpdateProfileTabInfoCommand
        : ViewCommand<PromotionsView>("updateProfileTabInfo", OneExecutionStateStrategy::class.java) {
        override fun apply(mvpView: PromotionsView) {
            mvpView.updateProfileTabInfo()
        }
    }

    /**
     * The last command in this class follows the same one-shot path: queued only while detached,
     * replayed once per call, then removed.
     */
    override fun updateProfileTabInfo() {
        val viewCommand = UpdateProfileTabInfoCommand()
        mViewCommands.beforeApply(viewCommand)

        if ((mViews == null || mViews.isEmpty())) {
            return
        }

        for (view in mViews) {
            view.updateProfileTabInfo()
        }

        mViewCommands.afterApply(viewCommand)
    }
}
