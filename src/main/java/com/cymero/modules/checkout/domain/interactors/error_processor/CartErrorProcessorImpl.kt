/*
 * Converts a failed cart request into a CartErrorProcessingResult, either by mapping an error code
 * to a user-facing error or by rebuilding the cart. Codes arrive directly in a
 * CartErrorCodeException or are parsed from the JSON body of an HTTP 400, while a 401 goes
 * straight to rebuilding. Rebuilding tries CartRebuilder first; if that fails or returns a
 * Failure, it initializes a new cart from a fixed code. cartRecreated reports whether a cart ended
 * up rebuilt or created. After a result is emitted, a NeedAuthError sends the router to the
 * phone-entry auth screen.
 */
package com.cymero.modules.checkout.domain.interactors.error_processor

import com.google.gson.Gson
import com.cymero.R
import com.cymero.model.cart.cart_result.CartResult
import com.cymero.data.utils.cart_initializer.CartInitializer
import com.cymero.data.utils.cart_rebuilder.CartRebuilder
import com.cymero.extensions.logSentry
import com.cymero.extensions.logW
import com.cymero.extensions.logE
import com.cymero.modules.checkout.data.dto.CartResponseDto
import com.cymero.modules.checkout.domain.models.error_processor.KnownCartErrorMap
import com.cymero.modules.checkout.domain.models.error_processor.RebuildCartErrorMap
import com.cymero.navigation.KfcRouter
import com.cymero.navigation.Screens
import io.reactivex.Single
import retrofit2.HttpException
import java.io.IOException

class CartErrorProcessorImpl(
    private val cartRebuilder: CartRebuilder,
    private val cartInitializer: CartInitializer,
    private val router: KfcRouter
) : CartErrorProcessor {

    /**
     * Navigation happens inside map, so it runs only when a subscriber receives a NeedAuthError
     * result, not when the Single is built.
     */
    @Throws(IOException::class)
    override fun processCartErrors(exception: Throwable): Single<CartErrorProcessingResult> {
        val single = if (exception is CartErrorCodeException) {
            processErrorCodeException(exception)
        } else {
            processOtherExceptions(exception)
        }
        return single.map { result ->
            if (result.exception is NeedAuthError) {
                router.navigateTo(Screens.authEnterPhone(fromCheckout = true))
            }
            result
        }
    }

    /**
     * The two special codes are checked before the known-error map, so they win even if the map
     * also holds them. Mapped codes yield a KnownCartError without touching the cart, codes in
     * RebuildCartErrorMap rebuild silently, and any other code is reported to Sentry and then
     * rebuilt. Example: "cart.validation.customer" gives NeedAuthError with cartRecreated false.
     */
    private fun processErrorCodeException(cartException: CartErrorCodeException): Single<CartErrorProcessingResult> {
        val code = cartException.errorCode
        when {
            code == "discount.unauthorized" -> {
                logW(LOG_TAG, "Discount unauthorized error")
                return Single.just(CartErrorProcessingResult(
                    cartRecreated = false,
                    exception = DiscountUnauthorizedError(R.string.checkout_promocode_unauthorized)))
            }
            code == "cart.validation.customer" -> {
                logW(LOG_TAG, "need auth error")
                return Single.just(CartErrorProcessingResult(cartRecreated = false, exception = NeedAuthError()))
            }
            KnownCartErrorMap.map.keys.contains(code) -> {
                logW(LOG_TAG, "Known cart error")
                // The rebuild Single is used only as the fallback when the map holds no resource
                // for this code.
                return getKnownErrorResult(code, rebuildCart(cartException))
            }
            // The when has no else branch, so every case that does not return falls through to
            // rebuildCart below.
            !RebuildCartErrorMap.list.contains(code) -> {
                logSentry(LOG_TAG, "processErrorCode: unknown error code: $code", null)
            }
        }
        return rebuildCart(cartException)
    }

    /**
     * A null lookup result, whether from a missing key or a null value, returns the given fallback
     * Single instead of a KnownCartError.
     */
    private fun getKnownErrorResult(errorCode: String, defaultSingle: Single<CartErrorProcessingResult>): Single<CartErrorProcessingResult> {
        val errorResId = KnownCartErrorMap.map[errorCode]
        if (errorResId == null) {
            logSentry(LOG_TAG, "Not exist error res in map", null)
            return defaultSingle
        }
        val knownCartError = KnownCartError(errorResId)
        return Single.just(CartErrorProcessingResult(cartRecreated = false, exception = knownCartError))
    }

    @Throws(IOException::class)
    private fun processOtherExceptions(rxError: Throwable): Single<CartErrorProcessingResult> {
        // A 401 skips body parsing and rebuilds the cart, keeping the HttpException as the
        // reported error.
        if (rxError is HttpException && rxError.code() == 401) {
            logE(LOG_TAG, "Error update cart, 4xx errors", rxError)
            return rebuildCart(rxError)
        }
        // For a 400, the first error code in the body is routed through the same code logic; an
        // empty or unparseable body returns the HttpException unchanged.
        if (rxError is HttpException && rxError.code() == 400) {
            val code = getErrorCode(rxError)
            if (code.isNullOrBlank()) {
                return Single.just(CartErrorProcessingResult(
                    cartRecreated = false,
                    exception = rxError
                ))
            }
            return processErrorCodeException(CartErrorCodeException(code))
        }
        // Any other status or exception type is logged and passed back without touching the cart.
        logSentry(LOG_TAG, "processOtherExceptions: unknown exception", rxError)
        return Single.just(CartErrorProcessingResult(cartRecreated = false, exception = rxError))
    }

    /**
     * Reading the body as text can throw IOException, but malformed JSON is caught by runCatching
     * and yields null rather than an exception.
     */
    @Throws(IOException::class)
    private fun getErrorCode(e: HttpException): String? = e.response()?.errorBody()?.string()
        ?.let {
            val cartResponseDto: CartResponseDto? = runCatching { Gson().fromJson(it, CartResponseDto::class.java) }.getOrNull()
            cartResponseDto?.errors?.firstOrNull()?.code
        }

    /**
     * A rebuild error is folded into CartResult.Failure, so both failure cases take the same
     * recovery path. That path initializes a new cart and reports cartRecreated true with the
     * original error. If initialization also fails, its error replaces the original and
     * cartRecreated is false. A successful rebuild reports true with the original error.
     */
    @Suppress("CheckResult")
    private fun rebuildCart(error: Exception): Single<CartErrorProcessingResult> =
        cartRebuilder
            .cartRebuild(false, false)
            .onErrorResumeNext { Single.just(CartResult.Failure(emptyList())) }
            .flatMap {
                if (it is CartResult.Failure) {
                    return@flatMap cartInitializer
                        .initializeCartFromCode("74013271")
                        .andThen(Single.just(CartErrorProcessingResult(cartRecreated = true, exception = error)))
                        .onErrorResumeNext { Single.just(CartErrorProcessingResult(cartRecreated = false, exception = it)) }
                } else {
                    return@flatMap Single.just(CartErrorProcessingResult(cartRecreated = true, exception = error))
                }
            }

    companion object {
        const val LOG_TAG = "CartErrorProcessorImpl"
    }
}
