/*
 * Records every profile-screen call as a command object, so a presenter can call view methods
 * while no view is attached and the screen still gets the right state once one attaches. Each
 * override builds a command and hands it to the shared mViewCommands queue via beforeApply. It
 * then forwards the call to every view in mViews and calls afterApply. The strategy decides what
 * survives: AddToEndSingleStrategy keeps the latest command of each class for replay, while
 * OneExecutionStateStrategy drops the command once it has run. The inner command classes only
 * carry arguments and re-invoke the matching ProfileView method on replay.
 */
package com.cymero.modules.profile.presentation.views

import com.arellomobile.mvp.viewstate.MvpViewState
import com.arellomobile.mvp.viewstate.ViewCommand
import com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy
import com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy
import com.arellomobile.mvp.viewstate.strategy.StateStrategy
import com.cymero.model.deviceconfig.ConfigSocialNetwork

/**
 * Implements ProfileView itself, so the presenter talks to this object as if it were the view;
 * mViews and mViewCommands come from MvpViewState and are shared by all the overrides below.
 */
class `ProfileView$$State` : MvpViewState<ProfileView>(), ProfileView {
    override fun showLoading() {
        // The strategy and tag are written here, not read from the interface's @StateStrategyType,
        // so changing an annotation alone does not change how this command is queued.
        val command = ShowLoadingCommand(AddToEndSingleStrategy::class.java, "showLoading")
        // Queueing happens before the view check so the call is remembered even when no view is
        // attached; under AddToEndSingleStrategy an earlier ShowLoadingCommand is removed from the
        // queue first.
        mViewCommands.beforeApply(command)

        // Returning here skips afterApply, so the command stays queued and is replayed to the next
        // view that attaches.
        if (mViews == null || mViews.isEmpty()) return

        mViews.forEach { it.showLoading() }

        // For AddToEndSingleStrategy this leaves the command in the queue; a one-execution command
        // would be removed here instead.
        mViewCommands.afterApply(command)
    }

    override fun hideLoading() {
        // HideLoadingCommand is a different class from ShowLoadingCommand, so both can be queued
        // at once and their order decides the result: showLoading, hideLoading, showLoading leaves
        // [HideLoading, ShowLoading], so a reattached view ends up showing the loader.
        val command = HideLoadingCommand(AddToEndSingleStrategy::class.java, "hideLoading")
        mViewCommands.beforeApply(command)

        if (mViews == null || mViews.isEmpty()) return

        mViews.forEach { it.hideLoading() }

        mViewCommands.afterApply(command)
    }

    override fun showLoyaltySection() {
        val command = ShowLoyaltySectionCommand(AddToEndSingleStrategy::class.java, "showLoyaltySection")
        mViewCommands.beforeApply(command)

        if (mViews == null || mViews.isEmpty()) return

        mViews.forEach { it.showLoyaltySection() }

        mViewCommands.afterApply(command)
    }

    override fun hideLoyaltySection() {
        // Same pattern as the loading pair: whichever of showLoyaltySection and hideLoyaltySection
        // was issued last sits at the end of the queue and wins on replay.
        val command = HideLoyaltySectionCommand(AddToEndSingleStrategy::class.java, "hideLoyaltySection")
        mViewCommands.beforeApply(command)

        if (mViews == null || mViews.isEmpty()) return

        mViews.forEach { it.hideLoyaltySection() }

        mViewCommands.afterApply(command)
    }

    override fun showName(name: String) {
        // The argument is stored in the command, so replay passes the latest value: showName("A")
        // then showName("B") leaves only ShowNameCommand("B") queued.
        val command = ShowNameCommand(name)
        mViewCommands.beforeApply(command)

        if (mViews == null || mViews.isEmpty()) return

        mViews.forEach { it.showName(name) }

        mViewCommands.afterApply(command)
    }

    override fun showUnreadMessagesCount(unreadCount: Int) {
        // A new count replaces the queued one, so a reattaching view receives only the most recent
        // unreadCount.
        val command = ShowUnreadMessagesCountCommand(unreadCount)
        mViewCommands.beforeApply(command)

        if (mViews == null || mViews.isEmpty()) return

        mViews.forEach { it.showUnreadMessagesCount(unreadCount) }

        mViewCommands.afterApply(command)
    }

