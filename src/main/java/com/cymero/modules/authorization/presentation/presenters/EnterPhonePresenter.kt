/*
 * Drives the phone entry screen. A click strips symbols from the phone, asks the SMS interactor to
 * pre-authorize it and, on success, opens the SMS screen. A single CountDownTimer held in `timer`
 * enforces a cooldown: while it runs the button stays hidden and every tick sends the remaining
 * millis to the view. The cooldown length comes from authorizeInteractor, which records the time
 * of each attempt when the request ends. The terms button loads terms data on its own path and
 * shows either the terms or an error toast.
 */
package com.cymero.modules.authorization.presentation.presenters

import android.content.Context
import android.os.CountDownTimer
import com.arellomobile.mvp.InjectViewState
import com.cymero.R
import com.cymero.di.scopes.PresenterScope
import com.cymero.extensions.logSentry
import com.cymero.kfc_analytics_module.service.AnalyticsService
import com.cymero.modules.authorization.analytics_events.AuthCancelEvent
import com.cymero.modules.authorization.domain.interactors.AuthorizeInteractor
import com.cymero.modules.authorization.domain.interactors.RequestSmsCodeInteractor
import com.cymero.modules.authorization.domain.interactors.TermsInteractor
import com.cymero.modules.authorization.presentation.mapper.ReadableErrorMapper
import com.cymero.modules.authorization.presentation.views.ButtonState
import com.cymero.modules.authorization.presentation.views.EnterPhoneView
import com.cymero.modules.authorization.presentation.views.TimerState
import com.cymero.modules.authorization.utils.phone_number_formatter.helpers.PhoneFormatter
import com.cymero.modules.map.domain.models.country.CountryEnum
import com.cymero.presentation.presenters.BasePresenter
import javax.inject.Inject

/**
 * Отправляет запрос на получения кода через смс
 */
@InjectViewState
@PresenterScope
class EnterPhonePresenter @Inject constructor(
    context: Context,
    private val requestSmsCodeInteractor: RequestSmsCodeInteractor,
    private val authorizeInteractor: AuthorizeInteractor,
    private val termsInteractor: TermsInteractor,
    private val readableErrorMapper: ReadableErrorMapper,
    private val analyticsService: AnalyticsService
) : BasePresenter<EnterPhoneView>(context) {

    /**
     * Non-null only while a countdown runs. onFinish and cancelTimer set it back to null, and
     * onPhoneChanged reads null as "no cooldown".
     */
    private var timer: CountDownTimer? = null

    override fun onFirstViewAttach() {
        super.onFirstViewAttach()
        viewState.setupPhoneInput(CountryEnum.RUSSIA.title)
    }

    /**
     * Restores the cooldown when the view starts. If the interactor reports a nonzero remaining
     * time, the button is hidden and the countdown restarts from that value; for example, 25000
     * gives a 25 s timer.
     */
    fun onStartView() {
        val timeToNewAuthRequestMillis = authorizeInteractor.getTimeToNewAuthRequestMillis()
        if (timeToNewAuthRequestMillis != 0L) {
            viewState.changeButtonState(ButtonState.HIDE)
            startTimer(timeToNewAuthRequestMillis)
        }
    }

    fun onBackButtonClicked() {
        analyticsService.logEvents(AuthCancelEvent())
        viewState.closeFragment()
    }

    /**
     * The cooldown is checked first, so a click during it only restarts the timer and sends no
     * request.
     */
    fun onAuthPhoneBtnClicked(phone: String) {
        val timeToNewAuthRequestMillis = authorizeInteractor.getTimeToNewAuthRequestMillis()
        if (timeToNewAuthRequestMillis != 0L) {
            viewState.changeButtonState(ButtonState.HIDE)
            startTimer(timeToNewAuthRequestMillis)
            return
        }

        val phoneClear = PhoneFormatter.clearPhoneSymbols(phone)
        // The request gets the cleared phone, while the SMS screen gets the original string.
        // doFinally stamps the attempt time on success, error or disposal, and later calls to
        // getTimeToNewAuthRequestMillis count from that stamp.
        requestSmsCodeInteractor.preAuth(phoneClear)
            .compose(async())
            .doOnSubscribe {
                viewState.changeButtonState(ButtonState.LOADING)
            }
            .doFinally { authorizeInteractor.setLastAuthTryTimestamp() }
            .subscribe({
                viewState.changeButtonState(ButtonState.ENABLED)
                viewState.showSmsScreen(phone)
            }, {
                viewState.changeButtonState(ButtonState.HIDE)
                // After any failure the button is locked for 60000 ms, which is 60 ticks at the
                // default 1000 ms interval.
                startTimer(60000)
                viewState.showErrorToast(readableErrorMapper.getReadableErrorRes(it as Exception), true)
                logSentry(LOG_TAG, "requestSmsCode error", it)
            })
    }

    /**
     * Only one timer can run at a time, because a running timer is cancelled before the new one
     * replaces it. onFinish enables the button and hides the timer, then clears the field so that
     * typing can enable the button again.
     */
    private fun startTimer(timeToEnd: Long, interval: Long = 1000) {
        if (timer != null) {
            cancelTimer()
        }
        viewState.changeTimerState(TimerState.STARTED)
        timer = object : CountDownTimer(timeToEnd, interval) {
            override fun onFinish() {
                viewState.changeButtonState(ButtonState.ENABLED)
                viewState.changeTimerState(TimerState.HIDE)
                cancelTimer()
            }

            override fun onTick(millisUntilFinished: Long) {
                viewState.changeTimerState(TimerState.TICK(millisUntilFinished))
            }

        }.start()
    }

    internal fun cancelTimer() {
        timer?.cancel()
        timer = null
    }

    /**
     * Terms are loaded through asyncSingle. On failure the error goes to Sentry and the view shows
     * terms_open_error.
     */
    fun onButtonMoreClicked() {
        termsInteractor.getTermsData()
            .compose(asyncSingle())
            .subscribe({ terms ->
                viewState.showTermsAndConditions(terms)
            }, { error ->
                logSentry(LOG_TAG, "error to show terms", error)
                viewState.showErrorToast(R.string.terms_open_error, true)
            })
    }

    /**
     * Typing during a countdown can never enable the button, because a valid number alone is not
     * enough while a timer exists.
     */
    fun onPhoneChanged(isNumberValid: Boolean) {
        if (isNumberValid && timer == null) {
            viewState.changeButtonState(ButtonState.ENABLED)
        } else {
            viewState.changeButtonState(ButtonState.HIDE)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Stops the countdown so that no tick or finish callback reaches the view after the
        // presenter is destroyed.
        cancelTimer()
    }

    companion object {

        /**
         * Tag that logSentry uses for both the SMS request errors and the terms errors.
         */
        const val LOG_TAG = "EnterPhonePresenter"
    }
}
