package com.cymero.modules.profile.presentation.views

import com.arellomobile.mvp.viewstate.MvpViewState
import com.arellomobile.mvp.viewstate.ViewCommand
import com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy
import com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy
import com.arellomobile.mvp.viewstate.strategy.StateStrategy
import com.cymero.model.deviceconfig.ConfigSocialNetwork

/**
 * Holds the profile commands and forwards each one to the views in b. Every override follows the
 * same order, and new methods should keep it.
 */
class `ProfileView$$State` : MvpViewState<ProfileView>(), ProfileView {
    override fun showLoading() {
        // The strategy class and tag go into the command because this command class takes them as
        // constructor arguments. Commands that take arguments fix their own strategy and tag
        // instead.
        val command = ShowLoadingCommand(AddToEndSingleStrategy::class.java, "showLoading")
        val viewCommands = a
        // This step runs before the o() check, so it happens even when no view receives the call.
        viewCommands.a(command).b(viewCommands.a, command)

        // After an early return, the command is not sent to any view now, and the step after the
        // loop is skipped as well.
        if (o()) return

        // Every view in b gets the same call, in the iteration order of b.
        b.forEach { it.showLoading() }

        // This step runs only after every view in b has been called. If one of those calls throws,
        // it is skipped.
        viewCommands.a(command).a(viewCommands.a, command)
    }

    override fun hideLoading() {
        val command = HideLoadingCommand(AddToEndSingleStrategy::class.java, "hideLoading")
        val viewCommands = a
        viewCommands.a(command).b(viewCommands.a, command)

        if (o()) return

        b.forEach { it.hideLoading() }

        viewCommands.a(command).a(viewCommands.a, command)
    }

    override fun showLoyaltySection() {
        val command = ShowLoyaltySectionCommand(AddToEndSingleStrategy::class.java, "showLoyaltySection")
        val viewCommands = a
        viewCommands.a(command).b(viewCommands.a, command)

        if (o()) return

        b.forEach { it.showLoyaltySection() }

        viewCommands.a(command).a(viewCommands.a, command)
    }

    override fun hideLoyaltySection() {
        val command = HideLoyaltySectionCommand(AddToEndSingleStrategy::class.java, "hideLoyaltySection")
        val viewCommands = a
        viewCommands.a(command).b(viewCommands.a, command)

        if (o()) return

        b.forEach { it.hideLoyaltySection() }

        viewCommands.a(command).a(viewCommands.a, command)
    }

    override fun showName(name: String) {
        // The name is kept in the command so the same value can be applied again on replay.
        val command = ShowNameCommand(name)
        val viewCommands = a
        viewCommands.a(command).b(viewCommands.a, command)

        if (o()) return

        b.forEach { it.showName(name) }

        viewCommands.a(command).a(viewCommands.a, command)
    }

    override fun showUnreadMessagesCount(unreadCount: Int) {
        val command = ShowUnreadMessagesCountCommand(unreadCount)
        val viewCommands = a
        viewCommands.a(command).b(viewCommands.a, command)

        if (o()) return

        b.forEach { it.showUnreadMessagesCount(unreadCount) }

        viewCommands.a(command).a(viewCommands.a, command)
    }

    override fun showHotline() {
        val command = ShowHotlineCommand(AddToEndSingleStrategy::class.java, "showHotline")
        val viewCommands = a
        viewCommands.a(command).b(viewCommands.a, command)

        if (o()) return

        b.forEach { it.showHotline() }

        viewCommands.a(command).a(viewCommands.a, command)
    }

    override fun hideHotline() {
        val command = HideHotlineCommand(AddToEndSingleStrategy::class.java, "hideHotline")
        val viewCommands = a
        viewCommands.a(command).b(viewCommands.a, command)

        if (o()) return

        b.forEach { it.hideHotline() }

        viewCommands.a(command).a(viewCommands.a, command)
    }

    override fun updateHotline(hotline: String) {
        val command = UpdateHotlineCommand(hotline)
        val viewCommands = a
        viewCommands.a(command).b(viewCommands.a, command)

        if (o()) return

        b.forEach { it.updateHotline(hotline) }

        viewCommands.a(command).a(viewCommands.a, command)
    }

    override fun showPhone(phone: String) {
        val command = ShowPhoneCommand(phone)
        val viewCommands = a
        viewCommands.a(command).b(viewCommands.a, command)

        if (o()) return

        b.forEach { it.showPhone(phone) }

        viewCommands.a(command).a(viewCommands.a, command)
    }

    override fun showEmail(email: String) {
        val command = ShowEmailCommand(email)
        val viewCommands = a
        viewCommands.a(command).b(viewCommands.a, command)

        if (o()) return

        b.forEach { it.showEmail(email) }

        viewCommands.a(command).a(viewCommands.a, command)
    }