    override fun showHotline() {
        val command = ShowHotlineCommand(AddToEndSingleStrategy::class.java, "showHotline")
        mViewCommands.beforeApply(command)

        if (mViews == null || mViews.isEmpty()) return

        mViews.forEach { it.showHotline() }

        mViewCommands.afterApply(command)
    }

    override fun hideHotline() {
        val command = HideHotlineCommand(AddToEndSingleStrategy::class.java, "hideHotline")
        mViewCommands.beforeApply(command)

        if (mViews == null || mViews.isEmpty()) return

        mViews.forEach { it.hideHotline() }

        mViewCommands.afterApply(command)
    }

    override fun updateHotline(hotline: String) {
        // updateHotline is tracked apart from showHotline and hideHotline, so a reattached view
        // receives both the last visibility call and the last hotline text.
        val command = UpdateHotlineCommand(hotline)
        mViewCommands.beforeApply(command)

        if (mViews == null || mViews.isEmpty()) return

        mViews.forEach { it.updateHotline(hotline) }

        mViewCommands.afterApply(command)
    }

    override fun showPhone(phone: String) {
        val command = ShowPhoneCommand(phone)
        mViewCommands.beforeApply(command)

        if (mViews == null || mViews.isEmpty()) return

        mViews.forEach { it.showPhone(phone) }

        mViewCommands.afterApply(command)
    }

    override fun showEmail(email: String) {
        val command = ShowEmailCommand(email)
        mViewCommands.beforeApply(command)

        if (mViews == null || mViews.isEmpty()) return

        mViews.forEach { it.showEmail(email) }

        mViewCommands.afterApply(command)
    }

    override fun setupSocialNetwork(socialNetworks: List<ConfigSocialNetwork>) {
        // The command keeps the list reference it was given, so a replay hands the view whatever
        // that list object holds at that time.
        val command = SetupSocialNetworkCommand(socialNetworks)
        mViewCommands.beforeApply(command)

        if (mViews == null || mViews.isEmpty()) return

        mViews.forEach { it.setupSocialNetwork(socialNetworks) }

        mViewCommands.afterApply(command)
    }

    override fun hideBottomSheet() {
        val command = HideBottomSheetCommand(AddToEndSingleStrategy::class.java, "hideBottomSheet")
        mViewCommands.beforeApply(command)

        if (mViews == null || mViews.isEmpty()) return

        mViews.forEach { it.hideBottomSheet() }

        mViewCommands.afterApply(command)
    }

    override fun showReviewWindow() {
        // Because this command stays queued after delivery, every view that attaches later gets
        // showReviewWindow again.
        val command = ShowReviewWindowCommand(AddToEndSingleStrategy::class.java, "showReviewWindow")
        mViewCommands.beforeApply(command)

        if (mViews == null || mViews.isEmpty()) return

        mViews.forEach { it.showReviewWindow() }

        mViewCommands.afterApply(command)
    }

    override fun showDefaultLoyaltyState(loyaltyState: Int) {
        val command = ShowDefaultLoyaltyStateCommand(loyaltyState)
        mViewCommands.beforeApply(command)

        if (mViews == null || mViews.isEmpty()) return

        mViews.forEach { it.showDefaultLoyaltyState(loyaltyState) }

        mViewCommands.afterApply(command)
    }

    override fun updateAccrualLevelsInfo(levelsTitle: String, levelsDescription: String, animated: Boolean) {
        // The animated flag is stored as well, so a replay repeats the animation when the last
        // call passed true.
        val command = UpdateAccrualLevelsInfoCommand(levelsTitle, levelsDescription, animated)
        mViewCommands.beforeApply(command)

        if (mViews == null || mViews.isEmpty()) return

        mViews.forEach { it.updateAccrualLevelsInfo(levelsTitle, levelsDescription, animated) }

        mViewCommands.afterApply(command)
    }

    override fun hideAccrualLevelsInfo() {
        val command = HideAccrualLevelsInfoCommand(AddToEndSingleStrategy::class.java, "hideAccrualLevelsInfo")
        mViewCommands.beforeApply(command)

        if (mViews == null || mViews.isEmpty()) return

        mViews.forEach { it.hideAccrualLevelsInfo() }

        mViewCommands.afterApply(command)
    }

