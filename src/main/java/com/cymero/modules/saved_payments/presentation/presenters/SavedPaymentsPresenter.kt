/*
 * Runs the saved payment cards screen. It subscribes to the interactor's card stream, masks card
 * numbers, and keeps the last good card list so that a later failed emission does not clear it.
 * Each emission recomputes hasMore and isEmpty and sends them to the view along with the list.
 * Adding a card fetches a URL, drops the card subscription, opens the add-card screen, and
 * restarts the stream once the adding result arrives or fails. A successful removal also restarts
 * the stream, which reloads the list.
 */
package com.cymero.modules.saved_payments.presentation.presenters

import android.annotation.SuppressLint
import android.content.Context
import com.arellomobile.mvp.InjectViewState
import com.cymero.di.scopes.PresenterScope
import com.cymero.logging.logError
import com.cymero.logging.logWarning
import com.cymero.model.cart.payment.PaymentMethodModel
import com.cymero.model.saved_payments.AddCardResult
import com.cymero.model.saved_payments.CardsData
import com.cymero.modules.saved_payments.domain.interactors.PaymentCardsInteractor
import com.cymero.modules.saved_payments.presentation.views.SavedPaymentsView
import com.cymero.navigation.KfcRouter
import com.cymero.navigation.Screens
import com.cymero.presentation.presenters.BasePresenter
import com.cymero.presentation.presenters.asyncFlowable
import com.cymero.presentation.presenters.asyncSingle
import com.cymero.utils.checkout.PaymentMethodNameUtil
import io.reactivex.disposables.Disposable
import ru.cymero.kfc_delivery.R
import javax.inject.Inject

