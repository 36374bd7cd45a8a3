/*
 * Implements MenuView as a Moxy view state that records each call and passes it to the attached
 * views. Each override wraps its arguments in a ViewCommand and lets mViewCommands record it under
 * the command's strategy. It then calls the same method on every view in mViews and finally lets
 * the queue finish with the command. The inner command classes hold the arguments and repeat the
 * MenuView call in apply when the queue is restored onto a view that attaches later. Each override
 * that builds a command keeps the order beforeApply, deliver, afterApply, and the toast and review
 * calls from BaseView use the same queue.
 */
package com.cymero.modules.menu.presentation.views

import android.text.Spannable
import android.text.SpannableStringBuilder
import com.arellomobile.mvp.viewstate.MvpViewState
import com.arellomobile.mvp.viewstate.ViewCommand
import com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy
import com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy
import com.arellomobile.mvp.viewstate.strategy.SkipStrategy
import com.arellomobile.mvp.viewstate.strategy.StateStrategy
import com.cymero.model.base.BaseDelegateModel
import com.cymero.model.cart.delivery.DeliveryModel
import com.cymero.model.cart.delivery.DeliveryTypeEnum
import com.cymero.model.menu.ui.LoyaltySectionUi
import com.cymero.model.menu.ui.MenuUi
import com.cymero.model.news.News
import com.cymero.model.specialPromotions.MenuBannerStatus
import com.cymero.ui.view.selector.DistanceStates
import com.cymero.ui.view.selector.DistanceValue

open class `MenuView$$State` : MvpViewState<MenuView>(), MenuView {

    /**
     * Unlike most commands, the strategy and tag are passed in here rather than fixed in the
     * command class; the tag given is showActiveOrders, not the method name.
     */
    override fun showActiveOrders2() {
        val command = ShowActiveOrdersCommand(AddToEndSingleStrategy::class.java, "showActiveOrders")
        // beforeApply runs before the view check, so the command is recorded even when no view is
        // attached and can be replayed once one attaches.
        mViewCommands.beforeApply(command)

        // With no view attached the method returns before afterApply, so the command stays in the
        // queue as beforeApply left it until a view attaches.
        if (mViews == null || mViews.isEmpty()) return

        mViews.forEach {
            it.showActiveOrders2()
        }

        mViewCommands.afterApply(command)
    }

    /**
     * Toast commands use OneExecutionStateStrategy. With a view attached, the toast shows and
     * afterApply drops the command. With none attached, the early return skips afterApply, so the
     * toast stays queued and shows when a view next attaches.
     */
    override fun showMessageToast(title: String, message: String?) {
        val command = ShowMessageToastCommand(title, message)
        mViewCommands.beforeApply(command)

        if (mViews == null || mViews.isEmpty()) return

        mViews.forEach {
            it.showMessageToast(title, message)
        }

        // afterApply lets the strategy act after delivery; for this one-execution command it is
        // the step that takes the toast out of the queue.
        mViewCommands.afterApply(command)
    }

    /**
     * The news list and loadMore travel in one command, so a replay restores the list and its
     * paging flag together.
     */
    override fun updateNewsState(news: List<News>, loadMore: Boolean) {
        val command = UpdateNewsStateCommand(news, loadMore)
        mViewCommands.beforeApply(command)

        if (mViews == null || mViews.isEmpty()) return

        mViews.forEach {
            it.updateNewsState(news, loadMore)
        }

        mViewCommands.afterApply(command)
    }

    /**
     * maySilent is stored and forwarded unchanged; this class does not read it.
     */
    override fun showErrorToast(errorMessageId: Int, maySilent: Boolean) {
        val command = ShowErrorToastCommand(errorMessageId, maySilent)
        mViewCommands.beforeApply(command)

        if (mViews == null || mViews.isEmpty()) return

        mViews.forEach {
            it.showErrorToast(errorMessageId, maySilent)
        }

        mViewCommands.afterApply(command)
    }

    /**
     * The status is kept in the command, so a view attached later is shown the last status passed
     * here.
     */
    override fun showSpecialPromotionBanner(status: MenuBannerStatus) {
        val command = ShowSpecialPromotionBannerCommand(status)
        mViewCommands.beforeApply(command)

        if (mViews == null || mViews.isEmpty()) return

        mViews.forEach {
            it.showSpecialPromotionBanner(status)
        }

        mViewCommands.afterApply(command)
    }