    override fun showLoyaltyExpire(date: String, daysLeft: Int, points: Int) {
        // All three values are replayed together; showLoyaltyExpire and hideLoyaltyExpire are
        // separate classes, so the one issued last ends the queue and decides the state.
        val command = ShowLoyaltyExpireCommand(date, daysLeft, points)
        mViewCommands.beforeApply(command)

        if (mViews == null || mViews.isEmpty()) return

        mViews.forEach { it.showLoyaltyExpire(date, daysLeft, points) }

        mViewCommands.afterApply(command)
    }

    override fun hideLoyaltyExpire() {
        val command = HideLoyaltyExpireCommand(AddToEndSingleStrategy::class.java, "hideLoyaltyExpire")
        mViewCommands.beforeApply(command)

        if (mViews == null || mViews.isEmpty()) return

        mViews.forEach { it.hideLoyaltyExpire() }

        mViewCommands.afterApply(command)
    }

    override fun showChatBtn(visible: Boolean) {
        // showChatBtn and hideChatBtn are separate classes: showChatBtn(true) then hideChatBtn
        // queues [ShowChatBtn(true), HideChatBtn] and replay ends hidden, while a later
        // showChatBtn(false) moves ShowChatBtn(false) to the end.
        val command = ShowChatBtnCommand(visible)
        mViewCommands.beforeApply(command)

        if (mViews == null || mViews.isEmpty()) return

        mViews.forEach { it.showChatBtn(visible) }

        mViewCommands.afterApply(command)
    }

    override fun openWebimActivity() {
        // One-execution strategy: with a view attached it runs once and afterApply removes it;
        // with none attached the early return keeps it, so the next attaching view opens the
        // activity once, after which it is dropped.
        val command = OpenWebimActivityCommand(OneExecutionStateStrategy::class.java, "openWebimActivity")
        mViewCommands.beforeApply(command)

        if (mViews == null || mViews.isEmpty()) return

        mViews.forEach { it.openWebimActivity() }

        mViewCommands.afterApply(command)
    }

    override fun hideChatBtn() {
        val command = HideChatBtnCommand(AddToEndSingleStrategy::class.java, "hideChatBtn")
        mViewCommands.beforeApply(command)

        if (mViews == null || mViews.isEmpty()) return

        mViews.forEach { it.hideChatBtn() }

        mViewCommands.afterApply(command)
    }

    override fun setMyOrdersCardDefaultState() {
        // Stays queued after delivery, so each view that attaches later is reset to the default
        // orders card state as well.
        val command = SetMyOrdersCardDefaultStateCommand(AddToEndSingleStrategy::class.java, "setMyOrdersCardDefaultState")
        mViewCommands.beforeApply(command)

        if (mViews == null || mViews.isEmpty()) return

        mViews.forEach { it.setMyOrdersCardDefaultState() }

        mViewCommands.afterApply(command)
    }

    override fun showChickenClubClosedError() {
        // Kept under AddToEndSingleStrategy, so the error is shown again to every view that
        // attaches later.
        val command = ShowChickenClubClosedErrorCommand(AddToEndSingleStrategy::class.java, "showChickenClubClosedError")
        mViewCommands.beforeApply(command)

        if (mViews == null || mViews.isEmpty()) return

        mViews.forEach { it.showChickenClubClosedError() }

        mViewCommands.afterApply(command)
    }


    override fun showMessage(message: String) {
        throw NullPointerException()
    }

    override fun showInfoToast(messageId: Int, detailsId: Int?) {
        // Toasts use OneExecutionStateStrategy, so each call shows its toast at most once, either
        // right away or to the next view that attaches; detailsId may be null and is passed
        // through unchanged.
        val command = ShowInfoToastCommand(messageId, detailsId)
        mViewCommands.beforeApply(command)

        if (mViews == null || mViews.isEmpty()) return

        mViews.forEach { it.showInfoToast(messageId, detailsId) }

        mViewCommands.afterApply(command)
    }

    override fun showErrorToast(messageId: Int, needTranslation: Boolean) {
        // needTranslation is stored with the message id and forwarded unchanged; like the other
        // toasts it is not replayed once delivered.
        val command = ShowErrorToastCommand(messageId, needTranslation)
        mViewCommands.beforeApply(command)

        if (mViews == null || mViews.isEmpty()) return

        mViews.forEach { it.showErrorToast(messageId, needTranslation) }

        mViewCommands.afterApply(command)
    }

