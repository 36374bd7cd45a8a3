/*
 * Applies and removes cart promo codes through the cart API, then turns each server reply into a
 * CartResult. Each request needs the service data and the current cart id, which are fetched
 * together. If no cart can be loaded, a cart is first created for the default store. Replies go
 * through processPromoModifyResponse, which saves the returned cart and maps server errors or a
 * promo status to a failure. When the error processor reports a recreated cart, the public methods
 * rerun the whole chain as long as CartRetryConditions allows it.
 */
package com.cymero.modules.cart.data.repositories.promocode

import android.annotation.SuppressLint
import com.cymero.data.mappers.errors.mapCartErrors
import com.cymero.data.memory_storage.MemoryStorage
import com.cymero.data.utils.cart_initializer.CartInitializer
import com.cymero.domain.repositories.ServiceDataRepository
import com.cymero.model.cart.CartRetryConditions
import com.cymero.model.cart.cart_result.CartResult
import com.cymero.model.errors.cart.RetryRequestException
import com.cymero.modules.cart.domain.interactors.error_processor.CartErrorCodeException
import com.cymero.modules.cart.domain.interactors.error_processor.CartErrorProcessor
import com.cymero.modules.cart.domain.repositories.CartPromoCodeRepository
import com.cymero.modules.cart.domain.repositories.CartRepository
import com.cymero.modules.map.domain.interactors.DefaultStoreInteractor
import com.cymero.network.api.CartApi
import com.cymero.network.dto.cart.CartResponseDto
import com.cymero.network.dto.cart.Error
import com.cymero.network.dto.cart.promocodes.ApplyPromocodeRequestDto
import com.cymero.network.dto.cart.promocodes.DeleteDiscountRequestDto
import com.cymero.network.dto.common.request.CommonRequestData
import com.cymero.network.dto.common.request.DeviceFullDto
import com.cymero.utils.checkout.TimeFormatUtil
import io.reactivex.Single
import java.util.Locale