    override fun setupSocialNetwork(socialNetworks: List<ConfigSocialNetwork>) {
        // The list is held by the command and handed to setupSocialNetwork when the command is
        // applied.
        val command = SetupSocialNetworkCommand(socialNetworks)
        val viewCommands = a
        viewCommands.a(command).b(viewCommands.a, command)

        if (o()) return

        b.forEach { it.setupSocialNetwork(socialNetworks) }

        viewCommands.a(command).a(viewCommands.a, command)
    }

    override fun hideBottomSheet() {
        val command = HideBottomSheetCommand(AddToEndSingleStrategy::class.java, "hideBottomSheet")
        val viewCommands = a
        viewCommands.a(command).b(viewCommands.a, command)

        if (o()) return

        b.forEach { it.hideBottomSheet() }

        viewCommands.a(command).a(viewCommands.a, command)
    }

    override fun showReviewWindow() {
        // The same pattern as the other no-argument commands, using the tag "showReviewWindow".
        val command = ShowReviewWindowCommand(AddToEndSingleStrategy::class.java, "showReviewWindow")
        val viewCommands = a
        viewCommands.a(command).b(viewCommands.a, command)

        if (o()) return

        b.forEach { it.showReviewWindow() }

        viewCommands.a(command).a(viewCommands.a, command)
    }

    override fun showDefaultLoyaltyState(loyaltyState: Int) {
        val command = ShowDefaultLoyaltyStateCommand(loyaltyState)
        val viewCommands = a
        viewCommands.a(command).b(viewCommands.a, command)

        if (o()) return

        b.forEach { it.showDefaultLoyaltyState(loyaltyState) }

        viewCommands.a(command).a(viewCommands.a, command)
    }

    override fun updateAccrualLevelsInfo(levelsTitle: String, levelsDescription: String, animated: Boolean) {
        // All three arguments are kept together. On replay, the view gets the title, description
        // and animated flag from the latest call.
        val command = UpdateAccrualLevelsInfoCommand(levelsTitle, levelsDescription, animated)
        val viewCommands = a
        viewCommands.a(command).b(viewCommands.a, command)

        if (o()) return

        b.forEach { it.updateAccrualLevelsInfo(levelsTitle, levelsDescription, animated) }

        viewCommands.a(command).a(viewCommands.a, command)
    }

    override fun hideAccrualLevelsInfo() {
        val command = HideAccrualLevelsInfoCommand(AddToEndSingleStrategy::class.java, "hideAccrualLevelsInfo")
        val viewCommands = a
        viewCommands.a(command).b(viewCommands.a, command)

        if (o()) return

        b.forEach { it.hideAccrualLevelsInfo() }

        viewCommands.a(command).a(viewCommands.a, command)
    }

    override fun showLoyaltyExpire(date: String, daysLeft: Int, points: Int) {
        // date, daysLeft and points are applied as one call, so a replay shows them together as
        // they were last sent.
        val command = ShowLoyaltyExpireCommand(date, daysLeft, points)
        val viewCommands = a
        viewCommands.a(command).b(viewCommands.a, command)

        if (o()) return

        b.forEach { it.showLoyaltyExpire(date, daysLeft, points) }

        viewCommands.a(command).a(viewCommands.a, command)
    }

    override fun hideLoyaltyExpire() {
        val command = HideLoyaltyExpireCommand(AddToEndSingleStrategy::class.java, "hideLoyaltyExpire")
        val viewCommands = a
        viewCommands.a(command).b(viewCommands.a, command)

        if (o()) return

        b.forEach { it.hideLoyaltyExpire() }

        viewCommands.a(command).a(viewCommands.a, command)
    }

    override fun showChatBtn(visible: Boolean) {
        val command = ShowChatBtnCommand(visible)
        val viewCommands = a
        viewCommands.a(command).b(viewCommands.a, command)

        if (o()) return

        b.forEach { it.showChatBtn(visible) }

        viewCommands.a(command).a(viewCommands.a, command)
    }

    override fun hideChatBtn() {
        val command = HideChatBtnCommand(AddToEndSingleStrategy::class.java, "hideChatBtn")
        val viewCommands = a
        viewCommands.a(command).b(viewCommands.a, command)

        if (o()) return

        b.forEach { it.hideChatBtn() }

        viewCommands.a(command).a(viewCommands.a, command)
    }

    override fun setMyOrdersCardDefaultState() {
        val command = SetMyOrdersCardDefaultStateCommand(AddToEndSingleStrategy::class.java, "setMyOrdersCardDefaultState")
        val viewCommands = a
        viewCommands.a(command).b(viewCommands.a, command)

        if (o()) return

        b.forEach { it.setMyOrdersCardDefaultState() }

        viewCommands.a(command).a(viewCommands.a, command)
    }

