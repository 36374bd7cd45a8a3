/*
 * Declares what a menu presenter can tell its screen to do: scroll, select a category tab, and
 * update the delivery block, news, menu, loyalty, active orders, VPN notice, coupons, promotion
 * banner and refresh state. Each method's StateStrategyType tells the Moxy view state how to queue
 * the call. AddToEndSingleStrategy keeps the latest call of that command for replay to a view that
 * attaches later. SkipStrategy reaches only views attached at that moment.
 * OneExecutionStateStrategy runs once and is then removed.
 */
package com.cymero.modules.menu.presentation.views

import android.text.SpannableStringBuilder
import com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy
import com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy
import com.arellomobile.mvp.viewstate.strategy.SkipStrategy
import com.arellomobile.mvp.viewstate.strategy.StateStrategyType
import com.cymero.model.base.BaseDelegateModel
import com.cymero.model.cart.delivery.DeliveryModel
import com.cymero.model.cart.delivery.DeliveryTypeEnum
import com.cymero.model.menu.ui.LoyaltySectionUi
import com.cymero.model.menu.ui.MenuUi
import com.cymero.model.news.News
import com.cymero.model.specialPromotions.MenuBannerStatus
import com.cymero.presentation.views.BaseView
import com.cymero.ui.view.selector.DistanceStates
import com.cymero.ui.view.selector.DistanceValue

interface MenuView : BaseView {

    /**
     * Under SkipStrategy the call is never replayed, so a view that attaches later is not scrolled
     * to an old position.
     */
    @StateStrategyType(SkipStrategy::class)
    fun scrollMenuToPosition(position: Int)

    @StateStrategyType(SkipStrategy::class)
    fun setCategoryTabSelected(position: Int)

    @StateStrategyType(AddToEndSingleStrategy::class)
    fun updateDeliveryLadderView(deliveryModel: DeliveryModel, ladderText: SpannableStringBuilder)

    /**
     * Only the latest call is kept, so every field of the delivery block has to be passed on each
     * call; a call that changes one field must repeat the others.
     */
    @StateStrategyType(AddToEndSingleStrategy::class)
    fun updateDeliveryInfoState(
        deliveryType: DeliveryTypeEnum?,
        deliveryText: String,
        description: SpannableStringBuilder,
        subtitle: String,
        distanceStates: DistanceStates,
        distanceValue: DistanceValue
    )

    @StateStrategyType(AddToEndSingleStrategy::class)
    fun updateDescriptionDeliveryInfoState(expanded: Boolean)

    @StateStrategyType(AddToEndSingleStrategy::class)
    fun updateToolbarState(visible: Boolean)

    @StateStrategyType(AddToEndSingleStrategy::class)
    fun updateNewsState(news: List<News>, loadMore: Boolean)

    @StateStrategyType(AddToEndSingleStrategy::class)
    fun updateMenu(menu: MenuUi)

    @StateStrategyType(AddToEndSingleStrategy::class)
    fun updateLoyaltySection(loyaltySection: LoyaltySectionUi)

    /**
     * Show and hide are separate commands, so both can stay queued. The one called last is
     * replayed last and decides visibility on reattach.
     */
    @StateStrategyType(AddToEndSingleStrategy::class)
    fun showActiveOrders2()

    @StateStrategyType(AddToEndSingleStrategy::class)
    fun hideActiveOrders2()

    /**
     * Section visibility is stored. The alert below runs once and is then dropped, so a reattached
     * view does not show it again.
     */
    @StateStrategyType(AddToEndSingleStrategy::class)
    fun showVpnNoticeSection()

    @StateStrategyType(AddToEndSingleStrategy::class)
    fun hideVpnNoticeSection()

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun showVpnNoticeAlert()

    @StateStrategyType(AddToEndSingleStrategy::class)
    fun updateMenuCoupons(coupons: ArrayList<BaseDelegateModel>)

    @StateStrategyType(AddToEndSingleStrategy::class)
    fun updateMenuCouponsTitle(title: String)

    @StateStrategyType(AddToEndSingleStrategy::class)
    fun showMenuCouponsSection()

    @StateStrategyType(AddToEndSingleStrategy::class)
    fun hideMenuCouponsSection()

    @StateStrategyType(AddToEndSingleStrategy::class)
    fun showSpecialPromotionBanner(status: MenuBannerStatus)

    @StateStrategyType(AddToEndSingleStrategy::class)
    fun processBannerLoader(isLoading: Boolean)

    @StateStrategyType(AddToEndSingleStrategy::class)
    fun updateRefreshState()

}
