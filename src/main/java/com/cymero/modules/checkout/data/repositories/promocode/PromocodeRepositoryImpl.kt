/*
 * Applies and removes cart promocodes through the cart API and turns each response into a
 * CartResult. Both public operations build a request chain and pass it through
 * processPromoModifyResponse. They then retry under CartRetryConditions and unwrap
 * RetryRequestException before an error reaches the caller. Each request body is built from
 * service data and a cart id fetched together, and a cart is created first when the checkout can't
 * be read. The last tried code is kept in MemoryStorage, apart from these network calls.
 */
package com.cymero.modules.checkout.data.repositories.promocode

import com.cymero.data.api.CartApi
import com.cymero.data.dto.common.request.DeviceFullDto
import com.cymero.data.memory_storage.MemoryStorage
import com.cymero.data.repositories.time_select.request_data.CommonRequestData
import com.cymero.data.utils.CartResult
import com.cymero.data.utils.cart_initializer.CartInitializer
import com.cymero.model.service_data.ServiceData
import com.cymero.domain.repositories.ServiceDataRepository
import com.cymero.modules.checkout.data.dto.CartResponseDto
import com.cymero.modules.checkout.data.dto.promocodes.ApplyPromocodeRequestDto
import com.cymero.modules.checkout.data.dto.promocodes.DeleteDiscountRequestDto
import com.cymero.modules.checkout.data.dto.Error
import com.cymero.modules.checkout.domain.interactors.error_processor.CartErrorCodeException
import com.cymero.modules.checkout.domain.interactors.error_processor.CartErrorProcessor
import com.cymero.modules.checkout.domain.interactors.error_processor.RetryRequestException
import com.cymero.modules.checkout.domain.models.CartRetryConditions
import com.cymero.modules.checkout.domain.models.CheckoutModel
import com.cymero.modules.checkout.domain.repositories.CheckoutRepository
import com.cymero.modules.checkout.domain.repositories.PromocodeRepository
import com.cymero.utils.checkout.TimeFormatUtil
import io.reactivex.Completable
import io.reactivex.Single

/**
 * checkoutRepository supplies the cart and discount ids before each request and is refreshed after
 * each accepted change.
 */