    override fun showChickenClubClosedError() {
        val command = ShowChickenClubClosedErrorCommand(AddToEndSingleStrategy::class.java, "showChickenClubClosedError")
        val viewCommands = a
        viewCommands.a(command).b(viewCommands.a, command)

        if (o()) return

        b.forEach { it.showChickenClubClosedError() }

        viewCommands.a(command).a(viewCommands.a, command)
    }


    override fun showMessage(message: String) {
        throw NullPointerException()
    }

    override fun showInfoToast(messageId: Int, detailsId: Int?) {
        // Unlike the profile commands, this command uses OneExecutionStateStrategy. It reaches the
        // attached views once and is not replayed later, so a toast does not show again when a
        // view reattaches.
        val command = ShowInfoToastCommand(messageId, detailsId)
        val viewCommands = a
        viewCommands.a(command).b(viewCommands.a, command)

        if (o()) return

        b.forEach { it.showInfoToast(messageId, detailsId) }

        viewCommands.a(command).a(viewCommands.a, command)
    }

    override fun showErrorToast(messageId: Int, needTranslation: Boolean) {
        // The same strategy as showInfoToast applies. The error toast is delivered once and not
        // replayed.
        val command = ShowErrorToastCommand(messageId, needTranslation)
        val viewCommands = a
        viewCommands.a(command).b(viewCommands.a, command)

        if (o()) return

        b.forEach { it.showErrorToast(messageId, needTranslation) }

        viewCommands.a(command).a(viewCommands.a, command)
    }

    override fun showMessageToast(title: String, message: String) {
        // The same strategy as showInfoToast applies. The title and message are delivered once and
        // not replayed.
        val command = ShowMessageToastCommand(title, message)
        val viewCommands = a
        viewCommands.a(command).b(viewCommands.a, command)

        if (o()) return

        b.forEach { it.showMessageToast(title, message) }

        viewCommands.a(command).a(viewCommands.a, command)
    }

    /**
     * The strategy and tag come from the caller. hideLoading passes AddToEndSingleStrategy and the
     * tag "hideLoading".
     */
    inner class HideLoadingCommand(strategy: Class<out StateStrategy>, tag: String) : ViewCommand<ProfileView>(strategy, tag) {
        override fun apply(view: ProfileView) = view.hideLoading()
    }

    inner class ShowLoadingCommand(strategy: Class<out StateStrategy>, tag: String) : ViewCommand<ProfileView>(strategy, tag) {
        override fun apply(view: ProfileView) = view.showLoading()
    }

    inner class ShowLoyaltySectionCommand(strategy: Class<out StateStrategy>, tag: String) : ViewCommand<ProfileView>(strategy, tag) {
        override fun apply(view: ProfileView) = view.showLoyaltySection()
    }

    inner class HideLoyaltySectionCommand(strategy: Class<out StateStrategy>, tag: String) : ViewCommand<ProfileView>(strategy, tag) {
        override fun apply(view: ProfileView) = view.hideLoyaltySection()
    }

    /**
     * Strategy and tag are fixed here, so callers pass only the name.
     */
    inner class ShowNameCommand(val name: String) : ViewCommand<ProfileView>(AddToEndSingleStrategy::class.java, "showName") {
        override fun apply(view: ProfileView) = view.showName(name)
    }

    /**
     * unreadCount is stored as given. Zero and negative counts pass through to the view unchanged.
     */
    inner class ShowUnreadMessagesCountCommand(val unreadCount: Int) : ViewCommand<ProfileView>(AddToEndSingleStrategy::class.java, "showUnreadMessagesCount") {
        override fun apply(view: ProfileView) = view.showUnreadMessagesCount(unreadCount)
    }

    inner class ShowHotlineCommand(strategy: Class<out StateStrategy>, tag: String) : ViewCommand<ProfileView>(strategy, tag) {
        override fun apply(view: ProfileView) = view.showHotline()
    }

    inner class HideHotlineCommand(strategy: Class<out StateStrategy>, tag: String) : ViewCommand<ProfileView>(strategy, tag) {
        override fun apply(view: ProfileView) = view.hideHotline()
    }

    inner class UpdateHotlineCommand(val hotline: String) : ViewCommand<ProfileView>(AddToEndSingleStrategy::class.java, "updateHotline") {
        override fun apply(view: ProfileView) = view.updateHotline(hotline)
    }

    inner class ShowPhoneCommand(val phone: String) : ViewCommand<ProfileView>(AddToEndSingleStrategy::class.java, "showPhone") {
        override fun apply(view: ProfileView) = view.showPhone(phone)
    }

    inner class ShowEmailCommand(val email: String) : ViewCommand<ProfileView>(AddToEndSingleStrategy::class.java, "showEmail") {
        override fun apply(view: ProfileView) = view.showEmail(email)
    }

