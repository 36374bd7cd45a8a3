/*
 * Runs startup work inside one deferred Completable: nothing happens until the caller subscribes.
 * The callable then installs the global RxJava error handler and starts device-id logging to
 * Crashlytics, Sentry user tagging and push-token validation. Those last three subscribe on their
 * own and are not awaited, so the returned Completable can complete before they finish.
 */
package com.cymero.utils

import android.content.Context
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.cymero.data.shared_prefs.UserActionsSharedPrefs
import com.cymero.domain.firebase.PushTokenManager
import com.cymero.domain.repositories.KFCGlobalRepository
import com.cymero.domain.repositories.ServiceDataRepository
import com.cymero.kfc_analytics_module.appsflyer.KfcAppsFlyerAnalytics
import com.cymero.kfc_analytics_module.moEngage.MoEngageAnalytics
import com.cymero.kfc_analytics_module.service.AnalyticsService
import com.cymero.logging.LogTag
import com.cymero.logging.NoInternetException
import com.cymero.logging.logInfo
import com.cymero.logging.reportError
import com.cymero.modules.promotions.domain.PromoCodesRefreshProcessor
import com.cymero.services.core.api_avaible.UnifiedApiAvailability
import dagger.Lazy
import io.reactivex.Completable
import io.reactivex.exceptions.UndeliverableException
import io.reactivex.internal.operators.completable.CompletableFromCallable
import io.reactivex.plugins.RxJavaPlugins
import javax.inject.Inject

private const val LOG_CATEGORY: String = "KFCApplication"

class KFCApplicationInitializerImpl @Inject constructor(
    val context: Context,
    val kfcGlobalRepository: KFCGlobalRepository,
    val countryHelper: CountryHelper,
    val userActionsSharedPrefs: UserActionsSharedPrefs,
    val analyticsService: AnalyticsService,
    val serviceDataRepository: ServiceDataRepository,
    val kfcAppsFlyerAnalytics: KfcAppsFlyerAnalytics,
    val moEngageAnalytics: MoEngageAnalytics,
    val promoCodesRefreshProcessor: PromoCodesRefreshProcessor,
    val pushTokenManager: PushTokenManager,
    val unifiedApiAvailability: Lazy<UnifiedApiAvailability>
) : KFCApplicationInitializer {

    override fun init(): CompletableFromCallable {
        return Completable.fromCallable {
            // The handler is set first so that errors from the subscriptions started below reach
            // it.
            setDefaultRxErrorHandler()
            initCrashlytics()
            initSentry()
            validatePushToken()
        } as CompletableFromCallable
    }

    private fun setDefaultRxErrorHandler() {
        RxJavaPlugins.setErrorHandler { e ->
            // Expected errors are only logged, everything else is reported
            if (e is UndeliverableException || e is NoInternetException || e is InterruptedException) {
                // The error itself is not passed on, so these cases leave no stack trace in the
                // log.
                logInfo(LOG_CATEGORY, "RX error")
            } else {
                reportError(
                    LogTag.UNHANDLED_ERROR,
                    LOG_CATEGORY,
                    "RX error",
                    e
                )
            }
        }
    }

    private fun initCrashlytics() {
        val crashlytics = FirebaseCrashlytics.getInstance()
        // Each emitted device id is written to the Crashlytics log. The empty error callback drops
        // failures, so they never reach the global handler.
        userActionsSharedPrefs.deviceIdOnce()
            .subscribe(crashlytics::log) {}
    }

    private fun initSentry() {
        userActionsSharedPrefs.deviceIdOnce()
            .flatMapCompletable { deviceID ->
                analyticsService.setSentryUserId(deviceID)
                Completable.create { emitter ->
                    emitter.onComplete()
                }
            }
            .subscribe()
    }

    private fun validatePushToken() {
        pushTokenManager.validatePushToken()
            .subscribe({}, {
                reportError(LogTag.UNHANDLED_ERROR, LOG_CATEGORY, "ValidatePushToken error", it)
            })
    }
}
