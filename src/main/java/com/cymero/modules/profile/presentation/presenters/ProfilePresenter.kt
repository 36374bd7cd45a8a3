/*
 * Drives the profile screen. On first view attach it starts several reactive subscriptions (user
 * refresh, social networks, a combined screen-config stream, user states and unread chat count),
 * each passed through PresenterTransformer and rendered through viewState, and then initializes
 * the chat. Navigation goes through KfcRouter, either directly or via the inner DialogHelper.
 * Opening the chat either leaves for an unavailable screen or loads user info before opening the
 * chat activity, turning failures into toasts. On destroy it tears down the webim session held in
 * ChatCallbacksProvider.
 */
package com.cymero.modules.profile.presentation.presenters

import android.annotation.SuppressLint
import android.content.Context
import com.arellomobile.mvp.InjectViewState
import com.github.terrakok.cicerone.Screen
import com.github.terrakok.cicerone.androidx.FragmentScreen
import com.cymero.di.scopes.PresenterScope
import com.cymero.domain.repositories.ServiceDataRepository
import com.cymero.domain.repositories.UserRepository
import com.cymero.kfc_analytics_module.service.AnalyticsService
import com.cymero.logging.NoInternetException
import com.cymero.logging.logError
import com.cymero.logging.logInfo
import com.cymero.model.errors.profile.WebimAuthException
import com.cymero.model.user.states.UserStates
import com.cymero.modules.chat_unavailable.presentation.ui.ChatUnavailableFragmentMvp
import com.cymero.modules.config.domain.repositories.ConfigRepository
import com.cymero.modules.profile.domain.interactors.FirstActiveOrderStatusInteractor
import com.cymero.modules.profile.domain.interactors.ProfileDataInteractor
import com.cymero.modules.profile.domain.interactors.WebimUserInfoInteractor
import com.cymero.modules.profile.presentation.views.ProfileView
import com.cymero.navigation.KfcRouter
import com.cymero.navigation.LoyaltyOnBoardingScreenCreator
import com.cymero.navigation.Screens
import com.cymero.presentation.presenters.BasePresenter
import com.cymero.presentation.presenters.PresenterTransformer
import com.cymero.utils.OpenAppHelper
import com.cymero.utils.TimeFormatUtil
import com.cymero.utils.chat_initializer.ChatInitializer
import com.cymero.webim.data.ChatCallbacksProvider
import io.reactivex.Flowable
import javax.inject.Inject
import ru.cymero.kfc_delivery.R

/**
 * Every viewState call below targets the attached ProfileView through the MVP library's view-state
 * mechanism.
 */
