/*
 * Drives the kiosk QR scanner screen. On first attach it resolves a kiosk id that was set
 * beforehand, opens the scanner, or sends an unauthorized user to the auth flow. Scan results come
 * in through onQrScanResult, which takes the kiosk id from the "bid" query parameter and passes it
 * to authOnKiosk. authOnKiosk resolves the kiosk through KioskRepository, shows a loader during
 * the call, and routes to the result screen with SUCCESS, or with FAILURE through showScanFailure.
 * Each outcome also reports a camera analytics event.
 */
package com.cymero.modules.qrcode.presentation.presenters

import android.annotation.SuppressLint
import android.content.Context
import android.net.Uri
import com.arellomobile.mvp.InjectViewState
import com.cymero.di.scopes.PresenterScope
import com.cymero.kfc_analytics_module.entity.event.camera.CameraClosedEvent
import com.cymero.kfc_analytics_module.entity.event.camera.CameraErrorEvent
import com.cymero.kfc_analytics_module.entity.event.camera.CameraErrorSendEvent
import com.cymero.kfc_analytics_module.entity.event.camera.CameraOpenEvent
import com.cymero.kfc_analytics_module.entity.event.camera.CameraSuccessSendEvent
import com.cymero.kfc_analytics_module.service.AnalyticsService
import com.cymero.logging.reportError
import com.cymero.modules.auth.domain.AuthLogInRouterInteractor
import com.cymero.modules.auth.domain.AuthTokenRouterManager
import com.cymero.modules.permission_denied_dialog.data.shared_pref.CameraPermissionFirstRequestSharedPref
import com.cymero.modules.qrcode.domain.repositories.KioskRepository
import com.cymero.modules.qrcode.presentation.ui.ScanResultFragmentMvp
import com.cymero.modules.qrcode.presentation.views.InitialScannerView
import com.cymero.navigation.KfcRouter
import com.cymero.network.dto.qr_code.KioskResponseDto
import com.cymero.navigation.Screens
import com.cymero.presentation.presenters.AsyncTransformer
import com.cymero.presentation.presenters.BasePresenter
import com.cymero.utils.ErrorHelper
import javax.inject.Inject
import ru.cymero.kfc_delivery.R

@InjectViewState
@PresenterScope
class InitialScannerPresenter @Inject constructor(
    context: Context,
    private val router: KfcRouter,
    private val authTokenRouterManager: AuthTokenRouterManager,
    private val kioskRepository: KioskRepository,
    val cameraPermissionFirstRequestSharedPref: CameraPermissionFirstRequestSharedPref,
    private val authLogInRouterInteractor: AuthLogInRouterInteractor,
    private val analyticsService: AnalyticsService,
) : BasePresenter<InitialScannerView>(context) {

    /**
     * It is read only in onFirstViewAttach, so it must be set before the first attach to skip the
     * scanner and go straight to kiosk resolution.
     */
    var kioskGuid: String? = null

    override fun onFirstViewAttach() {
        if (authTokenRouterManager.isAuthorized()) {
            kioskGuid?.let {
                authOnKiosk(it)
            } ?: viewState.openQrCodeScannerScreen()
        } else {
            analyticsService.reportEvents(CameraErrorEvent("isUserAuthorized false"))
            // The scanner screen is left before the auth flow starts, so the user does not come
            // back to a scanner they cannot use.
            router.exit()
            authLogInRouterInteractor.startAuthFlow(navigateToLogInScreen = false, fromUserAction = false)
        }
    }

    /**
     * A scanned code is a kiosk link carrying the kiosk id in its "bid" parameter. A code without
     * one fails like a backend error; a cancelled scan (null) leaves the screen.
     */
    fun onQrScanResult(contents: String?) {
        if (contents == null) {
            analyticsService.reportEvents(CameraClosedEvent())
            router.exit()
            return
        }
        val bid = runCatching { Uri.parse(contents).getQueryParameter("bid") }.getOrNull()?.trim()
        // A missing parameter, as well as "bid=" or a value of only spaces, ends up here after
        // trimming.
        if (bid.isNullOrBlank()) {
            analyticsService.reportEvents(CameraErrorEvent("malformed qr code: $contents"))
            showScanFailure()
        } else {
            authOnKiosk(bid)
        }
    }

    /**
     * After the first launch the camera permission counts as asked once.
     */
    fun onQrScanLaunch() {
        cameraPermissionFirstRequestSharedPref.putBoolean("IS_FIRST_CAMERA_REQUEST_KEY", false)
        analyticsService.reportEvents(CameraOpenEvent())
    }

    /**
     * A denied permission leaves the screen directly, without showing the result screen.
     */
    fun onCameraDenied() {
        analyticsService.reportEvents(CameraErrorEvent("camera permission denied"))
        router.exit()
    }

    @SuppressLint
    private fun authOnKiosk(kioskGuid: String) {
        kioskRepository.kioskResolve(kioskGuid)
            .compose(AsyncTransformer(this))
            .map { it as KioskResponseDto }
            .doOnSubscribe {
                viewState.showLoader()
            }
            .doAfterTerminate {
                // doAfterTerminate runs after the subscribe handlers below, so the loader hides
                // only after navigation on both success and error.
                viewState.hideLoader()
            }.subscribe(
                { kioskResponseDto ->
                    if (kioskResponseDto.errors != null) {
                        analyticsService.reportEvents(
                            CameraErrorSendEvent(
                                ErrorHelper.buildErrorMessage(
                                    "AuthOnKiosk Backend error",
                                    kioskResponseDto.errors?.firstOrNull(),
                                )
                            )
                        )
                        showScanFailure()
                    } else {
                        analyticsService.reportEvents(CameraSuccessSendEvent())
                        router.navigateTo(Screens.scanResultScreen(ScanResultFragmentMvp.QrScanResult.SUCCESS))
                    }
                },
                { e ->
                    reportError(
                        tag = "InitialScannerPresenter",
                        message = "authOnKiosk error",
                        cause = e,
                    )
                    // Two events are sent for a request error: one with the whole throwable text
                    // and one with only its message.
                    analyticsService.reportEvents(CameraErrorEvent("authOnKiosk error: " + e))
                    analyticsService.reportEvents(
                        CameraErrorSendEvent(
                            "AuthOnKiosk request error: " + e.message
                        )
                    )
                    showScanFailure()
                }
            )
    }

    /**
     * Shared failure path for malformed codes, backend errors and request errors. It shows a toast
     * and then opens the result screen with FAILURE.
     */
    private fun showScanFailure() {
        viewState.showMessageToast(
            context.getString(R.string.scan_result_failure_title),
            context.getString(R.string.scan_result_failure_message),
        )
        router.navigateTo(Screens.scanResultScreen(ScanResultFragmentMvp.QrScanResult.FAILURE))
    }

    private companion object {
        private const val defaultValue = 0
    }
}