    /**
     * The command keeps the list it was given and applies it to the view as it is when apply runs.
     */
    inner class SetupSocialNetworkCommand(val socialNetworks: List<ConfigSocialNetwork>) : ViewCommand<ProfileView>(AddToEndSingleStrategy::class.java, "setupSocialNetwork") {
        override fun apply(view: ProfileView) = view.setupSocialNetwork(socialNetworks)
    }

    inner class HideBottomSheetCommand(strategy: Class<out StateStrategy>, tag: String) : ViewCommand<ProfileView>(strategy, tag) {
        override fun apply(view: ProfileView) = view.hideBottomSheet()
    }

    inner class ShowReviewWindowCommand(strategy: Class<out StateStrategy>, tag: String) : ViewCommand<ProfileView>(strategy, tag) {
        override fun apply(view: ProfileView) = view.showReviewWindow()
    }

    inner class ShowDefaultLoyaltyStateCommand(val loyaltyState: Int) : ViewCommand<ProfileView>(AddToEndSingleStrategy::class.java, "showDefaultLoyaltyState") {
        override fun apply(view: ProfileView) = view.showDefaultLoyaltyState(loyaltyState)
    }

    /**
     * Strategy and tag are fixed here. The three fields are the exact arguments forwarded in
     * apply.
     */
    inner class UpdateAccrualLevelsInfoCommand(val levelsTitle: String,
                                               val levelsDescription: String,
                                               val animated: Boolean) : ViewCommand<ProfileView>(AddToEndSingleStrategy::class.java, "updateAccrualLevelsInfo") {
        override fun apply(view: ProfileView) = view.updateAccrualLevelsInfo(levelsTitle, levelsDescription, animated)
    }

    inner class HideAccrualLevelsInfoCommand(strategy: Class<out StateStrategy>, tag: String) : ViewCommand<ProfileView>(strategy, tag) {
        override fun apply(view: ProfileView) = view.hideAccrualLevelsInfo()
    }

    /**
     * Fields mirror showLoyaltyExpire in the same order: date, daysLeft, points.
     */
    inner class ShowLoyaltyExpireCommand(val date: String,
                                         val daysLeft: Int,
                                         val points: Int) : ViewCommand<ProfileView>(AddToEndSingleStrategy::class.java, "showLoyaltyExpire") {
        override fun apply(view: ProfileView) = view.showLoyaltyExpire(date, daysLeft, points)
    }

    inner class HideLoyaltyExpireCommand(strategy: Class<out StateStrategy>, tag: String) : ViewCommand<ProfileView>(strategy, tag) {
        override fun apply(view: ProfileView) = view.hideLoyaltyExpire()
    }

    /**
     * visible is applied as given, so showChatBtn(false) replays as false.
     */
    inner class ShowChatBtnCommand(val visible: Boolean) : ViewCommand<ProfileView>(AddToEndSingleStrategy::class.java, "showChatBtn") {
        override fun apply(view: ProfileView) = view.showChatBtn(visible)
    }

    inner class HideChatBtnCommand(strategy: Class<out StateStrategy>, tag: String) : ViewCommand<ProfileView>(strategy, tag) {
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

    inner class SetMyOrdersCardDefaultStateCommand(strategy: Class<out StateStrategy>, tag: String) : ViewCommand<ProfileView>(strategy, tag) {
        override fun apply(view: ProfileView) = view.setMyOrdersCardDefaultState()
    }

    inner class ShowChickenClubClosedErrorCommand(strategy: Class<out StateStrategy>, tag: String) : ViewCommand<ProfileView>(strategy, tag) {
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
     * detailsId may be null and is forwarded unchanged. The OneExecutionStateStrategy here is what
     * keeps this toast out of replay.
     */
    inner class ShowInfoToastCommand(val messageId: Int,
                                     val detailsId: Int?) : ViewCommand<ProfileView>(OneExecutionStateStrategy::class.java, "showInfoToast") {
        override fun apply(view: ProfileView) = view.showInfoToast(messageId, detailsId)
    }

    /**
     * The OneExecutionStateStrategy here is what keeps this toast out of replay.
     */
    inner class ShowErrorToastCommand(val messageId: Int,
                                      val needTranslation: Boolean) : ViewCommand<ProfileView>(OneExecutionStateStrategy::class.java, "showErrorToast") {
        override fun apply(view: ProfileView) = view.showErrorToast(messageId, needTranslation)
    }

    /**
     * The OneExecutionStateStrategy here is what keeps this toast out of replay.
     */
    inner class ShowMessageToastCommand(val title: String,
                                        val message: String) : ViewCommand<ProfileView>(OneExecutionStateStrategy::class.java, "showMessageToast") {
        override fun apply(view: ProfileView) = view.showMessageToast(title, message)
    }
}