@InjectViewState
@PresenterScope
class ProfilePresenter @Inject constructor(
    context: Context,
    val router: KfcRouter,
    private val userRepository: UserRepository,
    private val configRepository: ConfigRepository,
    private val settings: ServiceDataRepository,
    private val openAppHelper: OpenAppHelper,
    val analyticsService: AnalyticsService,
    private val webimUserInfoInteractor: WebimUserInfoInteractor,
    private val profileDataInteractor: ProfileDataInteractor,
    private val chatInitializer: ChatInitializer,
    private val timeFormatUtil: TimeFormatUtil,
    firstActiveOrderStatusInteractor: FirstActiveOrderStatusInteractor
) : BasePresenter<ProfileView>(context) {
    companion object {
        /**
         * Threshold for the unread badge: only counts above 0 reach the view.
         */
        private const val DEFAULT_FLAG = 0
        private const val TAG = "ProfilePresenter"
    }

    /**
     * One snapshot of the four latest values combined below; the config subscriber reads nothing
     * else.
     */
    data class ProfileScreenConfig(
        val isChatEnabled: Boolean,
        val callCenterEnabled: Boolean,
        val hotlinePhone: String,
        val isChatActiveByState: Boolean,
    )

    /** The component that built this presenter; the fragment injects itself from it. */
    var component: Any? = null

    val linkOpener: OpenAppHelper get() = openAppHelper

    /**
     * Returns the same helper as linkOpener.
     */
    val urlOpener: OpenAppHelper get() = openAppHelper

    /**
     * Inner class instance, so its calls use this presenter's router.
     */
    val dialogHelper = DialogHelper()

    /** Navigation out of the profile sheet: screens open over it, closing it leaves it. */
    inner class DialogHelper {
        fun closeDialog() = router.exit()

        fun navigateTo(screen: Screen) = router.navigateTo(screen)
    }

    /** The loyalty club screen closed with an error: the section shows its error state. */
    fun showChickenClubFragment() = viewState.showChickenClubClosedError()

    fun navigateToLoyaltyDetailsScreen() = onAboutInfoLoyaltyClicked()

    fun callHotline(phone: String) = openAppHelper.openCallApp(phone)

    /**
     * The flag is passed on as isAuthorized, so false leads to the chat-unavailable screen.
     */
    fun openChat(isChatAvailable: Boolean) = openWebimChat(isChatAvailable)

    /**
     * The reference is nulled after destroy so nothing reaches a destroyed session through it;
     * super runs last.
     */
    override fun onDestroy() {
        ChatCallbacksProvider.webimSession?.destroy()
        ChatCallbacksProvider.webimSession = null
        super.onDestroy()
    }

    override fun onFirstViewAttach() {
        //Подгружаем информацию о пользователе, если он существует
        val userFlowable = userRepository.refreshUser()

        // Emissions of the refresh are ignored and errors are only logged; doOnSubscribe does
        // nothing.
        userFlowable.compose(PresenterTransformer(this)).doOnSubscribe {}.subscribe(
            {},
            { logError(TAG, "failed to start getting user", it) }
        )

        val socialNetworksFlowable = configRepository.observeSocialNetworks()
        // onErrorReturnItem sits after compose, so an upstream error emits an empty list to
        // setupSocialNetwork and completes instead of reaching the logging callback.
        socialNetworksFlowable.compose(PresenterTransformer(this)).onErrorReturnItem(emptyList()).subscribe({
            viewState.setupSocialNetwork(it)
        }, { logError(TAG, "failed to get socialNetworksList", it) })

        // combineLatest emits only once each of the four sources has emitted, then again whenever
        // any one of them changes.
        val screenConfigFlowable: Flowable<ProfileScreenConfig> = Flowable.combineLatest(
            configRepository.observeDebugMode(),
            configRepository.observePaymentEnabled(),
            configRepository.observeTermsUrl(),
            profileDataInteractor.listenHasUnreadMessages()
        ) { isChatEnabled, callCenterEnabled, hotlinePhone, isChatActiveByState ->
            ProfileScreenConfig(isChatEnabled, callCenterEnabled, hotlinePhone, isChatActiveByState)
        }
        screenConfigFlowable.compose(PresenterTransformer(this)).subscribe(
            {
                // Example: true and true shows the button with true; if either is false, an
                // authorized user gets showChatBtn(false) and anyone else has it hidden.
                val chatEnabled = it.isChatEnabled && it.isChatActiveByState
                when {
                    chatEnabled -> viewState.showChatBtn(true)
                    settings.isAuthorized() -> viewState.showChatBtn(false)
                    else -> viewState.hideChatBtn()
                }

                // The phone text is updated before the hotline is shown; when disabled it is
                // hidden and the phone is not touched.
                if (!it.callCenterEnabled) {
                    viewState.hideHotline()
                } else {
                    viewState.updateHotline(it.hotlinePhone)
                    viewState.showHotline()
                }
            },
            { logError(TAG, "listenScreenData error", it) })


        val userFlowableListener = userRepository.observeUserStates()
        userFlowableListener
            .compose(PresenterTransformer(this))
            .subscribe({
                // Any state other than SuccessData hides the loyalty section and leaves name,
                // phone and email as they were.
                if (it is UserStates.SuccessData) {
                    viewState.showLoyaltySection()
                    viewState.showName(it.kfcUser.firstName)
                    viewState.showPhone(it.kfcUser.phone)
                    viewState.showEmail(it.kfcUser.email)
                    viewState.showDefaultLoyaltyState(it.kfcUser.balanceAvailable)
                } else {
                    viewState.hideLoyaltySection()
                }
            }, { logError(TAG, "listenUser error", it) })

        val webimFlowable = profileDataInteractor.listenUnreadMessagesCount()
        webimFlowable.compose(PresenterTransformer(this)).subscribe(
            { messageCounts ->
                if (messageCounts > DEFAULT_FLAG) {
                    viewState.showUnreadMessagesCount(messageCounts)
                }
            }, {
                logError(TAG, "listenWebimUnreadMessagesCount error", it)
            })


        // Runs synchronously right after all subscriptions are set up.
        chatInitializer.init()
    }

    @SuppressLint
    fun onAboutInfoLoyaltyClicked() {
        // A single user-state read decides the argument: SuccessData with at least one segment
        // gives loyaltyScreen(true), anything else gives false.
        userRepository.getUserState()
            .compose(PresenterTransformer(this))
            .subscribe({ userState ->
                router.navigateTo(
                    Screens.loyaltyScreen(
                        userState is UserStates.SuccessData && userState.kfcUser.allSegments.isNotEmpty()
                    )
                )
            }, {
                logError(TAG, "loyaltyAboutInfoClicked()", it)
                // On error it still navigates, to the onboarding screen built with true.
                router.navigateTo(FragmentScreen("LoyaltyOnBoardingFragment", true, LoyaltyOnBoardingScreenCreator(true)))
            })
    }

    @SuppressLint
    fun openWebimChat(isAuthorized: Boolean) {
        if (!isAuthorized) {
            // Exit first, so the unavailable screen takes the place of the current one instead of
            // opening over it.
            router.exit()
            router.navigateTo(FragmentScreen("ChatUnavailableFragment", true) { ChatUnavailableFragmentMvp() })
        } else {
            // The activity opens only after user info loads; any failure goes to showWebimError.
            webimUserInfoInteractor.loadUserInfo()
                .compose(PresenterTransformer(this))
                .subscribe({
                    viewState.openWebimActivity()
                }, { showWebimError(it) })
        }
    }

    /**
     * Every branch shows a non-long toast; network errors are logged at info level without the
     * throwable, auth and other errors are logged as errors with it.
     */
    fun showWebimError(error: Throwable) {
        when (error) {
            is NoInternetException -> viewState.showErrorToast(
                R.string.unavailable_chat_network,
                false
            ).also { logInfo(TAG, "open webim failed, network error") }
            is WebimAuthException -> viewState.showErrorToast(
                R.string.unavailable_chat_auth,
                false
            ).also { logError(TAG, "open webim failed, auth error", error) }
            else -> viewState.showErrorToast(
                R.string.unavailable_chat_unknown,
                false
            ).also { logError(TAG, "open webim failed", error) }
        }
    }
}