    /**
     * messageArg may be null and is stored and forwarded as is.
     */
    override fun showInfoToast(messageId: Int, messageArg: Int?) {
        val command = ShowInfoToastCommand(messageId, messageArg)
        mViewCommands.beforeApply(command)

        if (mViews == null || mViews.isEmpty()) return

        mViews.forEach {
            it.showInfoToast(messageId, messageArg)
        }

        mViewCommands.afterApply(command)
    }


    override fun showMessage(message: String) {
        throw NullPointerException()
    }

    /**
     * SkipStrategy keeps nothing in the queue, so if no view is attached when this is called the
     * scroll is lost rather than replayed later.
     */
    override fun scrollMenuToPosition(position: Int) {
        val command = ScrollMenuToPositionCommand(position)
        mViewCommands.beforeApply(command)

        if (mViews == null || mViews.isEmpty()) return

        mViews.forEach {
            it.scrollMenuToPosition(position)
        }

        mViewCommands.afterApply(command)
    }

    /**
     * Like scrolling, tab selection reaches only the views attached now.
     */
    override fun setCategoryTabSelected(position: Int) {
        val command = SetCategoryTabSelectedCommand(position)
        mViewCommands.beforeApply(command)

        if (mViews == null || mViews.isEmpty()) return

        mViews.forEach {
            it.setCategoryTabSelected(position)
        }
        mViewCommands.afterApply(command)
    }

    /**
     * The builder instance itself goes into the command, so a change made to it after this call
     * also appears in what is replayed.
     */
    override fun updateDeliveryLadderView(deliveryModel: DeliveryModel, ladderText: SpannableStringBuilder) {
        val command = UpdateDeliveryLadderViewCommand(deliveryModel, ladderText)
        mViewCommands.beforeApply(command)

        if (mViews == null || mViews.isEmpty()) return

        mViews.forEach {
            it.updateDeliveryLadderView(deliveryModel, ladderText)
        }
        mViewCommands.afterApply(command)
    }

    override fun updateDeliveryInfoState(
        deliveryType: DeliveryTypeEnum?,
        deliveryText: String,
        description: SpannableStringBuilder,
        subtitle: String,
        distanceStates: DistanceStates,
        distanceValue: DistanceValue
    ) {
        // All six values share one command, so the replayed delivery block is the set from one
        // call, not a mix of values from several calls.
        val command = UpdateDeliveryInfoStateCommand(deliveryType, deliveryText, description, subtitle, distanceStates, distanceValue)
        mViewCommands.beforeApply(command)

        if (mViews == null || mViews.isEmpty()) return

        mViews.forEach {
            it.updateDeliveryInfoState(deliveryType, deliveryText, description, subtitle, distanceStates, distanceValue)
        }
        mViewCommands.afterApply(command)
    }

    /**
     * The expanded flag is a command of its own, so the block's open or closed state stays queued
     * when the delivery info is updated again.
     */
    override fun updateDescriptionDeliveryInfoState(expanded: Boolean) {
        val command = UpdateDescriptionDeliveryInfoStateCommand(expanded)
        mViewCommands.beforeApply(command)

        if (mViews == null || mViews.isEmpty()) return

        mViews.forEach {
            it.updateDescriptionDeliveryInfoState(expanded)
        }
        mViewCommands.afterApply(command)
    }

    override fun updateToolbarState(visible: Boolean) {
        val command = UpdateToolbarStateCommand(visible)
        mViewCommands.beforeApply(command)

        if (mViews == null || mViews.isEmpty()) return

        mViews.forEach {
            it.updateToolbarState(visible)
        }
        mViewCommands.afterApply(command)
    }

    /**
     * The whole MenuUi goes into one command; a newer menu takes the older one's place in the
     * queue.
     */
    override fun updateMenu(menu: MenuUi) {
        val command = UpdateMenuCommand(menu)
        mViewCommands.beforeApply(command)

        if (mViews == null || mViews.isEmpty()) return

        mViews.forEach {
            it.updateMenu(menu)
        }
        mViewCommands.afterApply(command)
    }

    override fun updateLoyaltySection(loyaltySection: LoyaltySectionUi) {
        // The loyalty section is queued apart from the menu, so updating one does not disturb the
        // replay of the other.
        val command = UpdateLoyaltySectionCommand(loyaltySection)
        mViewCommands.beforeApply(command)

        if (mViews == null || mViews.isEmpty()) return

        mViews.forEach {
            it.updateLoyaltySection(loyaltySection)
        }
        mViewCommands.afterApply(command)
    }


    /**
     * Hide has its own command class and tag. A show and a hide can therefore both sit in the
     * queue, and the one called last is replayed last.
     */
    override fun hideActiveOrders2() {
        val command = HideActiveOrdersCommand(AddToEndSingleStrategy::class.java, "hideActiveOrders")
        mViewCommands.beforeApply(command)

        if (mViews == null || mViews.isEmpty()) return

        mViews.forEach {
            it.hideActiveOrders2()
        }

        mViewCommands.afterApply(command)
    }