class PromocodeRepositoryImpl(
    private val cartApi: CartApi,
    private val checkoutRepository: CheckoutRepository,
    private val serviceDataRepository: ServiceDataRepository,
    private val memoryStorage: MemoryStorage,
    private val cartInitializer: CartInitializer,
    private val cartErrorProcessor: CartErrorProcessor
) : PromocodeRepository {

    companion object {
        /**
         * Passed as the limit to CartRetryConditions.needRetry in both public methods; how many
         * attempts it allows is decided there.
         */
        const val RETRY_COUNT = 1L
    }

    override fun setPromocode(promocode: String): Single<CartResult> {
        // A discount id of 0 means there is nothing to remove. For example, id 0 sends only apply,
        // while id 15 sends delete for 15 and then apply.
        val promoRequest = getCartDiscountId()
            .flatMap { cartDiscountId ->
                if (cartDiscountId == 0) {
                    applyPromocode(promocode)
                } else {
                    deleteDiscount(cartDiscountId)
                        .flatMap { applyPromocode(promocode) }
                }
            }

        // Retry resubscribes the whole chain, so a later attempt reads the discount id and cart id
        // again from a checkout that may have been recreated in between.
        return processPromoModifyResponse(promoRequest)
            .retry { numberOfTry, error ->
                CartRetryConditions.needRetry(numberOfTry, RETRY_COUNT, error)
            }
            .onErrorResumeNext {
                // Unwraps the marker added in processPromoModifyResponse, so once retries stop
                // callers get the underlying error.
                val exception = if (it is RetryRequestException) {
                    it.exception
                } else it

                Single.error(exception)
            }
    }

    override fun removePromocode(cartDiscountId: Int): Single<CartResult> {
        // Unlike setPromocode, the id comes from the caller and no apply request follows.
        val promoRequest = deleteDiscount(cartDiscountId)
        return processPromoModifyResponse(promoRequest)
            .retry { numberOfTry, error ->
                CartRetryConditions.needRetry(numberOfTry, RETRY_COUNT, error)
            }
            .onErrorResumeNext {
                val exception = if (it is RetryRequestException) {
                    it.exception
                } else it

                Single.error(exception)
            }
    }

    private fun processPromoModifyResponse(singleCartResponse: Single<CartResponseDto>): Single<CartResult> {
        return singleCartResponse
            .flatMap { cartResponse ->
                when {
                    // A response with any errors fails with the first entry's code, or an empty
                    // code if that entry has none. That error then goes through the
                    // onErrorResumeNext below, just like a network failure.
                    !cartResponse.errors.isNullOrEmpty() -> {
                        val errorCode = cartResponse.errors.firstOrNull()?.code ?: ""
                        return@flatMap Single.error(CartErrorCodeException(errorCode))
                    }
                    else -> {
                        // This completes before checkDiscountSingle emits, so the cached cart is
                        // refreshed even when the code turns out inactive; if the refresh fails,
                        // the whole result fails.
                        val updateCachedCartCompletable = getServiceData()
                            .flatMapCompletable { serviceData ->
                                checkoutRepository.updateCartData()
                            }

                        val discountCode = cartResponse.cartValue
                            ?.discounts
                            ?.firstOrNull()
                            ?.inactiveCode

                        // An inactive code on the first discount means the request went through
                        // but the code doesn't apply. It is reported as a Failure carrying that
                        // code rather than as an error.
                        val checkDiscountSingle = if (discountCode.isNullOrEmpty()) {
                            Single.just(CartResult.Success(false))
                        } else {
                            val errorList = cartResponse.cartValue
                                ?.discounts
                                ?.firstOrNull()
                                ?.inactiveCode
                                .let { listOf(Error(it)) }

                            Single.just(CartResult.Failure(errorList))
                        }

                        updateCachedCartCompletable.andThen(
                            checkDiscountSingle
                        )
                    }
                }
            }
            .onErrorResumeNext { error ->
                cartErrorProcessor.processCartErrors(error)
                    .flatMap {
                        // A recreated cart turns the original error into a RetryRequestException,
                        // the wrapper the callers' retry and unwrap steps handle. Otherwise the
                        // processor's own exception is emitted.
                        if (it.cartRecreated) {
                            Single.error(RetryRequestException(error))
                        } else {
                            Single.error(it.exception)
                        }
                    }
            }

    }

    /**
     * Only stores the code in memory; no request is made.
     */
    override fun saveTriedPromo(promocode: String) {
        memoryStorage.promoCode = promocode
    }

    override fun readTriedPromo(): String = memoryStorage.promoCode

    private fun deleteDiscount(discountId: Int): Single<CartResponseDto> {
        // Service data and cart id are combined into one value; if either source fails, no request
        // is sent.
        return Single.zip(
            getServiceData(),
            getCartId(),
            { serviceData, cartId -> CommonRequestData(serviceData, cartId) }
        )
            .flatMap {
                val serviceData = it.serviceData
                val cartId = it.cartId
                cartApi.cartDeleteDiscount(
                    url = "${serviceData.baseUrl}/api/cart/api/v1/cart.delete_discount",
                    authToken = serviceData.bearerAccessToken,
                    deleteDiscountRequestDto = DeleteDiscountRequestDto(
                        cartId = cartId,
                        discountId = discountId,
                        version = "7.9.2 17698",
                        userToken = serviceData.accessToken,
                        createdAt = TimeFormatUtil.currentUtcTimestamp(),
                        device = DeviceFullDto(
                            serviceData.storeId,
                            serviceData.deviceId,
                            "mobile",
                            serviceData.pushToken
                        )
                    )
                )
            }
    }

    /**
     * Same setup as deleteDiscount; only the endpoint and the body type differ.
     */
    private fun applyPromocode(promocode: String): Single<CartResponseDto> {
        return Single.zip(
            getServiceData(),
            getCartId(),
            { serviceData, cartId -> CommonRequestData(serviceData, cartId) }
        )
            .flatMap {
                val serviceData = it.serviceData
                val cartId = it.cartId
                cartApi.cartApplyPromocode(
                    url = "${serviceData.baseUrl}/api/cart/api/v1/cart.apply_promocode",
                    authToken = serviceData.bearerAccessToken,
                    applyPromocodeRequestDto = ApplyPromocodeRequestDto(
                        cartId = cartId,
                        promocode = promocode,
                        version = "7.9.2 17698",
                        userToken = serviceData.accessToken,
                        createdAt = TimeFormatUtil.currentUtcTimestamp(),
                        device = DeviceFullDto(
                            serviceData.storeId,
                            serviceData.deviceId,
                            "mobile",
                            serviceData.pushToken
                        )
                    )
                )
            }
    }

    private fun getCartId(): Single<Int> {
        // Any failure of getCheckout triggers cart creation, not only a missing checkout. If the
        // second getCheckout also fails, that error propagates to the caller.
        return checkoutRepository
            .getCheckout()
            .onErrorResumeNext {
                // Чекаута нет — создаём новую корзину и читаем чекаут заново
                createCart().andThen(checkoutRepository.getCheckout())
            }
            .map(CheckoutModel::cartId)
    }

    private fun getCartDiscountId(): Single<Int> {
        // Errors become 0 here, so an unreadable checkout makes setPromocode skip the delete step
        // and go straight to apply.
        return checkoutRepository
            .getCheckout()
            .flatMap { checkout -> Single.just(checkout.discountModel.cartDiscountId) }
            .onErrorResumeNext { Single.just(0) }
    }

    private fun getServiceData(): Single<ServiceData> {
        return serviceDataRepository.getServiceData(false)
    }

    private fun createCart(): Completable {
        // The id is fixed, so every cart created here is initialized from the same value.
        val distributionCentreId = "74013271"
        return cartInitializer.initializeCartFromCode(distributionCentreId)
    }

}