class CartPromoCodeRepositoryImpl (
    private val cartApi: CartApi,
    private val cartRepository: CartRepository,
    private val serviceDataRepository: ServiceDataRepository,
    private val memoryStorage: MemoryStorage,
    private val cartInitializer: CartInitializer,
    private val cartErrorProcessor: CartErrorProcessor,
    private val defaultStoreInteractor: DefaultStoreInteractor
): CartPromoCodeRepository {

    @SuppressLint
    override fun applyPromoCode(promoCodeName: String): Single<CartResult> {
        // Reads the discount id of the current cart. Any checkout failure becomes 0, so a missing
        // cart is treated the same as a cart with no discount to remove.
        return cartRepository.checkoutCart().flatMap { Single.just(it.discountModel.cartDiscountId) }.onErrorResumeNext {
            Single.just(0)
        }.flatMap {
            // An already applied discount is removed before the new promo code is applied
            if (it == 0) {
                applyPromocode(promoCodeName)
            } else {
                deleteDiscount(it).flatMap {
                    applyPromocode(promoCodeName)
                }
            }
        }.processPromoModifyResponse().let {
            // Retry with a predicate is applied on a Flowable and then converted back with
            // singleOrError. Each retry subscribes to the chain again, so the discount id is read
            // again and the delete and apply calls are resent.
            it.toFlowable()
                .retry { numOfTry, exception ->
                    CartRetryConditions.shouldRetry(numOfTry, exception)
                }.singleOrError().onErrorResumeNext {
                    // A RetryRequestException that is still thrown after retries stop is
                    // unwrapped, so callers get the original error rather than the retry signal.
                    Single.error(if (it is RetryRequestException) it.exception else it)
                }
        }
    }

    /**
     * Service data and cart id are fetched in parallel by zip. If either source fails, the request
     * is never sent.
     */
    private fun applyPromocode(promoCodeName: String) =
        Single.zip(
            serviceDataRepository.getServiceData(false),
            getCartId(),
            { serviceData, cartId -> CommonRequestData(serviceData, cartId) })
            .flatMap { requestData ->
                val serviceData = requestData.serviceData
                val url = serviceData.baseUrl + "/api/mobilebff/api/v1/cart/apply_promocode"

                // The current UTC timestamp is sent as createdAt, so each retry carries a new
                // time.
                val updatedAt = TimeFormatUtil.currentUtcTimestamp()
                val deviceInfo = DeviceFullDto(
                    serviceData.storeId, serviceData.deviceId, "mobile", serviceData.pushToken
                )
                val data = ApplyPromocodeRequestDto(
                    cartId = requestData.cartId, device = deviceInfo, promocode = promoCodeName, createdAt = updatedAt
                )
                cartApi.applyPromocode(url, serviceData.bearerAccessToken, data)
            }

    @SuppressLint
    override fun loadPromoCodeById(id: Int): Single<CartResult> {
        // Removes the discount with the given id, then uses the same response handling and retry
        // rules as applyPromoCode.
        return deleteDiscount(id).processPromoModifyResponse().let {
            it.toFlowable()
                .retry { numOfTry, exception ->
                    CartRetryConditions.shouldRetry(numOfTry, exception)
                }.singleOrError().onErrorResumeNext {
                    Single.error(if (it is RetryRequestException) it.exception else it)
                }
        }
    }

    // True for codes without Latin letters that are at most four characters long
    override fun isPromoCodeUsed(promoCode: String): Boolean {
        val containsLatin = Regex("[a-zA-Z]+").containsMatchIn(promoCode)
        return !containsLatin && promoCode.length <= 4
    }

    override fun removePromoCode(promoCode: String) {
        // Only writes the given code to memory storage and makes no network call.
        memoryStorage.promoCode = promoCode
    }

    @SuppressLint
    private fun deleteDiscount(id: Int) =
        Single.zip(
            serviceDataRepository.getServiceData(false),
            getCartId(),
            { serviceData, cartId -> CommonRequestData(serviceData, cartId) })
            .flatMap { requestData ->
                val serviceData = requestData.serviceData
                val url = serviceData.baseUrl + "/api/mobilebff/api/v1/cart/delete_discount"

                val updatedAt = TimeFormatUtil.currentUtcTimestamp()
                val deviceInfo = DeviceFullDto(
                    serviceData.storeId,
                    serviceData.deviceId,
                    "mobile",
                    serviceData.pushToken
                )
                // The target discount is named only by id. The cart is taken from the zipped
                // request data, not from the caller.
                val data = DeleteDiscountRequestDto(
                    cartId = requestData.cartId,
                    discountId = id,
                    createdAt = updatedAt,
                    device = deviceInfo
                )
                cartApi.deleteDiscount(url, serviceData.bearerAccessToken, data)
            }

    // Creates a cart for the default store when none can be loaded
    private fun getCartId(): Single<Long> {
        // If checkout fails, the default store id drives initializeCartFromCode, and checkout is
        // then called again. A failure in either of those calls reaches the caller as an error.
        return cartRepository.checkoutCart().onErrorResumeNext {
            defaultStoreInteractor.getDefaultStoreId().flatMapCompletable {
                cartInitializer.initializeCartFromCode(it)
            }.andThen(cartRepository.checkoutCart())
        }.map { it.cartId }
    }

    private fun Single<CartResponseDto>.processPromoModifyResponse(): Single<CartResult> {
        return this.flatMap { cartResponseDto ->

            cartResponseDto.errors?.takeIf { it.isNotEmpty() }?.let { errorsNotEmpty ->
                val code = errorsNotEmpty.firstOrNull()?.code ?: ""
                return@flatMap Single.error<CartResult>(CartErrorCodeException(code))
            }

            // The cart response is saved before the result is chosen, so stored cart data follows
            // the server even when the promo status is a failure.
            serviceDataRepository.getServiceData(false).flatMapCompletable { serviceData ->
                cartInitializer.saveCartResponse(cartResponseDto, serviceData)
            }.andThen(
                if (cartResponseDto.cartValue?.discounts?.firstOrNull()?.promoCodeStatus?.lowercase(Locale.ROOT).isNullOrEmpty()
                    .not()
                ) {
                    Single.just<CartResult>(
                        CartResult.Failure(
                            listOf(Error(cartResponseDto.cartValue?.discounts?.firstOrNull()?.promoCodeStatus?.lowercase(Locale.ROOT))).mapCartErrors()
                        )
                    )
                } else {
                    Single.just<CartResult>(
                        CartResult.Success()
                    )
                }
            )
        }.onErrorResumeNext { throwable ->
            // A recreated cart signals the caller to retry the request
            cartErrorProcessor.processError(throwable).flatMap {
                if (it.cartRecreated) {
                    Single.error<CartResult>(RetryRequestException(throwable))
                } else {
                    // Otherwise the processor's exception replaces the original throwable.
                    Single.error(it.exception)
                }
            }
        }
    }

    companion object {
        const val zero = 0
    }
}