    override fun showVpnNoticeSection() {
        val command = ShowVpnNoticeSectionCommand(AddToEndSingleStrategy::class.java, "showVpnNoticeSection")
        mViewCommands.beforeApply(command)

        if (mViews == null || mViews.isEmpty()) return

        mViews.forEach {
            it.showVpnNoticeSection()
        }

        mViewCommands.afterApply(command)
    }

    override fun hideVpnNoticeSection() {
        val command = HideVpnNoticeSectionCommand(AddToEndSingleStrategy::class.java, "hideVpnNoticeSection")
        mViewCommands.beforeApply(command)

        if (mViews == null || mViews.isEmpty()) return

        mViews.forEach {
            it.hideVpnNoticeSection()
        }

        mViewCommands.afterApply(command)
    }

    /**
     * If no view is attached, the early return leaves the alert queued, so it appears when a view
     * attaches rather than being lost.
     */
    override fun showVpnNoticeAlert() {
        val command = ShowVpnNoticeAlertCommand(OneExecutionStateStrategy::class.java, "showVpnNoticeAlert")
        mViewCommands.beforeApply(command)

        if (mViews == null || mViews.isEmpty()) return

        mViews.forEach {
            it.showVpnNoticeAlert()
        }

        mViewCommands.afterApply(command)
    }

    /**
     * The coupon ArrayList is kept by reference in the command, so later edits to that same list
     * show up in a replay.
     */
    override fun updateMenuCoupons(coupons: ArrayList<BaseDelegateModel>) {
        val command = UpdateMenuCouponsCommand(coupons)
        mViewCommands.beforeApply(command)

        if (mViews == null || mViews.isEmpty()) return

        mViews.forEach {
            it.updateMenuCoupons(coupons)
        }

        mViewCommands.afterApply(command)
    }

    /**
     * Title and coupons are separate commands, so either can be updated without resending the
     * other.
     */
    override fun updateMenuCouponsTitle(title: String) {
        val command = UpdateMenuCouponsTitleCommand(title)
        mViewCommands.beforeApply(command)

        if (mViews == null || mViews.isEmpty()) return

        mViews.forEach {
            it.updateMenuCouponsTitle(title)
        }

        mViewCommands.afterApply(command)
    }

    /**
     * Section visibility is queued apart from the coupon data, so showing or hiding the section
     * does not drop the stored coupons or title.
     */
    override fun showMenuCouponsSection() {
        val command = ShowMenuCouponsSectionCommand(AddToEndSingleStrategy::class.java, "showMenuCouponsSection")
        mViewCommands.beforeApply(command)

        if (mViews == null || mViews.isEmpty()) return

        mViews.forEach {
            it.showMenuCouponsSection()
        }

        mViewCommands.afterApply(command)
    }

    override fun hideMenuCouponsSection() {
        val command = HideMenuCouponsSectionCommand(AddToEndSingleStrategy::class.java, "hideMenuCouponsSection")
        mViewCommands.beforeApply(command)

        if (mViews == null || mViews.isEmpty()) return

        mViews.forEach {
            it.hideMenuCouponsSection()
        }

        mViewCommands.afterApply(command)
    }

    /**
     * isLoading is stored, so a view attached while loading gets the loader state that was last
     * set.
     */
    override fun processBannerLoader(isLoading: Boolean) {
        val command = ProcessBannerLoaderCommand(isLoading)
        mViewCommands.beforeApply(command)

        if (mViews == null || mViews.isEmpty()) return

        mViews.forEach {
            it.processBannerLoader(isLoading)
        }

        mViewCommands.afterApply(command)
    }

    /**
     * UpdateRefreshStateCommand holds no data; a replay only repeats the call.
     */
    override fun updateRefreshState() {
        val command = UpdateRefreshStateCommand()
        mViewCommands.beforeApply(command)

        if (mViews == null || mViews.isEmpty()) return

        mViews.forEach {
            it.updateRefreshState()
        }

        mViewCommands.afterApply(command)
    }

    /**
     * With AddToEndSingleStrategy, once this is called the command stays queued and is replayed to
     * any view that attaches later.
     */
    override fun showReviewWindow() {
        val command = ShowReviewWindowCommand(AddToEndSingleStrategy::class.java, "showReviewWindow")
        mViewCommands.beforeApply(command)

        if (mViews == null || mViews.isEmpty()) return

        mViews.forEach {
            it.showReviewWindow()
        }

        mViewCommands.afterApply(command)
    }

