/*
 * Sends the user's order rating to the feedback repository, working from one snapshot of
 * RateOrderStore state. sendFeedback reads the state once and returns early unless sending is
 * enabled. It then collects the keys of the selected rate items and subscribes to the repository
 * request. Progress and outcome go back to the store as loading actions, and as labels that either
 * close the screen or show an error.
 */
package com.cymero.modules.rateorder.domain.interactor.rateorder

import com.cymero.logging.reportError
import com.cymero.modules.rateorder.domain.repositories.FeedbackRepository
import com.cymero.modules.rateorder.domain.store.RateOrderStore
import io.reactivex.disposables.CompositeDisposable
import javax.inject.Inject

class RateOrderInteractor @Inject constructor(
    private val rateOrderStore: RateOrderStore,
    private val feedbackRepository: FeedbackRepository
) {
    /**
     * Holds every request subscription made by sendFeedback; this class never disposes it, so
     * disposal is left to whoever holds the interactor.
     */
    val disposables: CompositeDisposable = CompositeDisposable()

    fun sendFeedback() {
        // Takes the first state the store emits, blocking the caller until one arrives. The
        // request below uses only this snapshot, so edits made while the request runs are not
        // sent.
        val state = rateOrderStore.getStateChanges().blockingFirst()

        if (!state.isSendEnabled())
            return

        // A rate of 5 reads selections from rateItemsMaxRate and any other rate from rateItems.
        // For example, rate 5 with OrderAccuracy and Cleanness selected there sends the keys
        // orderAccuracy and cleanness.
        if (state.rate == 5) {
            val selectedItems = state.rateItemsMaxRate.filter { it.selected }
            val ids = selectedItems.map { it.key }
            // Throws a NullPointerException when the state has no order id; an unanswered
            // contactMe (null) is sent as false.
            val orderId = state.orderId!!
            val contactMe = state.contactMe ?: false
            val rate = state.rate
            val comment = state.comment

            // StartLoadingAction is dispatched on subscription, before the request runs. Both
            // callbacks dispatch StopLoadingAction first, so the loading state ends on every
            // outcome.
            disposables.add(feedbackRepository.sendFeedback(orderId, rate, ArrayList(ids), comment, contactMe)
                .doOnSubscribe { rateOrderStore.dispatch(RateOrderAction.StartLoadingAction) }
                .subscribe({
                    rateOrderStore.dispatch(RateOrderAction.StopLoadingAction)
                    // A delivered response can still report failure. Only a successful one reaches
                    // saveFeedback and closes the screen with the sent rate; otherwise its errors
                    // are logged and the error message label is shown.
                    if (it.isSuccessful()) {
                        val orderId = state.orderId
                        feedbackRepository.saveFeedback(orderId)
                        rateOrderStore.dispatchLabel(
                            RateOrderStore.Label.CloseAndUpdateOrderList(state.rate)
                        )
                    } else {
                        reportError(
                            tag = "RateOrderInteractor",
                            message = """
                                feedbackRepository.sendFeedback() backend errors: ${it.errors}
                            """.trimIndent()
                        )
                        rateOrderStore.dispatchLabel(RateOrderStore.Label.ShowErrorMessage())
                    }
                }, {
                    // Stream errors land here and are reported with their cause, followed by the
                    // same error label as a rejected response.
                    rateOrderStore.dispatch(RateOrderAction.StopLoadingAction)
                    reportError(
                        tag = "RateOrderInteractor",
                        message = "feedbackRepository.sendFeedback() error",
                        cause = it
                    )
                    rateOrderStore.dispatchLabel(RateOrderStore.Label.ShowErrorMessage())
                }))
        } else {
            // Same request as the rate-5 branch, differing only in taking selections from
            // rateItems.
            val selectedItems = state.rateItems.filter { it.selected }
            val ids = selectedItems.map { it.key }
            val orderId = state.orderId!!
            val contactMe = state.contactMe ?: false
            val rate = state.rate
            val comment = state.comment

            disposables.add(feedbackRepository.sendFeedback(orderId, rate, ArrayList(ids), comment, contactMe)
                .doOnSubscribe { rateOrderStore.dispatch(RateOrderAction.StartLoadingAction) }
                .subscribe({
                    rateOrderStore.dispatch(RateOrderAction.StopLoadingAction)
                    if (it.isSuccessful()) {
                        val orderId = state.orderId
                        feedbackRepository.saveFeedback(orderId)
                        rateOrderStore.dispatchLabel(
                            RateOrderStore.Label.CloseAndUpdateOrderList(state.rate)
                        )
                    } else {
                        reportError(
                            tag = "RateOrderInteractor",
                            message = """
                                feedbackRepository.sendFeedback() backend errors: ${it.errors}
                            """.trimIndent()
                        )
                        rateOrderStore.dispatchLabel(RateOrderStore.Label.ShowErrorMessage())
                    }
                }, {
                    rateOrderStore.dispatch(RateOrderAction.StopLoadingAction)
                    reportError(
                        tag = "RateOrderInteractor",
                        message = "feedbackRepository.sendFeedback() error",
                        cause = it
                    )
                    rateOrderStore.dispatchLabel(RateOrderStore.Label.ShowErrorMessage())
                }))
        }
    }

    companion object {
        const val DEFAULT_VALUE = 0
    }
}
