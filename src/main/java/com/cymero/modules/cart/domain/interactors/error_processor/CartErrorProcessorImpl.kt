/*
 * Turns a failed cart call into a CartErrorProcessingResult, deciding whether to pass the error
 * on, swap it for a specific domain exception, or restore the cart. processError sorts by
 * exception type and HTTP status, and hands cart error codes, whether thrown directly or parsed
 * from a 400 body, to processErrorCode. Codes that are neither special-cased nor found in
 * KnownCartErrorMap go to rebuildCart, which tries CartRebuilder first and otherwise creates a
 * fresh cart for the default store. Every outcome then passes through a final map in processError
 * that posts an authorization event for NeedAuthError.
 */
package com.cymero.modules.cart.domain.interactors.error_processor

import com.google.gson.Gson
import com.cymero.data.utils.cart_initializer.CartInitializer
import com.cymero.data.utils.cart_rebuilder.CartRebuilder
import com.cymero.logging.logError
import com.cymero.logging.logWarning
import com.cymero.logging.reportError
import com.cymero.model.cart.cart_result.CartResult
import com.cymero.modules.cart.domain.error_processor.KnownCartErrorMap
import com.cymero.modules.cart.domain.error_processor.RebuildCartErrorMap
import com.cymero.modules.events.EventBus
import com.cymero.modules.events.GlobalEvent
import com.cymero.modules.map.domain.interactors.DefaultStoreInteractor
import com.cymero.network.dto.cart.CartResponseDto
import io.reactivex.Single
import io.reactivex.internal.operators.single.SingleFlatMap
import io.reactivex.internal.operators.single.SingleMap
import retrofit2.HttpException
import ru.cymero.kfc_delivery.R

/**
 * The rebuilder, the initializer and the default store interactor are used only by rebuildCart.
 * The event bus is used only in the final mapping step of processError.
 */
