/*
 * Applies and removes a cart promocode through the cart API, refreshes the checkout data, and
 * turns the response into a CartResult. Each request zips service data with a cart id. If the
 * checkout lookup for that id fails, a cart is created and the checkout is read again. Setting a
 * code reads the current discount id and deletes any existing discount before applying the new
 * one. Both public calls share the same response processing and the same retry through
 * CartRetryConditions, while the last tried code is kept separately in MemoryStorage.
 */
package com.cymero.data.repositories.checkout.promocode

import com.cymero.data.api.CartApi
import com.cymero.modules.checkout.data.dto.CartResponseDto
import com.cymero.modules.checkout.data.dto.promocodes.ApplyPromocodeRequestDto
import com.cymero.modules.checkout.data.dto.promocodes.DeleteDiscountRequestDto
import com.cymero.data.dto.common.request.DeviceFullDto
import com.cymero.data.memory_storage.MemoryStorage
import com.cymero.data.repositories.time_select.request_data.CommonRequestData
import com.cymero.data.utils.CartResult
import com.cymero.data.utils.cart_initializer.CartInitializer
import com.cymero.domain.interactors.checkout.error_processor.CartErrorCodeException
import com.cymero.domain.interactors.checkout.error_processor.CartErrorProcessor
import com.cymero.domain.models.checkout.CartRetryConditions
import com.cymero.model.service_data.ServiceData
import com.cymero.domain.repositories.CheckoutRepository
import com.cymero.domain.repositories.PromocodeRepository
import com.cymero.domain.repositories.ServiceDataRepository
import com.cymero.utils.checkout.TimeFormatUtil

import io.reactivex.Completable
import io.reactivex.Single

