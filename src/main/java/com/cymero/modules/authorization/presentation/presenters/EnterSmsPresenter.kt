/*
 * Drives the SMS verification screen. On first view attach it starts a 60-second countdown and
 * requests a code for the phone number stored by initPresenter. It then checks each entered code
 * through authorizeInteractor, and once the countdown ends it lets the user ask for a new code.
 * All UI changes go through viewState commands for the timer, the button, the SMS field and
 * toasts. Call initPresenter before the first attach; otherwise the first request uses the empty
 * default number. Failures are mapped to readable string resources, shown as error toasts and
 * passed to logSentry.
 */
package com.cymero.modules.authorization.presentation.presenters

import android.content.Context
import android.os.CountDownTimer
import com.arellomobile.mvp.InjectViewState
import com.cymero.R
import com.cymero.di.scopes.PresenterScope
import com.cymero.extensions.logSentry
import com.cymero.modules.authorization.domain.interactors.AuthorizeInteractor
import com.cymero.modules.authorization.domain.interactors.RequestSmsCodeInteractor
import com.cymero.modules.authorization.presentation.mapper.ReadableErrorMapper
import com.cymero.modules.authorization.presentation.views.ButtonState
import com.cymero.modules.authorization.presentation.views.EnterSmsView
import com.cymero.modules.authorization.presentation.views.SmsFieldState
import com.cymero.modules.authorization.presentation.views.TimerState
import com.cymero.modules.authorization.utils.phone_number_formatter.helpers.PhoneFormatter
import com.cymero.presentation.presenters.BasePresenter
import io.reactivex.Completable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject

@InjectViewState
@PresenterScope
class EnterSmsPresenter
@Inject constructor(
    context: Context,
    private val requestSmsCodeInteractor: RequestSmsCodeInteractor,
    private val authorizeInteractor: AuthorizeInteractor,
    private val readableErrorMapper: ReadableErrorMapper)
    : BasePresenter<EnterSmsView>(context) {

    companion object {
        const val LOG_TAG = "EnterSmsPresenter"
    }

    // Stays empty until initPresenter sets it, and only requestSms reads it.
    private var phoneNumber: String = ""
    // Non-null only while a countdown runs; startTimer replaces it and cancelTimer clears it, so
    // at most one countdown is active.
    private var timer: CountDownTimer? = null

    fun initPresenter(phoneNumber: String) {
        this.phoneNumber = phoneNumber
    }

    override fun onFirstViewAttach() {
        super.onFirstViewAttach()
        // 60 * 1000 = 60000 ms with the default 1000 ms interval, so the view gets about one TICK
        // per second for a minute.
        startTimer((60 * 1000).toLong())
        requestSms()
    }

    // Any running countdown is cancelled first, so a restart begins again from the full time. The
    // button stays hidden until onFinish enables it.
    private fun startTimer(timeToEnd: Long, interval: Long = 1000) {
        if (timer != null) {
            cancelTimer()
        }

        viewState.changeTimerState(TimerState.STARTED)
        viewState.changeButtonState(ButtonState.HIDE)

        timer = object : CountDownTimer(timeToEnd, interval) {
            override fun onTick(millisUntilFinished: Long) {
                viewState.changeTimerState(TimerState.TICK(millisUntilFinished))
            }

            override fun onFinish() {
                viewState.changeButtonState(ButtonState.ENABLED)
                viewState.changeTimerState(TimerState.HIDE)
                // Clears the field after the countdown finishes, so the next startTimer finds
                // null.
                cancelTimer()
            }

        }.start()
    }

    private fun requestSms() {
        var phone = phoneNumber
        // The number is passed through PhoneFormatter.clearPhoneSymbols before the request, as in
        // the other entry points.
        phone = PhoneFormatter.clearPhoneSymbols(phone)
        // doFinally records the last auth try timestamp whether the request succeeds, fails or is
        // disposed.
        requestSmsCodeInteractor.requestSmsCode(phone)
            .compose(async())
            .doFinally { authorizeInteractor.setLastAuthTryTimestamp() }
            .subscribe(
            {
                viewState.changeButtonState(ButtonState.HIDE)
                viewState.showInfoToast(R.string.enter_sms_was_sent, R.drawable.ic_success)
            },
            { e: Throwable ->
                viewState.changeButtonState(ButtonState.HIDE)

                val readableErrorRes = readableErrorMapper.getReadableErrorRes(e as Exception)
                viewState.showErrorToast(readableErrorRes, true)

                logSentry(LOG_TAG, "getNewSmsCode error", e)
            })
    }

    fun onSmsCodeEntered(smsCode: String, phone: String) {
        checkSmsCode(smsCode, PhoneFormatter.clearPhoneSymbols(phone))
    }

    // doOnSubscribe shows LOADING while the call runs. doFinally sets the field back to ENABLED
    // after the success or error handler has run.
    private fun checkSmsCode(smsCode: String, phone: String) {
        authorizeInteractor.authorize(smsCode, phone)
            .compose(async())
            .doOnSubscribe { viewState.changeSmsFieldState(SmsFieldState.LOADING) }
            .doFinally { viewState.changeSmsFieldState(SmsFieldState.ENABLED) }
            .subscribe({ viewState.finishAuth() },
                { e: Throwable ->
                    viewState.changeSmsFieldState(SmsFieldState.ERROR)
                    val readableErrorRes = readableErrorMapper.getReadableErrorRes(e as Exception)
                    viewState.showErrorToast(readableErrorRes, true)
                    logSentry(LOG_TAG, "checkSmsCode error", e)
                })
    }

    fun onGetNewCodeClicked(phone: String) {
        getNewSmsCode(PhoneFormatter.clearPhoneSymbols(phone))
    }

    // Runs preAuth first, then hides the button and restarts the countdown, then requests the
    // code. The button shows LOADING from subscription onward.
    private fun getNewSmsCode(phone: String) {
        requestSmsCodeInteractor.preAuth(phone)
            .observeOn(AndroidSchedulers.mainThread())
            .andThen(Completable.fromCallable {
                viewState.changeButtonState(ButtonState.HIDE)
                startTimer((60 * 1000).toLong())
            })
            .observeOn(Schedulers.io())
            .andThen(requestSmsCodeInteractor.requestSmsCode(phone))
            .compose(async())
            .doOnSubscribe { viewState.changeButtonState(ButtonState.LOADING) }
            .doFinally { authorizeInteractor.setLastAuthTryTimestamp() }
            .subscribe(
            {
                viewState.showInfoToast(R.string.enter_sms_was_sent, R.drawable.ic_success)
            },
            { e: Throwable ->
                viewState.changeButtonState(ButtonState.HIDE)
                // The countdown restarts on failure too, so the user must wait another 60 s before
                // the button comes back.
                startTimer((60 * 1000).toLong())
                val readableErrorRes = readableErrorMapper.getReadableErrorRes(e as Exception)
                viewState.showErrorToast(readableErrorRes, true)
                logSentry(LOG_TAG, "getNewSmsCode error", e)
            })
    }

    fun onBackButtonClicked() {
        viewState.goBack()
    }

    // Stops the countdown so it does not keep calling viewState after the presenter is destroyed.
    override fun onDestroy() {
        super.onDestroy()
        cancelTimer()
    }

    // With a null timer the cancel is skipped and the field simply stays null.
    private fun cancelTimer() {
        timer?.cancel()
        timer = null
    }

}