    /**
     * The command name matches the MenuView method, and SkipStrategy means the queue does not keep
     * it after this call.
     */
    inner class ScrollMenuToPositionCommand(val position: Int) : ViewCommand<MenuView>("scrollMenuToPosition", SkipStrategy::class.java) {
        override fun apply(view: MenuView) {
            view.scrollMenuToPosition(position)
        }
    }

    inner class SetCategoryTabSelectedCommand(val position: Int) : ViewCommand<MenuView>("setCategoryTabSelected", SkipStrategy::class.java) {
        override fun apply(view: MenuView) {
            view.setCategoryTabSelected(position)
        }
    }

    inner class ShowFastAddDishAnimationCommand protected constructor() : ViewCommand<MenuView>(null, null) {
        override fun apply(view: MenuView) {
            throw NullPointerException()
        }
    }

    /**
     * The builder is stored in a field typed Spannable and cast back in apply. The cast holds
     * because the only value assigned is the SpannableStringBuilder taken by the constructor.
     */
    inner class UpdateDeliveryLadderViewCommand(val deliveryModel: DeliveryModel, ladderText: SpannableStringBuilder)
        : ViewCommand<MenuView>("updateDeliveryLadderView", AddToEndSingleStrategy::class.java) {
        val ladderText: Spannable = ladderText

        override fun apply(view: MenuView) {
            view.updateDeliveryLadderView(deliveryModel, ladderText as SpannableStringBuilder)
        }
    }

    /**
     * Holds the six delivery values and replays them in the same order as the interface method
     * takes them.
     */
    inner class UpdateDeliveryInfoStateCommand(
        val deliveryType: DeliveryTypeEnum?,
        val deliveryText: String,
        val description: SpannableStringBuilder,
        val subtitle: String,
        val distanceStates: DistanceStates,
        val distanceValue: DistanceValue
    ) : ViewCommand<MenuView>("updateDeliveryInfoState", AddToEndSingleStrategy::class.java) {

        override fun apply(view: MenuView) {
            view.updateDeliveryInfoState(
                deliveryType,
                deliveryText,
                description,
                subtitle,
                distanceStates,
                distanceValue
            )
        }
    }

    /**
     * Holds only the expanded flag, so replaying it does not resend any delivery text.
     */
    inner class UpdateDescriptionDeliveryInfoStateCommand(val expanded: Boolean) :
        ViewCommand<MenuView>("updateDescriptionDeliveryInfoState", AddToEndSingleStrategy::class.java) {
        override fun apply(view: MenuView) {
            view.updateDescriptionDeliveryInfoState(expanded)
        }
    }

    inner class UpdateToolbarStateCommand(val visible: Boolean) :
        ViewCommand<MenuView>("updateToolbarState", AddToEndSingleStrategy::class.java) {
        override fun apply(view: MenuView) {
            view.updateToolbarState(visible)
        }
    }

    inner class UpdateNewsStateCommand(val news: List<News>, val loadMore: Boolean) : ViewCommand<MenuView>("updateNewsState", AddToEndSingleStrategy::class.java) {
        override fun apply(view: MenuView) {
            view.updateNewsState(news, loadMore)
        }
    }

    inner class UpdateMenuCommand(val menu: MenuUi) : ViewCommand<MenuView>("updateMenu", AddToEndSingleStrategy::class.java) {
        override fun apply(view: MenuView) {
            view.updateMenu(menu)
        }
    }

    inner class UpdateLoyaltySectionCommand(val loyaltySection: LoyaltySectionUi) :
        ViewCommand<MenuView>("updateLoyaltySection", AddToEndSingleStrategy::class.java) {
        override fun apply(view: MenuView) {
            view.updateLoyaltySection(loyaltySection)
        }
    }

    /**
     * Strategy and tag come from the caller instead of the class; showActiveOrders2 passes
     * AddToEndSingleStrategy and the tag showActiveOrders.
     */
    inner class ShowActiveOrdersCommand(strategy: Class<out StateStrategy>, tag: String) :
        ViewCommand<MenuView>(tag, strategy) {

        override fun apply(view: MenuView) {
            view.showActiveOrders2()
        }
    }

    inner class HideActiveOrdersCommand(strategy: Class<out StateStrategy>, tag: String) : ViewCommand<MenuView>(tag, strategy) {
        override fun apply(view: MenuView) {
            view.hideActiveOrders2()
        }
    }

