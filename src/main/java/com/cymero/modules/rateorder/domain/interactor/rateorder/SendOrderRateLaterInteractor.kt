/*
 * Sends a rate-later request for an order as a fire-and-forget call. The request is subscribed on
 * the io scheduler and its disposable is dropped, so it can't be cancelled and the caller gets no
 * result. Outcomes reach only the logs. A successful response is logged as a warning, an
 * unsuccessful one is reported with its errors, and a thrown error is reported with its cause.
 */
package com.cymero.modules.rateorder.domain.interactor.rateorder

import android.annotation.SuppressLint
import com.cymero.logging.logWarning
import com.cymero.logging.reportError
import com.cymero.modules.rateorder.domain.repositories.FeedbackRepository
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class SendOrderRateLaterInteractor @Inject constructor(
    private val feedbackRepository: FeedbackRepository
) {
    companion object

    @SuppressLint("CheckResult")
    fun sendRateLater(orderId: String) {
        // With no observeOn, both callbacks run on an io thread.
        feedbackRepository.sendRateLater(orderId)
            .subscribeOn(Schedulers.io())
            .subscribe(
                {
                    if (it.isSuccessful()) {
                        logWarning(
                            tag = "SendOrderRateLaterInteractor",
                            log = "sendFeedbackRateLater success"
                        )
                    } else {
                        reportError(
                            tag = "SendOrderRateLaterInteractor",
                            message = "sendFeedbackRateLater backend errors: ${it.errors}",
                            additionalInfo = null,
                            cause = null
                        )
                    }

                },
                {
                    reportError(
                        tag = "SendOrderRateLaterInteractor",
                        message = "sendFeedbackRateLater error",
                        additionalInfo = null,
                        cause = it
                    )
                }
            )
    }
}
