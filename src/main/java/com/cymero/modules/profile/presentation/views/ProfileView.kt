/*
 * Declares the profile screen's view contract, where each method's @StateStrategyType tells the
 * MVP view-state layer how to queue that call. The visibility and content calls here use
 * AddToEndSingleStrategy, so a view that attaches later is replayed the latest call of each kind.
 * openWebimActivity uses OneExecutionStateStrategy and is not replayed after it has run.
 */
package com.cymero.modules.profile.presentation.views

import com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy
import com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy
import com.arellomobile.mvp.viewstate.strategy.StateStrategyType
import com.cymero.model.deviceconfig.ConfigSocialNetwork
import com.cymero.presentation.views.BaseView

/**
 * Extends BaseView, so methods declared there belong to this contract too.
 */
interface ProfileView : BaseView {
    /**
     * Show and hide are separate methods with separate queued commands, so the one called last is
     * replayed last and sets the final visibility.
     */
    @StateStrategyType(AddToEndSingleStrategy::class)
    fun showLoading()

    @StateStrategyType(AddToEndSingleStrategy::class)
    fun hideLoading()

    @StateStrategyType(AddToEndSingleStrategy::class)
    fun showLoyaltySection()

    @StateStrategyType(AddToEndSingleStrategy::class)
    fun hideLoyaltySection()

    @StateStrategyType(AddToEndSingleStrategy::class)
    fun showName(name: String)

    @StateStrategyType(AddToEndSingleStrategy::class)
    fun showUnreadMessagesCount(unreadCount: Int)

    @StateStrategyType(AddToEndSingleStrategy::class)
    fun showHotline()

    @StateStrategyType(AddToEndSingleStrategy::class)
    fun hideHotline()

    @StateStrategyType(AddToEndSingleStrategy::class)
    fun updateHotline(hotline: String)

    @StateStrategyType(AddToEndSingleStrategy::class)
    fun showPhone(phone: String)

    @StateStrategyType(AddToEndSingleStrategy::class)
    fun showEmail(email: String)

    @StateStrategyType(AddToEndSingleStrategy::class)
    fun setupSocialNetwork(socialNetworks: List<ConfigSocialNetwork>)

    @StateStrategyType(AddToEndSingleStrategy::class)
    fun hideBottomSheet()

    @StateStrategyType(AddToEndSingleStrategy::class)
    fun showDefaultLoyaltyState(loyaltyState: Int)

    @StateStrategyType(AddToEndSingleStrategy::class)
    fun updateAccrualLevelsInfo(levelsTitle: String, levelsDescription: String, animated: Boolean)

    @StateStrategyType(AddToEndSingleStrategy::class)
    fun hideAccrualLevelsInfo()

    @StateStrategyType(AddToEndSingleStrategy::class)
    fun showLoyaltyExpire(date: String, daysLeft: Int, points: Int)

    @StateStrategyType(AddToEndSingleStrategy::class)
    fun hideLoyaltyExpire()

    /**
     * The visible flag is replayed with the call, and hideChatBtn is tracked on its own, so
     * whichever of the two was called last decides the button's state after reattach.
     */
    @StateStrategyType(AddToEndSingleStrategy::class)
    fun showChatBtn(visible: Boolean)

    @StateStrategyType(AddToEndSingleStrategy::class)
    fun hideChatBtn()

    @StateStrategyType(AddToEndSingleStrategy::class)
    fun setMyOrdersCardDefaultState()

    @StateStrategyType(AddToEndSingleStrategy::class)
    fun showChickenClubClosedError()

    /** Opens the support chat once the user's chat info is loaded. */
    @StateStrategyType(OneExecutionStateStrategy::class)
    fun openWebimActivity()
}