    inner class ShowVpnNoticeSectionCommand(strategy: Class<out StateStrategy>, tag: String) : ViewCommand<MenuView>(tag, strategy) {
        override fun apply(view: MenuView) {
            view.showVpnNoticeSection()
        }
    }

    inner class HideVpnNoticeSectionCommand(strategy: Class<out StateStrategy>, tag: String) : ViewCommand<MenuView>(tag, strategy) {
        override fun apply(view: MenuView) {
            view.hideVpnNoticeSection()
        }
    }

    /**
     * The strategy comes from the caller; showVpnNoticeAlert passes OneExecutionStateStrategy, so
     * this command is dropped after it reaches a view.
     */
    inner class ShowVpnNoticeAlertCommand(strategy: Class<out StateStrategy>, tag: String) : ViewCommand<MenuView>(tag, strategy) {
        override fun apply(view: MenuView) {
            view.showVpnNoticeAlert()
        }
    }

    inner class UpdateRefreshStateCommand : ViewCommand<MenuView>("updateRefreshState", AddToEndSingleStrategy::class.java) {
        override fun apply(view: MenuView) {
            view.updateRefreshState()
        }
    }

    inner class UpdateMenuCouponsCommand(val coupons: ArrayList<BaseDelegateModel>) :
        ViewCommand<MenuView>("updateMenuCoupons", AddToEndSingleStrategy::class.java) {
        override fun apply(view: MenuView) {
            view.updateMenuCoupons(coupons)
        }
    }

    inner class UpdateMenuCouponsTitleCommand(val title: String) :
        ViewCommand<MenuView>("updateMenuCouponsTitle", AddToEndSingleStrategy::class.java) {
        override fun apply(view: MenuView) {
            view.updateMenuCouponsTitle(title)
        }
    }

    inner class ShowMenuCouponsSectionCommand(strategy: Class<out StateStrategy>, tag: String) :
        ViewCommand<MenuView>(tag, strategy) {
        override fun apply(view: MenuView) {
            view.showMenuCouponsSection()
        }
    }

    inner class HideMenuCouponsSectionCommand(strategy: Class<out StateStrategy>, tag: String) :
        ViewCommand<MenuView>(tag, strategy) {
        override fun apply(view: MenuView) {
            view.hideMenuCouponsSection()
        }
    }

    inner class ShowSpecialPromotionBannerCommand(val status: MenuBannerStatus) :
        ViewCommand<MenuView>("showSpecialPromotionBanner", AddToEndSingleStrategy::class.java) {
        override fun apply(view: MenuView) {
            view.showSpecialPromotionBanner(status)
        }
    }

    inner class ProcessBannerLoaderCommand(val isLoading: Boolean) :
        ViewCommand<MenuView>("processBannerLoader", AddToEndSingleStrategy::class.java) {
        override fun apply(view: MenuView) {
            view.processBannerLoader(isLoading)
        }
    }

    /**
     * showReviewWindow passes AddToEndSingleStrategy and the tag showReviewWindow.
     */
    inner class ShowReviewWindowCommand(strategy: Class<out StateStrategy>, tag: String) :
        ViewCommand<MenuView>(tag, strategy) {
        override fun apply(view: MenuView) {
            view.showReviewWindow()
        }
    }

    inner class ShowMessageCommand protected constructor() : ViewCommand<MenuView>(null, null) {
        override fun apply(view: MenuView) {
            throw NullPointerException()
        }
    }

    inner class ShowMessage1Command protected constructor() : ViewCommand<MenuView>(null, null) {
        override fun apply(view: MenuView) {
            throw NullPointerException()
        }
    }

    /**
     * Toast commands fix OneExecutionStateStrategy in the class itself instead of taking it from
     * the caller.
     */
    inner class ShowInfoToastCommand(val messageId: Int, val messageArg: Int?) :
        ViewCommand<MenuView>("showInfoToast", OneExecutionStateStrategy::class.java) {
        override fun apply(view: MenuView) {
            view.showInfoToast(messageId, messageArg)
        }
    }

    inner class ShowErrorToastCommand(val errorMessageId: Int, val maySilent: Boolean) :
        ViewCommand<MenuView>("showErrorToast", OneExecutionStateStrategy::class.java) {
        override fun apply(view: MenuView) {
            view.showErrorToast(errorMessageId, maySilent)
        }
    }

    /**
     * message may be null and is forwarded with the title exactly as the override received it.
     */
    inner class ShowMessageToastCommand(val title: String, val message: String?) :
        ViewCommand<MenuView>("showMessageToast", OneExecutionStateStrategy::class.java) {
        override fun apply(view: MenuView) {
            view.showMessageToast(title, message)
        }
    }

}
