/*
 * Opens the sign-in web page. On creation it clears the stored token, then loads service data and
 * a device id together. From these it builds the sign-in URL and hands it to the view with default
 * headers; on failure it shows an error and leaves the screen. Tokens that the view later pulls
 * from cookies come back through saveTokens. Two helpers check and reduce a phone number taken
 * from the clipboard.
 */
package com.cymero.modules.auth.presentation.presenters

import android.annotation.SuppressLint
import android.content.Context
import com.arellomobile.mvp.InjectViewState
import com.cymero.di.scopes.PresenterScope
import com.cymero.domain.repositories.ServiceDataRepository
import com.cymero.domain.repositories.UserActionRepository
import com.cymero.kfc_analytics_module.appMetrica.domain.AppMetricaProvider
import com.cymero.kfc_analytics_module.service.AnalyticsService
import com.cymero.modules.auth.domain.tokenManagers.AuthManager
import com.cymero.modules.auth.presentation.view.AuthWebView
import com.cymero.navigation.KfcRouter
import com.cymero.network.interceptor.UserAgentInterceptor
import com.cymero.presentation.presenters.BasePresenter
import com.cymero.presentation.presenters.asyncSingle
import com.cymero.utils.OpenAppHelper
import javax.inject.Inject
import ru.cymero.kfc_delivery.R

@InjectViewState
@PresenterScope
@SuppressLint
class AuthWebViewPresenter @Inject constructor(
    context: Context,
    val authManager: AuthManager,
    val router: KfcRouter,
    serviceDataRepository: ServiceDataRepository,
    val openAppHelper: OpenAppHelper,
    val analyticsService: AnalyticsService,
    val appMetricaProvider: AppMetricaProvider,
    val userActionRepository: UserActionRepository,
) : BasePresenter<AuthWebView>(context) {

    init {
        // The bar is hidden only on the success path; on failure the screen is left through
        // router.exit instead.
        viewState.showProgressBar(true)

        // This runs before the load starts, so the old token is gone even if loading service data
        // fails.
        authManager.deleteToken()

        // zipWith emits one Pair only after both singles succeed; an error from either one goes
        // straight to the error callback.
        serviceDataRepository.getServiceData(false)
            .zipWith(
                appMetricaProvider.getDeviceUuidSingle(),
                { serviceData, deviceUuid -> Pair(serviceData, deviceUuid) }
            )
            .asyncSingle(this)
            .subscribe({ (serviceData, appMetricaDeviceId) ->
                val isPromoAction = userActionRepository.isSpecialPromotion()
                // The values are appended as they are, with no encoding; isPromoAction is a
                // Boolean, so it prints as true or false.
                val url = StringBuilder()
                    .append(serviceData.baseUrl)
                    .append("/api/mobilebff/api/v1/auth/signin?platform=android&version=10.26.2")
                    .append("&deviceId=")
                    .append(serviceData.deviceId)
                    .append("&appmetrica_device_id=")
                    .append(appMetricaDeviceId)
                    .append("&lang=")
                    .append(serviceData.language)
                    .append("&special_promotion=")
                    .append(isPromoAction)
                    .toString()

                viewState.showProgressBar(false)
                viewState.initWebView(url, UserAgentInterceptor.defaultHeaders())
            }, {
                // The message is shown before exit, so the user sees why the sign-in screen
                // closed.
                showResource(R.string.default_error)
                router.exit()
            })
    }

    fun saveTokens(refreshToken: String, accessToken: String) {
        // If either token is empty, nothing is stored. Otherwise both are saved, access token
        // first.
        if (refreshToken.isEmpty() || accessToken.isEmpty()) {
            showResource(R.string.default_error)
        } else {
            authManager.setAccessToken(accessToken)
            authManager.setRefreshToken(refreshToken)
        }
    }

    fun openUrl(url: String) {
        openAppHelper.openUrl(url)
    }

    /**
     * For example, "+7 (912) 345-67-89" passes: an optional plus, then 7, then 16 characters of
     * digits, spaces, brackets or dashes. "89123456789" passes with 10 digits after the 8.
     */
    fun phoneNumberMatches(number: String): Boolean =
        Regex("^\\+?[789][\\d _()+-]{9,16}$").matches(number)

    // Keeps only digits and drops a leading 7 or 8 country prefix
    fun reduceNumberFormat(number: String): String {
        var digits = Regex("\\D+").replace(number, "")
        // For example, "+7 (912) 345-67-89" becomes "79123456789" and then "9123456789". The check
        // looks only at the first digit, so a number with no prefix that happens to start with 7
        // or 8 loses that digit too.
        if (digits.startsWith("8") || digits.startsWith("7")) {
            digits = digits.substring(1)
        }
        return digits
    }
}
