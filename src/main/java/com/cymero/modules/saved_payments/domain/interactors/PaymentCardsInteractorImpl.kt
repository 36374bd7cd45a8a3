/*
 * Wraps payment-repository calls in Rx streams for saved-card screens and reads the add-card flag
 * from the config repository. Card lists are polled, a failed load falls back to a value built
 * from the flag alone, and distinctUntilChanged passes on a poll only when it differs from the
 * previous one. Removal returns server errors as a failed Result. The URL lookup turns server
 * errors into an error signal and stores a good URL in the repository. The add-card outcome
 * arrives through a listener set on the repository.
 */
package com.cymero.modules.saved_payments.domain.interactors

import com.cymero.logging.reportError
import com.cymero.model.cart.payment.PaymentMethodData
import com.cymero.model.saved_payments.AddCardResult
import com.cymero.model.saved_payments.CardsData
import com.cymero.modules.config.domain.repositories.ConfigRepository
import com.cymero.modules.payment.domain.repositories.AddCardResultListener
import com.cymero.modules.payment.domain.repositories.PaymentRepository
import com.cymero.network.dto.payment.response.PaymentAddCardResponseDto
import com.cymero.network.dto.payment.response.PaymentRemoveCardResponseDto

import io.reactivex.Flowable
import io.reactivex.Single
import io.reactivex.SingleEmitter

import java.util.concurrent.Callable
import java.util.concurrent.TimeUnit

class PaymentCardsInteractorImpl(
    val paymentRepository: PaymentRepository,
    private val configRepository: ConfigRepository
) : PaymentCardsInteractor {

    // Polls the saved cards right away and then every 5 seconds
    override fun listenCards(): Flowable<Result<CardsData>> =
        Flowable.interval(5, TimeUnit.SECONDS)
            .startWith(0L)
            .flatMapSingle {
                // firstOrError takes the flag's current value on every tick, so a change to the
                // flag shows up at the next poll.
                configRepository.observeRegistrationEnabled()
                    .firstOrError()
                    .flatMap { allowAddCard: Boolean ->
                        paymentRepository.loadCards()
                            .map<Result<CardsData>> { dto: PaymentMethodData ->
                                if (dto.errorsCode.isNotBlank())
                                    // A non-blank errorsCode discards dto.payments and yields a
                                    // value built from the flag alone, with its other fields at
                                    // their defaults. Otherwise the list is kept, minus entries
                                    // with the one methodId filtered out below.
                                    Result.success<CardsData>(
                                        CardsData(allowAddCard)
                                    )
                                else
                                    Result.success<CardsData>(
                                        CardsData(
                                            paymentMethods = dto.payments
                                                .filter { it.methodId != "tinkoff_new_card" },
                                            getCardsFailed = false,
                                            allowAddNewCard = allowAddCard
                                        )
                                    )
                            }
                            .onErrorResumeNext {
                                // A failed load also becomes a success value, so one bad poll does
                                // not end the interval stream.
                                Single.just(
                                    Result.success<CardsData>(
                                        CardsData(allowAddCard)
                                    )
                                )
                            }
                    }
            }
            .distinctUntilChanged()

    /**
     * The outcome depends only on the errors list in the checkCardStatus response: a null or empty
     * list gives success(true). Server errors come back as Result.failure inside a successful
     * Single, so callers must check the Result and not rely on onError.
     */
    override fun removeCard(providerId: String, methodId: String): Single<Result<Boolean>> =
        paymentRepository.checkCardStatus(
            providerId,
            methodId
        ).map { dto: PaymentRemoveCardResponseDto ->
            if (dto.errors?.isNotEmpty() == true) {
                val message = "KFCPaymentManager.paymentRemoveCard: request return error"
                reportError(
                    tag = "PaymentCardsInteractorImpl",
                    message = message
                )
                Result.failure<Boolean>(Throwable(message))
            } else
                Result.success<Boolean>(true)
        }

    /**
     * Completes on the first callback only; a Single ignores later callbacks, and the listener is
     * replaced with an empty one on dispose.
     */
    override fun listenAddingCard(): Single<AddCardResult> =
        Single.create { emitter: SingleEmitter<AddCardResult> ->
            paymentRepository.setAddCardListener(object : AddCardResultListener {
                // Every callback resolves the Single with a value, and even onError emits
                // AddCardResult.Error through onSuccess, so subscribers receive all three outcomes
                // the same way.
                override fun onCancel() {
                    emitter.onSuccess(AddCardResult.Cancelled)
                }

                override fun onError() {
                    emitter.onSuccess(
                        AddCardResult.Error(
                            Throwable(
                                "KFCPaymentManager.paymentAddCard: showPayment3DS failed"
                            )
                        )
                    )
                }

                override fun onSuccess() {
                    emitter.onSuccess(AddCardResult.Success)
                }
            })
            // RxJava 2's create emitter disposes itself after onSuccess, so this also runs right
            // after the first callback, not only when the subscriber disposes.
            emitter.setCancellable {
                paymentRepository.setAddCardListener(object : AddCardResultListener {
                    override fun onCancel() {}
                    override fun onError() {}
                    override fun onSuccess() {}
                })
            }
        }

    /**
     * Example: errors is empty but value is null, so urlString is empty and the Single fails with
     * the "urlString is empty" message, and saveCard is never called.
     */
    override fun getAddCardUrl(): Single<String> =
        paymentRepository.getSavedCards()
            .map { dto: PaymentAddCardResponseDto ->
                val errors = dto.errors
                val value = dto.value

                // isNullOrEmpty treats a null errors field like an empty one, so only a non-empty
                // list counts as a server error.
                if (!errors.isNullOrEmpty()) {
                    val message = "KFCPaymentManager.paymentAddCard: request return error: $errors"
                    reportError(tag = "PaymentCardsInteractorImpl", message = message)
                    Result.failure<String>(Throwable(message))
                } else {
                    val urlString = value?.paymentUrl.orEmpty()
                    if (urlString.isEmpty()) {
                        val message = "KFCPaymentManager.paymentAddCard: urlString is empty"
                        reportError(tag = "PaymentCardsInteractorImpl", message = message)
                        // Failures are wrapped here and unwrapped by getOrThrow below, which sends
                        // the Throwable down the chain as onError and skips the saveCard step.
                        Result.failure<String>(Throwable(message))
                    } else
                        Result.success<String>(urlString)
                }
            }
            .flatMap { result: Result<String> ->
                Single.fromCallable(Callable { result.getOrThrow() })
            }
            // The add-card screen reads the form's address from the repository
            .doOnSuccess { url -> paymentRepository.saveCard(url) }

    companion object
}