    override fun showMessageToast(title: String, message: String?) {
        val command = ShowMessageToastCommand(title, message)
        mViewCommands.beforeApply(command)

        if (mViews == null || mViews.isEmpty()) return

        mViews.forEach { it.showMessageToast(title, message) }

        mViewCommands.afterApply(command)
    }

    /**
     * Argument-free commands receive their strategy and tag from the override that creates them,
     * whereas the argument-carrying ones below fix both in their own constructor.
     */
    inner class HideLoadingCommand(strategy: Class<out StateStrategy>, tag: String) : ViewCommand<ProfileView>(tag, strategy) {
        override fun apply(view: ProfileView) = view.hideLoading()
    }

    inner class ShowLoadingCommand(strategy: Class<out StateStrategy>, tag: String) : ViewCommand<ProfileView>(tag, strategy) {
        override fun apply(view: ProfileView) = view.showLoading()
    }

    inner class ShowLoyaltySectionCommand(strategy: Class<out StateStrategy>, tag: String) : ViewCommand<ProfileView>(tag, strategy) {
        override fun apply(view: ProfileView) = view.showLoyaltySection()
    }

    inner class HideLoyaltySectionCommand(strategy: Class<out StateStrategy>, tag: String) : ViewCommand<ProfileView>(tag, strategy) {
        override fun apply(view: ProfileView) = view.hideLoyaltySection()
    }

    /**
     * Tag and strategy are fixed here; apply reads the stored name, so replay re-sends the value
     * captured at call time.
     */
    inner class ShowNameCommand(val name: String) : ViewCommand<ProfileView>("showName", AddToEndSingleStrategy::class.java) {
        override fun apply(view: ProfileView) = view.showName(name)
    }

    inner class ShowUnreadMessagesCountCommand(val unreadCount: Int) : ViewCommand<ProfileView>("showUnreadMessagesCount", AddToEndSingleStrategy::class.java) {
        override fun apply(view: ProfileView) = view.showUnreadMessagesCount(unreadCount)
    }

    inner class ShowHotlineCommand(strategy: Class<out StateStrategy>, tag: String) : ViewCommand<ProfileView>(tag, strategy) {
        override fun apply(view: ProfileView) = view.showHotline()
    }

    inner class HideHotlineCommand(strategy: Class<out StateStrategy>, tag: String) : ViewCommand<ProfileView>(tag, strategy) {
        override fun apply(view: ProfileView) = view.hideHotline()
    }

    inner class UpdateHotlineCommand(val hotline: String) : ViewCommand<ProfileView>("updateHotline", AddToEndSingleStrategy::class.java) {
        override fun apply(view: ProfileView) = view.updateHotline(hotline)
    }

    inner class ShowPhoneCommand(val phone: String) : ViewCommand<ProfileView>("showPhone", AddToEndSingleStrategy::class.java) {
        override fun apply(view: ProfileView) = view.showPhone(phone)
    }

    inner class ShowEmailCommand(val email: String) : ViewCommand<ProfileView>("showEmail", AddToEndSingleStrategy::class.java) {
        override fun apply(view: ProfileView) = view.showEmail(email)
    }

    inner class SetupSocialNetworkCommand(val socialNetworks: List<ConfigSocialNetwork>) : ViewCommand<ProfileView>("setupSocialNetwork", AddToEndSingleStrategy::class.java) {
        override fun apply(view: ProfileView) = view.setupSocialNetwork(socialNetworks)
    }

    inner class HideBottomSheetCommand(strategy: Class<out StateStrategy>, tag: String) : ViewCommand<ProfileView>(tag, strategy) {
        override fun apply(view: ProfileView) = view.hideBottomSheet()
    }

    inner class ShowReviewWindowCommand(strategy: Class<out StateStrategy>, tag: String) : ViewCommand<ProfileView>(tag, strategy) {
        override fun apply(view: ProfileView) = view.showReviewWindow()
    }

    inner class ShowDefaultLoyaltyStateCommand(val loyaltyState: Int) : ViewCommand<ProfileView>("showDefaultLoyaltyState", AddToEndSingleStrategy::class.java) {
        override fun apply(view: ProfileView) = view.showDefaultLoyaltyState(loyaltyState)
    }