class CartErrorProcessorImpl(
    val cartRebuilder: CartRebuilder,
    val cartInitializer: CartInitializer,
    val eventBus: EventBus,
    val defaultStoreInteractor: DefaultStoreInteractor
) : CartErrorProcessor {

    companion object {
        /**
         * Fallback value for a code that has no entry in KnownCartErrorMap.
         */
        const val defaultCode = 0
    }

    /**
     * The branches are checked in order. Among HTTP statuses only 400, 401 and 503 get their own
     * branch; any other status reaches the else branch, is reported and is passed on unchanged.
     */
    override fun processError(exception: Throwable): SingleMap<CartErrorProcessingResult, CartErrorProcessingResult> =
        SingleMap(
            when {
                // Ошибки с кодом ошибки корзины
                exception is CartErrorCodeException -> {
                    processErrorCode(exception)
                }

                // Http ошибки, требующие пересоздания корзины
                exception is HttpException && exception.code() == 401 -> {
                    logError("CartErrorProcessorImpl", "Error update cart, 4xx errors", exception)
                    rebuildCart(exception)
                }

                // A 503 is handled the same way as 401: the cart is rebuilt and the original
                // exception is kept.
                exception is HttpException && exception.code() == 503 -> {
                    logError("CartErrorProcessorImpl", "Error update cart, 503 error", exception)
                    rebuildCart(exception)
                }

                exception is HttpException && exception.code() == 400 -> {
                    // Reads the error body as text (empty when the body is absent) and parses it
                    // as CartResponseDto. A parse failure becomes null instead of throwing. Only
                    // the code of the first entry in errors is used, so a body whose first error
                    // has code "discount.unauthorized" is routed like a thrown
                    // CartErrorCodeException with that code.
                    val errorCode = exception
                        .response()
                        ?.errorBody()
                        ?.string()
                        .orEmpty()
                        .let { result ->
                            runCatching { Gson().fromJson(result, CartResponseDto::class.java) }
                                .getOrNull()
                            ?.errors?.firstOrNull()?.code
                        }

                    // A missing or blank code, for example from an empty or unparseable body,
                    // leaves the HttpException as the result with cartRecreated false.
                    if (!errorCode.isNullOrBlank()) {
                        processErrorCode(CartErrorCodeException(errorCode))
                    } else {
                        Single.just(CartErrorProcessingResult(exception, false))
                    }
                }

                // Не известные нам ошибки
                else -> {
                    // Unrecognised exceptions are reported but trigger no rebuild.
                    reportError("CartErrorProcessorImpl", "processOtherExceptions: unknown exception", cause = exception)
                    Single.just(CartErrorProcessingResult(exception, false))
                }
            }
        ) { cartErrorProcessingResult ->
            if (cartErrorProcessingResult.exception is NeedAuthError) {
                // Runs after whichever branch produced the result, so a NeedAuthError from any
                // path posts CartNeedsAuthorization; the result itself is returned unchanged.
                eventBus.post(
                    GlobalEvent.CartNeedsAuthorization
                )
            }
            cartErrorProcessingResult
        }

    /**
     * Exact codes are matched first, then KnownCartErrorMap, then RebuildCartErrorMap. A code
     * found in both maps therefore gets the known-error branch. All exact-match branches return a
     * specific exception with cartRecreated false and leave the cart untouched.
     */
    fun processErrorCode(e: CartErrorCodeException): Single<CartErrorProcessingResult> =
        when {
            // Wraps a string resource so the UI can show why the promo code was refused.
            e.errorCode == "discount.unauthorized" -> {
                logWarning("CartErrorProcessorImpl", "Discount unauthorized error")
                Single.just(
                    CartErrorProcessingResult(
                        DiscountUnauthorizedError(R.string.cart_promocode_unauthorized),
                        false
                    )
                )
            }
            e.errorCode == "cart.discount.loyalty" -> {
                logWarning("CartErrorProcessorImpl", "Discount unavailable because of loyalty items in cart")
                Single.just(
                    CartErrorProcessingResult(
                        DiscountUnavailableByLoyaltyError(
                            R.string.loyalty_disabled_by_promocode_notify
                        ),
                        false
                    )
                )
            }
            // This NeedAuthError is what makes the final step in processError post the
            // authorization event.
            e.errorCode == "cart.validation.customer" -> {
                logWarning("CartErrorProcessorImpl", "need auth error")
                Single.just(CartErrorProcessingResult(NeedAuthError(), false))
            }
            e.errorCode == "discount.not_active_channel" -> {
                logWarning("CartErrorProcessorImpl", "Known cart error")
                Single.just(
                    CartErrorProcessingResult(
                        DiscountNotActiveChannelError(),
                        false
                    )
                )
            }
            e.errorCode == "NotFound" -> {
                logWarning("CartErrorProcessorImpl", "Known cart error")
                val res = if (e.errorCode in KnownCartErrorMap.errorMessagesByCode.keys) {
                    KnownCartErrorMap.errorMessagesByCode[e.errorCode]!!
                } else {
                    defaultCode
                }
                Single.just(
                    CartErrorProcessingResult(
                        DiscountNotFoundError(),
                        false
                    )
                )
            }
            // A quantity limit is reported as ReachedUpLimitError without changing the cart.
            e.errorCode == "cart.validation.item_quantity" -> {
                logWarning("CartErrorProcessorImpl", "Known cart error")
                Single.just(
                    CartErrorProcessingResult(
                        ReachedUpLimitError(),
                        false
                    )
                )
            }
            // A mapped code surfaces as KnownCartError with the mapped message and cartRecreated
            // false. The rebuild Single is returned only when the lookup yields null.
            e.errorCode in KnownCartErrorMap.errorMessagesByCode -> {
                logWarning("CartErrorProcessorImpl", "Known cart error")
                val rebuild = rebuildCart(e)
                val res = KnownCartErrorMap.errorMessagesByCode[e.errorCode]
                if (res != null) {
                    Single.just(CartErrorProcessingResult(KnownCartError(res), false))
                } else {
                    reportError("CartErrorProcessorImpl", "Not exist error res in map")
                    rebuild
                }
            }
            // Codes listed for rebuild recreate the cart, and the result keeps the
            // CartErrorCodeException as its exception.
            e.errorCode in RebuildCartErrorMap.rebuildErrorCodes -> {
                rebuildCart(e)
            }
            else -> {
                reportError("CartErrorProcessorImpl", "processErrorCode: unknown error code: ${e.errorCode}")
                // Unknown codes are reported and still trigger a rebuild.
                rebuildCart(e)
            }
        }

    /**
     * Success yields the input exception with cartRecreated true. When the rebuild fails, a new
     * cart is created for the default store; if that succeeds the result is (e, true), and if it
     * fails the initializer's error is returned with cartRecreated false.
     */
    fun rebuildCart(e: Exception): SingleFlatMap<CartResult, CartErrorProcessingResult> =
        SingleFlatMap(
            cartRebuilder
                .rebuildCart(false, false)
                .onErrorResumeNext {
                    // Any error from the rebuilder is turned into a Failure with an empty list, so
                    // it takes the same new-cart path as a reported failure.
                    Single.just(CartResult.Failure(listOf()))
                }
        ) { cartFillResult ->
            when (cartFillResult) {
                is CartResult.Failure -> {
                    // An error from getDefaultStoreId is not caught here and fails the returned
                    // Single; only errors from initializing the cart are turned into a result.
                    defaultStoreInteractor.getDefaultStoreId()
                        .flatMap { defaultStoreId ->
                            cartInitializer
                                .initializeCartFromCode(defaultStoreId)
                                .andThen(
                                    Single.just(CartErrorProcessingResult(e, true))
                                )
                                .onErrorResumeNext { error ->
                                    Single.just(CartErrorProcessingResult(error, false))
                                }
                        }
                }
                else -> Single.just(CartErrorProcessingResult(e, true))
            }
        }
}
