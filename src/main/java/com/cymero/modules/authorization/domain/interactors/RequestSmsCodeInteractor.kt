/*
 * Drives the SMS-code login handshake and reports each stage to analytics. preAuth makes the
 * repository's pre-auth call and, on success, schedules a push-lost runnable on the main-thread
 * handler. requestSmsCode then waits for a non-empty verify code from the repository, cancels that
 * runnable and hands the code to VerifyForSmsCodeInteractor. When the device config enables
 * skipping the auth push, preAuth completes at once and requestSmsCode verifies directly with an
 * empty token, so the runnable is never scheduled. Only preAuth schedules the runnable and resets
 * the stored code, so the normal requestSmsCode path relies on it having run first.
 */
package com.cymero.modules.authorization.domain.interactors

import android.os.Handler
import com.cymero.kfc_analytics_module.service.AnalyticsService
import com.cymero.modules.authorization.analytics_events.PreAuthFailureEvent
import com.cymero.modules.authorization.analytics_events.PreAuthRequestEvent
import com.cymero.modules.authorization.analytics_events.PreAuthSuccessEvent
import com.cymero.modules.authorization.analytics_events.UserVerifyDirectEvent
import com.cymero.modules.authorization.analytics_events.UserVerifyDirectFailureEvent
import com.cymero.modules.authorization.analytics_events.UserVerifyDirectSuccessEvent
import com.cymero.modules.authorization.analytics_events.UserVerifyEvent
import com.cymero.modules.authorization.analytics_events.UserVerifyFailureEvent
import com.cymero.modules.authorization.analytics_events.UserVerifySuccessEvent
import com.cymero.modules.authorization.domain.misc.SendPushLostAnalyticsRunnable
import com.cymero.modules.authorization.domain.repositories.AuthorizationRepository
import com.cymero.domain.repositories.DeviceConfigRepository
import io.reactivex.Completable
import io.reactivex.Single
import javax.inject.Inject

class RequestSmsCodeInteractor @Inject constructor(
        private val authorizationRepository: AuthorizationRepository,
        private val configRepository: DeviceConfigRepository,
        private val verifyForSmsCodeInteractor: VerifyForSmsCodeInteractor,
        private val analyticsService: AnalyticsService,
        private val mainThreadHandler: Handler,
        private val sendPushLostAnalyticsRunnable: SendPushLostAnalyticsRunnable
) {

    companion object {
        private const val LOG_TAG = "RequestSmsCodeInteractor"
        /**
         * 60 * 1000 = 60 000 ms: if no verify code arrives within one minute of a successful
         * pre-auth, the push-lost runnable runs.
         */
        private const val NOTIFICATION_LOST_TIMEOUT_MILLIS = (60 * 1000).toLong()
    }

    fun preAuth(phone: String): Completable {
        // Resets the stored code on every call, even on the skip path; listenVerifyCode ignores
        // empty values, so this reset value never counts as a received code.
        authorizationRepository.setVerifyCode("")
        if (isSkipAuthPushEnabled()) {
            return Completable.complete()
        }
        return userTokenPreAuth(phone)
                .doOnSubscribe { analyticsService.logEvents(PreAuthRequestEvent()) }
                .doOnError { analyticsService.logEvents(PreAuthFailureEvent()) }
                .doOnComplete {
                    // Scheduled only on success and before the success event, so a failed pre-auth
                    // never triggers the push-lost runnable.
                    delayedSendPushLostEvent()
                    analyticsService.logEvents(PreAuthSuccessEvent())
                }
    }

    fun requestSmsCode(phone: String): Completable {
        return if (isSkipAuthPushEnabled()) {
            requestSmsCodeWithoutVerify(phone)
        } else {
            requestSmsCodeNormal(phone)
        }
    }

    private fun isSkipAuthPushEnabled(): Boolean {
        return configRepository.isSkipAuthPushEnabled()
    }

    private fun requestSmsCodeNormal(phone: String): Completable {
        return listenVerifyCode()
                .flatMapCompletable { verifyCode ->
                    analyticsService.logEvents(listOf(UserVerifyEvent()))
                    // A code has arrived, so the pending push-lost runnable is removed before
                    // verification starts.
                    cancelDelayedSendPushLostEvent()
                    verifyForSmsCodeInteractor.verifyForSmsCode(verifyCode, phone)
                }
                .doOnDispose { cancelDelayedSendPushLostEvent() }
                .doOnError {
                    // This hook is chained after flatMapCompletable, so it runs when listening
                    // fails and also when verification fails, cancelling the runnable and logging
                    // the failure either way.
                    cancelDelayedSendPushLostEvent()
                    analyticsService.logEvents(listOf(UserVerifyFailureEvent()))
                }
                .doOnComplete { analyticsService.logEvents(listOf(UserVerifySuccessEvent())) }
    }

    private fun requestSmsCodeWithoutVerify(phone: String): Completable {
        // Direct path: no code is awaited, the verify token is empty and direct = true is passed
        // on.
        return verifyForSmsCodeInteractor.verifyForSmsCode(verifyToken = "", phone = phone, direct = true)
                .doOnSubscribe { analyticsService.logEvents(listOf(UserVerifyDirectEvent())) }
                .doOnError { analyticsService.logEvents(listOf(UserVerifyDirectFailureEvent())) }
                .doOnComplete { analyticsService.logEvents(listOf(UserVerifyDirectSuccessEvent())) }
    }

    private fun userTokenPreAuth(phone: String): Completable {
        return authorizationRepository.userTokenPreAuth(phone)
    }

    /**
     * Completes with the first non-empty code; firstOrError signals an error if the source ends
     * without emitting one.
     */
    private fun listenVerifyCode(): Single<String> {
        return authorizationRepository.listenVerifyCode()
                .filter { it.isNotEmpty() }
                .firstOrError()
    }

    /**
     * Both scheduling methods are synchronized on this instance, so posting and removing the
     * runnable never run at the same time.
     */
    @Synchronized
    private fun delayedSendPushLostEvent() {
        mainThreadHandler.postDelayed(sendPushLostAnalyticsRunnable, NOTIFICATION_LOST_TIMEOUT_MILLIS)
    }

    @Synchronized
    private fun cancelDelayedSendPushLostEvent() {
        mainThreadHandler.removeCallbacks(sendPushLostAnalyticsRunnable)
    }
}
