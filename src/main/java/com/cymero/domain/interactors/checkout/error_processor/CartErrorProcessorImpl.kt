/*
 * Turns a cart error code or exception into a CartErrorProcessingResult, usually by rebuilding the
 * cart through CartRebuilder and falling back to CartInitializer. Both public methods go through
 * processErrors. It chooses between the rebuild chain, an immediate known-error failure, a
 * DiscountUnauthorizedError or plain success, based on the code and the exception.
 * processCartErrorsSingle emits the result unchanged, while processCartErrorsCompletable completes
 * on success and signals a KnownCartError on failure. In both, a failure flagged needAuth first
 * sends the router to the phone-entry auth screen, set to return to the cart.
 */
package com.cymero.domain.interactors.checkout.error_processor

import com.cymero.R
import com.cymero.model.cart.cart_result.CartResult
import com.cymero.data.utils.cart_initializer.CartInitializer
import com.cymero.data.utils.cart_rebuilder.CartRebuilder
import com.cymero.domain.models.checkout.error_processor.KnownCartErrorMap
import com.cymero.extensions.logSentry
import com.cymero.extensions.logW
import com.cymero.extensions.logE
import com.cymero.navigation.KfcRouter
import com.cymero.navigation.Screens

import io.reactivex.Completable
import io.reactivex.Single

import retrofit2.HttpException

class CartErrorProcessorImpl(
    private val cartRebuilder: CartRebuilder,
    private val cartInitializer: CartInitializer,
    private val router: KfcRouter
) : CartErrorProcessor {

    /**
     * No separate error code is accepted here; only a CartErrorCodeException supplies one, so any
     * other exception goes down the exception-only path in processErrors.
     */
    override fun processCartErrorsCompletable(exception: Throwable?): Completable {
        val processingResult =
            if (exception is CartErrorCodeException) processErrors(errorCode = exception.errorCode)
            else processErrors(exception = exception)
        return processingResult
            .flatMapCompletable {
                when (it) {
                    CartErrorProcessingResult.Success -> Completable.complete()
                    is CartErrorProcessingResult.Failure -> {
                        // Navigation happens when the failure is emitted, before the error reaches
                        // the subscriber.
                        if (it.needAuth) router.navigateTo(
                            Screens.authEnterPhone(returnToCart = true)
                        )
                        // Failures reach the caller as an error signal rather than a value,
                        // keeping the message resource and the auth flag.
                        Completable.error(KnownCartError(it.errorToShowRes, it.needAuth))
                    }
                }
            }
    }

    override fun processCartErrorsSingle(
        errorCode: String?,
        exception: Throwable?
    ): Single<CartErrorProcessingResult> {
        // A CartErrorCodeException supplies its own code; otherwise the errorCode argument is used.
        return if (exception is CartErrorCodeException) {
            processErrors(errorCode = exception.errorCode)
        } else {
            processErrors(errorCode = errorCode, exception = exception)
        }.flatMap {
            // Failures are not turned into errors here; only the needAuth case adds a side effect,
            // and the result is re-emitted unchanged.
            if (it is CartErrorProcessingResult.Failure && it.needAuth)
                router.navigateTo(
                    Screens.authEnterPhone(returnToCart = true)
                )
            Single.just(it)
        }
    }

    private fun processErrors(
        errorCode: String? = null,
        exception: Throwable? = null
    ): Single<CartErrorProcessingResult> {
        // Rebuild chain, assembled up front and returned by most branches below. A rebuild Failure
        // is tagged with the message from getErrorRes; for example, code "cart.validation" gives
        // R.string.error_header.
        val processingResult = cartRebuilder.cartRebuild(false, false)
            .map { mapCartFillResult(it, getErrorRes(errorCode)) }
            .flatMap {
                // After a failed rebuild the cart is reinitialized from a fixed code, but the
                // Failure is still emitted afterwards.
                if (it is CartErrorProcessingResult.Failure) {
                    cartInitializer
                        .initializeCartFromCode("74013271")
                        .andThen(Single.just(it))
                } else {
                    Single.just(it)
                }
            }
            .onErrorResumeNext {
                cartInitializer
                    .initializeCartFromCode("74013271")
                    .andThen(Single.just(CartErrorProcessingResult.Success))
            }

        // A 401 response takes the rebuild path before the error code is even looked at.
        if (exception != null && exception is HttpException && exception.code() == 401) {
            logE(LOG_TAG, "Error updateCheckoutData, 401", exception)
            return processingResult
        }

        // With neither a code nor a 401, the rebuild path is taken, even when exception is null as
        // well.
        if (errorCode == null) return processingResult

        when {
            errorCode in listOf("cart.record_not_found", "cart.item.not_found", "cart.validation.product_not_found") -> {
                logW(LOG_TAG, "Cart not found. Recreate cart.")
                return processingResult
            }
            errorCode in listOf("cart.validation.request", "cart.validation", "cart.validation.closed") -> {
                logW(LOG_TAG, "Validation error")
                return processingResult
            }
            errorCode in listOf("order.rkeeper.error", "order.rkeeper.config_error") -> {
                logW(LOG_TAG, "R-keeper error")
                return processingResult
            }
            // This code skips the rebuild entirely and fails at once with the promo-code message.
            errorCode == "discount.unauthorized" -> {
                logW(LOG_TAG, "discount unauthorized error")
                return Single.error(DiscountUnauthorizedError(R.string.checkout_promocode_unauthorized))
            }
            // Checked after the fixed lists, so a code listed above still rebuilds even if
            // KnownCartErrorMap also holds it.
            errorCode in KnownCartErrorMap.map.keys -> {
                logW(LOG_TAG, "Known cart error")
                return getKnownErrorSingle(errorCode, processingResult)
            }
        }

        // An unrecognised code together with an exception still rebuilds; an unrecognised code on
        // its own counts as success without touching the cart.
        if (exception != null) return processingResult
        return Single.just(CartErrorProcessingResult.Success)
    }

    private fun getKnownErrorSingle(
        errorCode: String,
        defaultSingle: Single<CartErrorProcessingResult>
    ): Single<CartErrorProcessingResult> {
        val errorRes = KnownCartErrorMap.map[errorCode]
        // If the lookup yields null, the rebuild chain passed in is used instead.
        return if (errorRes != null) {
            Single.just(
                CartErrorProcessingResult.Failure(
                    errorToShowRes = errorRes,
                    needAuth = errorCode == "cart.validation.customer",
                    cartProcessingFailure = CartResult.Failure(emptyList())
                )
            )
        } else {
            logSentry(LOG_TAG, "Not exist error res in map", null)
            defaultSingle
        }
    }

    /**
     * Only the modifier-limit code gets a specific message; every other code, null included, falls
     * back to R.string.error_header.
     */
    private fun getErrorRes(errorCode: String?): Int {
        return when (errorCode) {
            "cart.validation.modifier_limit" ->
                R.string.error_cart_validation_modifier_limit
            else ->
                R.string.error_header
        }
    }

    private fun mapCartFillResult(
        cartResult: CartResult,
        errorToShowRes: Int
    ): CartErrorProcessingResult {
        // Success drops the cart data; Failure keeps the CartResult.Failure next to the message,
        // with needAuth left false.
        return when (cartResult) {
            is CartResult.Success -> CartErrorProcessingResult.Success
            is CartResult.Failure -> CartErrorProcessingResult.Failure(
                errorToShowRes = errorToShowRes,
                cartProcessingFailure = cartResult
            )
        }
    }

    companion object {
        const val LOG_TAG = "CartErrorProcessorImpl"
    }
}
