/*
 * Runs the support screen by loading the chat-activation flag and hotline phone once on first
 * attach, zipping them into a SupportConfig and caching it in a BehaviorSubject. Each user action
 * (open chat, support click, URL change) reads that cached config with firstOrError and picks a
 * route, dialog or button visibility from it. The URL from onUrlChanged is kept and passed to the
 * analytics event and the support dialogs. Screen open and close are reported as analytics events.
 */
package com.cymero.modules.support.presentation.presenters

import android.annotation.SuppressLint
import android.content.Context
import com.arellomobile.mvp.InjectViewState
import com.cymero.di.scopes.PresenterScope
import com.cymero.domain.repositories.SupportRepository
import com.cymero.kfc_analytics_module.service.AnalyticsService
import com.cymero.logging.NoInternetException
import com.cymero.logging.logInfo
import com.cymero.logging.reportError
import com.cymero.model.errors.profile.WebimAuthException
import com.cymero.modules.config.domain.repositories.ConfigRepository
import com.cymero.modules.profile.domain.interactors.WebimUserInfoInteractor
import com.cymero.modules.support.analytics_events.SupportOpenChatEvent
import com.cymero.modules.support.analytics_events.SupportOpenEvent
import com.cymero.modules.support.analytics_events.SupportCloseEvent
import com.cymero.modules.support.presentation.views.SupportView
import com.cymero.navigation.KfcRouter
import com.cymero.navigation.Screens
import com.cymero.presentation.presenters.BasePresenter
import com.cymero.presentation.presenters.asyncSingle
import io.reactivex.Single
import io.reactivex.subjects.BehaviorSubject
import javax.inject.Inject
import ru.cymero.kfc_delivery.R

@PresenterScope
@InjectViewState
class SupportPresenter @Inject constructor(
    context: Context,
    private val supportRepository: SupportRepository,
    private val webimUserInfoInteractor: WebimUserInfoInteractor,
    private val router: KfcRouter,
    private val analyticsService: AnalyticsService,
    private val configRepository: ConfigRepository,
) : BasePresenter<SupportView>(context) {

    /**
     * Empty until the zip in onFirstViewAttach succeeds; firstOrError calls made before then wait
     * for the value, and if the load fails no value ever arrives, so those calls do not complete.
     */
    private val configSubject = BehaviorSubject.create<SupportConfig>()

    /**
     * Starts empty and is only set by onUrlChanged when the support button is shown, so earlier
     * events and dialogs get an empty URL.
     */
    private var currentUrl: String = ""

    override fun onDestroy() {
        analyticsService.reportEvents(SupportCloseEvent())
        super.onDestroy()
    }

    @SuppressLint("CheckResult")
    override fun onFirstViewAttach() {
        analyticsService.reportEvents(SupportOpenEvent())
        // zip emits only after both repository calls succeed; if either fails, the error handler
        // logs it and configSubject stays empty.
        Single.zip(
            supportRepository.isChatActivated(),
            supportRepository.getHotlinePhone(),
            Function2Adapter { isChatActivated: Boolean, hotlinePhone: String ->
                SupportConfig(isChatActivated, configRepository.isDebugMode(), hotlinePhone)
            }
        )
            .asyncSingle(this)
            .subscribe({ configSubject.onNext(it) }, {
                reportError(
                    tag = TAG,
                    message = "Error support init",
                    cause = it,
                )
            })
    }

    @SuppressLint("CheckResult")
    fun onOpenChatClicked() {
        configSubject.firstOrError()
            .asyncSingle(this)
            .subscribe({ config ->
                if (config != null && config.isChatActivated) {
                    // Runs when the cached isChatActivated is true: the current screen is replaced
                    // by the chat-unavailable screen and no user info is loaded.
                    router.replaceScreen(
                        Screens.chatUnavailable()
                    )
                } else {
                    analyticsService.reportEvents(SupportOpenChatEvent(url = currentUrl))
                    // A second, nested async step: the chat screen is opened only once user info
                    // has loaded, and it replaces the support screen.
                    webimUserInfoInteractor.loadUserInfo()
                        .asyncSingle(this)
                        .subscribe({ userInfo ->
                            router.replaceScreen(
                                Screens.webimChat(userInfo)
                            )
                        }, { e ->
                            when (e) {
                                is NoInternetException -> {
                                    // A network failure is logged only as info, while auth and
                                    // unknown failures at 105 and 109 go through reportError; each
                                    // case shows its own toast text.
                                    viewState.showErrorToast(R.string.unavailable_chat_network, false)
                                    logInfo(TAG, "open webim failed, network error")
                                }
                                is WebimAuthException -> {
                                    viewState.showErrorToast(R.string.unavailable_chat_auth, false)
                                    reportError(TAG, "open webim failed, auth error", null, e)
                                }
                                else -> {
                                    viewState.showErrorToast(R.string.unavailable_chat_unknown, false)
                                    reportError(TAG, "open webim failed", null, e)
                                }
                            }
                        })
                }
            }, {
                reportError(TAG, "onOpenChatClicked error. Error get config", null, it)
            })
    }

    @SuppressLint("CheckResult")
    fun onSupportClicked() {
        configSubject.firstOrError()
            .asyncSingle(this)
            .subscribe({ supportConfig ->
                val isChatActivated = supportConfig.isChatAvailable // the support actions follow the chat availability
                val hotlinePhoneExists = supportConfig.hotlinePhone.isNotEmpty()
                // Order matters: chat availability wins over the hotline, and if both are false or
                // empty nothing is shown, e.g. isChatAvailable false and hotlinePhone "" opens no
                // dialog.
                when {
                    isChatActivated -> viewState.showSupportActionsDialog(
                        supportConfig.hotlinePhone,
                        currentUrl
                    )
                    hotlinePhoneExists -> viewState.showCallHotlineDialog(
                        supportConfig.hotlinePhone,
                        currentUrl
                    )
                }
            }, {
                reportError( TAG, "OnSupportClicked error. Error get config", null, it)
            })
    }

    @SuppressLint("CheckResult")
    fun onUrlChanged(url: String) {
        configSubject.firstOrError()
            .asyncSingle(this)
            .subscribe({ supportConfig ->
                if (supportConfig?.isChatAvailable == true) {
                    currentUrl = url
                    viewState.showSupportButton()
                } else {
                    val hotlinePhoneExists = supportConfig?.hotlinePhone?.isNotEmpty() == true
                    if (hotlinePhoneExists) {
                        currentUrl = url
                        viewState.showSupportButton()
                    } else {
                        // currentUrl is left unchanged here, so it keeps the last URL for which
                        // the button was shown.
                        viewState.hideSupportButton()
                    }
                }
            }, {
                reportError(TAG, "On url change. Error get config", null, it)
            })
    }

    /**
     * Values are filled once in onFirstViewAttach; isChatAvailable drives the button and dialogs,
     * while isChatActivated only drives onOpenChatClicked.
     */
    data class SupportConfig(
        val isChatActivated: Boolean,
        val isChatAvailable: Boolean,
        val hotlinePhone: String
    )

    companion object {
        private const val TAG = "SupportPresenter"
    }
}