    inner class UpdateAccrualLevelsInfoCommand(val levelsTitle: String,
                                               val levelsDescription: String,
                                               val animated: Boolean) : ViewCommand<ProfileView>("updateAccrualLevelsInfo", AddToEndSingleStrategy::class.java) {
        override fun apply(view: ProfileView) = view.updateAccrualLevelsInfo(levelsTitle, levelsDescription, animated)
    }

    inner class HideAccrualLevelsInfoCommand(strategy: Class<out StateStrategy>, tag: String) : ViewCommand<ProfileView>(tag, strategy) {
        override fun apply(view: ProfileView) = view.hideAccrualLevelsInfo()
    }

    inner class ShowLoyaltyExpireCommand(val date: String,
                                         val daysLeft: Int,
                                         val points: Int) : ViewCommand<ProfileView>("showLoyaltyExpire", AddToEndSingleStrategy::class.java) {
        override fun apply(view: ProfileView) = view.showLoyaltyExpire(date, daysLeft, points)
    }

    inner class HideLoyaltyExpireCommand(strategy: Class<out StateStrategy>, tag: String) : ViewCommand<ProfileView>(tag, strategy) {
        override fun apply(view: ProfileView) = view.hideLoyaltyExpire()
    }

    inner class ShowChatBtnCommand(val visible: Boolean) : ViewCommand<ProfileView>("showChatBtn", AddToEndSingleStrategy::class.java) {
        override fun apply(view: ProfileView) = view.showChatBtn(visible)
    }

    /**
     * Takes its strategy from openWebimActivity, which passes OneExecutionStateStrategy.
     */
    inner class OpenWebimActivityCommand(strategy: Class<out StateStrategy>, tag: String) : ViewCommand<ProfileView>(tag, strategy) {
        override fun apply(view: ProfileView) = view.openWebimActivity()
    }

    inner class HideChatBtnCommand(strategy: Class<out StateStrategy>, tag: String) : ViewCommand<ProfileView>(tag, strategy) {
        override fun apply(view: ProfileView) = view.hideChatBtn()
    }

    inner class OpenChatCommand protected constructor() : ViewCommand<ProfileView>(null, null) {
        override fun apply(view: ProfileView) {
            throw NullPointerException()
        }
    }

    inner class SetMyOrdersCardWithStatusStateCommand protected constructor() : ViewCommand<ProfileView>(null, null) {
        override fun apply(view: ProfileView) {
            throw NullPointerException()
        }
    }

    inner class SetMyOrdersCardDefaultStateCommand(strategy: Class<out StateStrategy>, tag: String) : ViewCommand<ProfileView>(tag, strategy) {
        override fun apply(view: ProfileView) = view.setMyOrdersCardDefaultState()
    }

    inner class ShowChickenClubClosedErrorCommand(strategy: Class<out StateStrategy>, tag: String) : ViewCommand<ProfileView>(tag, strategy) {
        override fun apply(view: ProfileView) = view.showChickenClubClosedError()
    }

    inner class ShowMessageCommand protected constructor() : ViewCommand<ProfileView>(null, null) {
        override fun apply(view: ProfileView) {
            throw NullPointerException()
        }
    }

    inner class ShowMessage1Command protected constructor() : ViewCommand<ProfileView>(null, null) {
        override fun apply(view: ProfileView) {
            throw NullPointerException()
        }
    }

    /**
     * Fixed to OneExecutionStateStrategy in the constructor, so this toast is never replayed after
     * it has run.
     */
    inner class ShowInfoToastCommand(val messageId: Int,
                                     val detailsId: Int?) : ViewCommand<ProfileView>("showInfoToast", OneExecutionStateStrategy::class.java) {
        override fun apply(view: ProfileView) = view.showInfoToast(messageId, detailsId)
    }

    inner class ShowErrorToastCommand(val messageId: Int,
                                      val needTranslation: Boolean) : ViewCommand<ProfileView>("showErrorToast", OneExecutionStateStrategy::class.java) {
        override fun apply(view: ProfileView) = view.showErrorToast(messageId, needTranslation)
    }

    /**
     * message is nullable and forwarded as is, while title must be non-null.
     */
    inner class ShowMessageToastCommand(val title: String,
                                        val message: String?) : ViewCommand<ProfileView>("showMessageToast", OneExecutionStateStrategy::class.java) {
        override fun apply(view: ProfileView) = view.showMessageToast(title, message)
    }
}