class PromocodeRepositoryImpl(
    private val cartApi: CartApi,
    private val checkoutRepository: CheckoutRepository,
    private val serviceDataRepository: ServiceDataRepository,
    private val memoryStorage: MemoryStorage,
    private val cartInitializer: CartInitializer,
    private val cartErrorProcessor: CartErrorProcessor,
) : PromocodeRepository {

    // A discount id of 0 means no discount is applied yet; otherwise the old one is removed first.
    override fun setPromocode(promocode: String?): Single<CartResult> = getCartDiscountId()
        .flatMap { id ->
            if (id == 0) {
                // A null promocode reaches the API as an empty string, because applyPromocode
                // calls orEmpty on it.
                applyPromocode(promocode)
            } else {
                // The apply request starts only after the delete response arrives, and only the
                // apply response goes on to processPromoModifyResponse. For example, id 12 sends a
                // delete for discount 12 and then the apply.
                deleteDiscount(id).flatMap { applyPromocode(promocode) }
            }
        }
        .run { processPromoModifyResponse(this) }
        .retry { numOfTry, error -> CartRetryConditions.needRetry(numOfTry, RETRY_COUNT, error) }

    /**
     * The given id is sent as is, without checking it against the checkout's current discount id.
     */
    override fun removePromocode(cartDiscountId: Int): Single<CartResult> = deleteDiscount(cartDiscountId)
        .run { processPromoModifyResponse(this) }
        .retry { numOfTry, error -> CartRetryConditions.needRetry(numOfTry, RETRY_COUNT, error) }

    /**
     * A non-empty error list fails with the first entry's code, or an empty code if that code is
     * null. Otherwise the cart data is refreshed before Success(false) is emitted, so a failed
     * refresh also fails the result.
     */
    private fun processPromoModifyResponse(singleCartResponse: Single<CartResponseDto>): Single<CartResult> =
        singleCartResponse
            .flatMap { response ->
                if (response.errors?.isNotEmpty() == true) {
                    val code = response.errors?.firstOrNull()?.code.orEmpty()
                    Single.error<CartResult>(CartErrorCodeException(code))
                } else {
                    checkoutRepository.updateCartData()
                        .andThen(Single.just<CartResult>(CartResult.Success(false)))
                }
            }
            // After the cart errors are processed, the failure is passed on so the retry condition can decide.
            .onErrorResumeNext {
                // Every failure reaches this point: API errors, refresh errors and the
                // CartErrorCodeException. If processCartErrorsCompletable itself fails, its error
                // replaces the generic one.
                cartErrorProcessor.processCartErrorsCompletable(it)
                    .andThen(Single.error(Throwable("need retry")))
            }

    /**
     * Overwrites any earlier value, and it lives only in memory.
     */
    override fun saveTriedPromo(promocode: String) {
        memoryStorage.promoCode = promocode
    }

    override fun readTriedPromo(): String? {
        return memoryStorage.promoCode
    }

    /**
     * Service data and cart id are combined by zip, so the request is sent only when both succeed.
     * Fetching the cart id may create a cart.
     */
    private fun deleteDiscount(discountId: Int): Single<CartResponseDto> {
        val serviceDataSingle = getServiceData()
        val cartIdSingle = getCartId()
        return Single.zip(serviceDataSingle, cartIdSingle) { a, b -> CommonRequestData(a, b) }
            .flatMap {
                // The endpoint path is appended to the service data base URL. The bearer token is
                // passed apart from the body, which carries the plain access token as userToken.
                cartApi.cartDeleteDiscount(
                    "${it.serviceData.baseUrl}/api/cart/api/v1/cart.delete_discount",
                    it.serviceData.bearerAccessToken,
                    DeleteDiscountRequestDto(
                        cartId = it.cartId,
                        version = "7.5.0 16631",
                        discountId = discountId,
                        userToken = it.serviceData.accessToken,
                        createdAt = TimeFormatUtil.currentUtcTimestamp(),
                        device = DeviceFullDto(
                            it.serviceData.storeId,
                            it.serviceData.deviceId,
                            "mobile",
                            it.serviceData.pushToken,
                        )
                    )
                )
            }
    }

    /**
     * Builds the same request envelope as deleteDiscount, with the promocode in place of
     * discountId.
     */
    private fun applyPromocode(promocode: String?): Single<CartResponseDto> {
        val serviceDataSingle = getServiceData()
        val cartIdSingle = getCartId()
        return Single.zip(serviceDataSingle, cartIdSingle) { a, b -> CommonRequestData(a, b) }
            .flatMap {
                cartApi.cartApplyPromocode(
                    "${it.serviceData.baseUrl}/api/cart/api/v1/cart.apply_promocode",
                    it.serviceData.bearerAccessToken,
                    ApplyPromocodeRequestDto(
                        cartId = it.cartId,
                        promocode = promocode.orEmpty(),
                        version = "7.5.0 16631",
                        userToken = it.serviceData.accessToken,
                        createdAt = TimeFormatUtil.currentUtcTimestamp(),
                        device = DeviceFullDto(
                            it.serviceData.storeId,
                            it.serviceData.deviceId,
                            "mobile",
                            it.serviceData.pushToken,
                        )
                    )
                )
            }
    }

    // Creates a new cart when no checkout is available yet.
    private fun getCartId(): Single<Int> = checkoutRepository.getCheckout()
        .onErrorResumeNext {
            // The id comes from a second checkout read after the cart is created. If that read
            // also fails, its error is passed on.
            createCart().andThen(checkoutRepository.getCheckout())
        }
        .map { it.cartId }

    /**
     * Any checkout failure maps to 0, which setPromocode treats as having no discount to delete.
     * No cart is created on this path.
     */
    private fun getCartDiscountId(): Single<Int> = checkoutRepository.getCheckout()
        .flatMap {
            Single.just(it.discountModel.cartDiscountId)
        }
        .onErrorResumeNext {
            Single.just(0)
        }

    private fun getServiceData(): Single<ServiceData> = serviceDataRepository.getServiceData(false)

    private fun createCart(): Completable = cartInitializer.initializeCartFromCode(
        "74013271",
    )

    companion object {
        // Passed as the limit to CartRetryConditions.needRetry for both setPromocode and
        // removePromocode.
        const val RETRY_COUNT = 1L
    }
}