@InjectViewState
@PresenterScope
class SavedPaymentsPresenter @Inject constructor(
    context: Context,
    val router: KfcRouter,
    val paymentCardsInteractor: PaymentCardsInteractor,
) : BasePresenter<SavedPaymentsView>(context) {

    companion object {
        const val DEFAULT_PAGE = 0
    }


    /**
     * Shows the loader before subscribing. The first edit-state update uses the initial field
     * values: isLoadingMore false, hasMore false and isEmpty true.
     */
    override fun onFirstViewAttach() {
        viewState.updateLoading(true)
        listenPayments()
        viewState.updateEditCardsState(isLoadingMore, hasMore, false, isEmpty)
    }

    /**
     * The one live card stream. listenPayments replaces it, and it is set to null whenever it is
     * disposed.
     */
    private var paymentsSubscription: Disposable? = null
    var isLoadingMore = false
    /**
     * Takes allowAddNewCard from the latest successful emission, and becomes true when the
     * emission failed or carried no data.
     */
    var hasMore = false
    var isEmpty = true
    /**
     * Stays null until the first emission that did not fail. A failed emission leaves it
     * untouched, so it works as the cached list.
     */
    private var cards: List<PaymentMethodModel>? = null

    @SuppressLint
    fun listenPayments() {
        // Disposing the old stream first means a refresh or a restart after adding or removing a
        // card never leaves two streams updating the view.
        paymentsSubscription?.dispose()
        paymentsSubscription = null

        paymentsSubscription = paymentCardsInteractor.listenCards()
            .asyncFlowable(this)
            .subscribe({ cardsDataResult ->
                // Mask card numbers in the payment method names
                val cardsData = cardsDataResult.getOrNull()?.let {
                    CardsData(
                        it.paymentMethods.map {
                            it.copy(
                                methodName = PaymentMethodNameUtil.maskCardNumber(it.methodName)
                            )
                        },
                        it.getCardsFailed,
                        it.allowAddNewCard
                    )
                }

                viewState.updateLoading(false)
                // The emission counts as failed if the Result failed, if getCardsFailed is set, or
                // if there is no data. For example, a success whose data has getCardsFailed true
                // still counts as failed.
                val cardsFailed =
                    if (cardsDataResult.isFailure) true
                else cardsData?.getCardsFailed ?: true
                val hasPaymentsPreviously = cards?.isNotEmpty() ?: false
                // Example: the first emission fails while cards is null, so this is true and the
                // view shows the failure state. With two cards cached, the same failure gives
                // false and the cached two stay on screen.
                val isOnlyFailedCardsDataWasReceivedWithoutCachedResult =
                    cardsFailed && !hasPaymentsPreviously

                val receivedCards = (if (cardsDataResult.isFailure) null else cardsData)?.paymentMethods.orEmpty()
                hasMore = (if (cardsDataResult.isFailure) null else cardsData)?.allowAddNewCard ?: true
                if (!cardsFailed) {
                    val beforeUpdateCards = cards
                    if (beforeUpdateCards != null) {
                        // Finds the new card by equality against the previous list. For previous
                        // [A, B] and received [A, B, C] it picks C. Because cards is null before
                        // the first good emission, the initial load never shows the success
                        // message.
                        val addedCard = receivedCards.firstOrNull { card ->
                            !beforeUpdateCards.contains(card)
                        }
                        if (addedCard != null) {
                            viewState.showAddCardSuccessMessage(addedCard.methodName)
                        }
                    }
                    cards = receivedCards
                }
                // Computed from the cached list, so a failed emission with a cache still reports a
                // non-empty state.
                isEmpty = cards.orEmpty().isEmpty()
                // Stop listening when the cards failed and nothing is cached
                if (isOnlyFailedCardsDataWasReceivedWithoutCachedResult) {
                    // Disposes from inside its own callback, which stops all further emissions.
                    // Only refresh or another listenPayments call starts the stream again.
                    paymentsSubscription?.dispose()
                    paymentsSubscription = null
                }
                viewState.updatePayments(cards.orEmpty(), hasMore, isOnlyFailedCardsDataWasReceivedWithoutCachedResult)
                viewState.updateEditCardsState(isLoadingMore, hasMore, isOnlyFailedCardsDataWasReceivedWithoutCachedResult, isEmpty)
            }) { error ->
                viewState.updateLoading(false)
                logError("SavedPaymentsPresenter", "listenCards stopped", error = error)
            }
    }

    /** Pull to refresh: the card stream starts again, which reloads the list. */
    fun refresh() = listenPayments()

    @SuppressLint
    fun onAcceptAddCardClicked() {
        paymentCardsInteractor.getAddCardUrl()
            .asyncSingle(this)
            .doOnSubscribe {
                // Hides the add-card info and shows the loader before the URL request starts.
                // doFinally hides the loader again whatever the outcome.
                viewState.updateAddCardInfo(false)
                viewState.updateLoading(true)
            }
            .doFinally {
                viewState.updateLoading(false)
            }
            .subscribe({
                // An empty URL counts as invalid and leads to the error toast below instead of
                // navigation.
                val isAddCardUrlValid = it.isNotEmpty()
                if (isAddCardUrlValid) {
                    val router = Screens.AddCard()
                    // Stop listening to card updates before opening the add-card screen
                    paymentsSubscription?.dispose()
                    paymentsSubscription = null
                    this.router.navigateTo(router)
                    paymentCardsInteractor.listenAddingCard()
                        .asyncSingle(this)
                        .subscribe({ addCardResult ->
                            listenPayments()
                            when (addCardResult) {
                                AddCardResult.Success -> {
                                    logWarning(
                                        "SavedPaymentsPresenter",
                                        "success listenAddingCard"
                                    )
                                }
                                is AddCardResult.Error -> {
                                    // Only the Error result shows a toast. Success and Cancelled
                                    // are just logged.
                                    viewState.showErrorToast(
                                        R.string.saved_payments_default_error,
                                        false
                                    )
                                    logWarning(
                                        "SavedPaymentsPresenter",
                                        "error listenAddingCard"
                                    )
                                }
                                AddCardResult.Cancelled -> {
                                    logWarning(
                                        "SavedPaymentsPresenter",
                                        "cancel listenAddingCard"
                                    )
                                }
                            }
                        }, {
                            // An error from listenAddingCard also restarts the card stream, so the
                            // list does not stay without a subscription.
                            listenPayments()
                            logError(
                                "SavedPaymentsPresenter",
                                "listenAddingCard stopped",
                                error = it
                            )
                        })
                }
                if (isAddCardUrlValid.not()) {
                    viewState.showErrorToast(
                        R.string.saved_payments_default_error,
                        false
                    )
                }
            }, {
                logError(
                    "SavedPaymentsPresenter",
                    "error updateAddCardUrl",
                    error = it
                )
                viewState.showErrorToast(R.string.saved_payments_default_error, false)
            })
    }


    fun removeCard(selectedCard: PaymentMethodModel, removeCardConfirmed: Boolean) {
        // The delete alert closes whether or not the removal was confirmed. Only a confirmed
        // removal calls the interactor.
        viewState.updateDeleteCardAlert(selectedCard, false)
        if (removeCardConfirmed) {
            paymentCardsInteractor.removeCard(
                selectedCard.providerId,
                selectedCard.methodId
            )
                .asyncSingle(this)
                .doOnSubscribe {
                    viewState.updateLoading(true)
                }
                .doFinally {
                    viewState.updateLoading(false)
                }
                .subscribe({
                    // The interactor returns a Result. A failed Result shows the removal-specific
                    // toast, while an exception in the stream shows the default error toast.
                    val removeCardSuccess = it.isSuccess
                    if (removeCardSuccess) {
                        // Restarting the stream reloads the list without the removed card.
                        listenPayments()
                    }
                    if (removeCardSuccess.not()) {
                        viewState.showErrorToast(R.string.saved_payments_remove_card_error, false)
                    }
                }, {
                    viewState.showErrorToast(R.string.saved_payments_default_error, false)
                    logError(
                        "SavedPaymentsPresenter",
                        "error removeCard",
                        error = it
                    )
                })
        }
    }

}
