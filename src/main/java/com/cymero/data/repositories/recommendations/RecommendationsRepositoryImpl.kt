/*
 * Fetches product recommendations from a backend for four kinds of requests. Each public method
 * first zips the stored service data with the default store id. It then builds one shared request
 * body from the cart and that data and posts it to its own endpoint. Finally it either raises the
 * first backend error or maps the response into the shape its caller expects. No state is kept
 * between calls, and each request body is built only after the zipped data arrives.
 */
package com.cymero.data.repositories.recommendations

import android.annotation.SuppressLint
import com.cymero.domain.repositories.RecommendationsRepository
import com.cymero.domain.repositories.ServiceDataRepository
import com.cymero.logging.logWarning
import com.cymero.model.cart.CartItem
import com.cymero.model.menu.Product
import com.cymero.model.recommendations.ProductRecIdsData
import com.cymero.model.service_data.ServiceData
import com.cymero.modules.map.domain.interactors.DefaultStoreInteractor
import com.cymero.network.api.RecommendationsApi
import com.cymero.network.dto.common.request.DeviceFullDto
import com.cymero.network.dto.common.response.BackendError
import com.cymero.network.dto.recommendations.RecommendationCartItem
import com.cymero.network.dto.recommendations.RecommendationOrderType
import com.cymero.network.dto.recommendations.RecsRequestDto
import com.cymero.utils.checkout.TimeFormatUtil
import io.reactivex.Single
import io.reactivex.internal.operators.single.SingleMap

/**
 * Holds only the injected API, service-data repository and default-store interactor. Each call
 * reads them anew, so no result is cached between requests.
 */
class RecommendationsRepositoryImpl internal constructor(
    private val recommendationsApi: RecommendationsApi,
    private val serviceDataRepository: ServiceDataRepository,
    private val defaultStoreInteractor: DefaultStoreInteractor,
) : RecommendationsRepository {

    companion object {
        /**
         * Starting count for a product id not yet seen in the cart, so its first occurrence yields
         * 1.
         */
        private const val DEFAULT_FLAG = 0
    }
    /**
     * Assembles the body sent to every endpoint. Cart ids are counted in first-seen order through
     * the linked map, so [5, 7, 5] becomes items (5, 2) then (7, 1), and a null or empty cart
     * gives an empty basket. The quantityToAdd value goes out as the request's productId. The
     * timestamp is taken when this runs.
     */
    private fun buildRecsRequest(
        quantityToAdd: Int?,
        cartItems: List<Int>?,
        orderType: RecommendationOrderType,
        serviceData: ServiceData,
        resolvedStoreId: String
    ): RecsRequestDto {
        // Quantities per product id; combos are counted through their modifiers
        val aggregated = linkedMapOf<Int, Int>()
        // Combos send their modifiers' quantities, not the combo's own quantity or id.
        // The cart comes as product ids, one entry per unit; equal ids sum into one item.
        cartItems?.forEach { pid ->
            aggregated[pid] = aggregated.getOrDefault(pid, DEFAULT_FLAG) + 1
        }
        val basket = aggregated.map { (productId, quantity) ->
            RecommendationCartItem(productId = productId, count = quantity)
        }
        // A blank stored store id falls back to the default store id resolved alongside it. The
        // platform is always the fixed string mobile.
        return RecsRequestDto(
            productId = quantityToAdd,
            productsInCart = basket,
            orderType = orderType.backendValue,
            device = DeviceFullDto(
                storeId = serviceData.storeId.ifBlank { resolvedStoreId },
                deviceId = serviceData.deviceId,
                platform = "mobile",
                pushToken = serviceData.pushToken,
            ),
            createdAt = TimeFormatUtil.currentUtcTimestamp(),
        )
    }

    /**
     * Reports the first error's description, or an empty message when the list, its first entry or
     * the description is null. It logs the message, then throws. Thrown inside a map operator,
     * this ends the Single with onError, and the Nothing return type lets callers use it as a
     * branch that yields no value.
     */
    private fun throwBackendError(errors: List<BackendError>?): Nothing {
        val message = errors?.firstOrNull()?.description.orEmpty()
        logWarning("RecommendationsRepositoryImpl", message)
        throw Throwable(message)
    }

    /**
     * Basket recommendations send no product id, only the cart.
     */
    override fun getRecommendationsFuture(
        cartItems: List<Int>?,
        orderType: RecommendationOrderType
    ): SingleMap<*, *> {
        // The URL is the string from getToken followed by the endpoint path. The bearer token
        // comes from the same service data that fed the request body.
        return getServiceDataWithDefaultStoreId()
            .flatMap { (serviceData, resolvedStoreId) ->
                recommendationsApi.postRecommendationsForBasket(
                    serviceDataRepository.getToken() + "/api/mobilebff/api/v1/recommendation/for_basket",
                    serviceData.bearerAccessToken,
                    buildRecsRequest(
                        quantityToAdd = null,
                        cartItems = cartItems,
                        orderType = orderType,
                        serviceData = serviceData,
                        resolvedStoreId = resolvedStoreId,
                    ),
                )
            }
            .map { result ->
                if (result.errors.isNullOrEmpty().not()) throwBackendError(result.errors)
                // Reached only when errors is null or empty. The products list is passed through
                // with no empty-list fallback, unlike the other methods.
                result.value.products
            } as SingleMap<*, *>
    }


    /**
     * Coupon-by-channel recommendations for one product, with idProduct filling the request's
     * productId.
     */
    override fun getHotRecommendationsFuture(
        idProduct: Int,
        cartItems: List<Int>?,
        orderType: RecommendationOrderType
    ): SingleMap<*, *> {
        return getServiceDataWithDefaultStoreId()
            .flatMap { (serviceData, resolvedStoreId) ->
                recommendationsApi.postRecsCouponChannel(
                    serviceDataRepository.getToken() + "/api/mobilebff/api/v1/recommendation/for_coupon_by_channel",
                    serviceData.bearerAccessToken,
                    buildRecsRequest(
                        quantityToAdd = idProduct,
                        cartItems = cartItems,
                        orderType = orderType,
                        serviceData = serviceData,
                        resolvedStoreId = resolvedStoreId,
                    ),
                )
            }
            .map { result ->
                if (result.errors.isNullOrEmpty().not()) throwBackendError(result.errors)
                // Emits page products first and popup products second. A missing list becomes
                // empty, so neither side of the pair is null.
                Pair(result.value.pageProducts ?: emptyList(), result.value.popupProducts ?: emptyList())
            } as SingleMap<*, *>
    }

    /**
     * Product recommendations grouped into titled sets, each flagged for the page, a popup, or
     * both.
     */
    override fun getRecommendationsForProductFuture(
        idProduct: Int,
        cartItems: List<Int>?,
        orderType: RecommendationOrderType
    ): SingleMap<*, *> {
        return getServiceDataWithDefaultStoreId()
            .flatMap { (serviceData, resolvedStoreId) ->
                recommendationsApi.postRecsProduct(
                    serviceDataRepository.getToken() + "/api/mobilebff/api/v1/recommendation/product_recommendations",
                    serviceData.bearerAccessToken,
                    buildRecsRequest(
                        quantityToAdd = idProduct,
                        cartItems = cartItems,
                        orderType = orderType,
                        serviceData = serviceData,
                        resolvedStoreId = resolvedStoreId,
                    ),
                )
            }
            .map { result ->
                if (result.errors.isNullOrEmpty().not()) throwBackendError(result.errors)
                // A missing groups list returns early from the map lambda with an empty result
                // instead of failing.
                val groups = result.value.recommendations ?: return@map emptyList<ProductRecIdsData>()
                // Each title is looked up in the group's title map by the value from getDeviceId,
                // giving an empty string when the map or key is missing. Null product lists become
                // empty and null flags become false.
                groups.map { group ->
                    ProductRecIdsData(
                        title = group.data.title?.get(serviceDataRepository.getDeviceId()).orEmpty(),
                        productIds = group.data.products ?: emptyList(),
                        isPageProduct = group.isPageAvailable ?: false,
                        isPopupProduct = group.isPopupAvailable ?: false,
                    )
                }
            } as SingleMap<*, *>
    }
    /**
     * Listing-upsell recommendations for one product. The annotation only silences lint's
     * CheckResult warning.
     */
    @SuppressLint("CheckResult")
    override fun getUpsellRecommendationsFuture(
        idProduct: Int,
        cartItems: List<Int>?,
        orderType: RecommendationOrderType
    ): SingleMap<*, *> {
        return getServiceDataWithDefaultStoreId()
            .flatMap { (serviceData, resolvedStoreId) ->
                recommendationsApi.postRecsProductFromListing(
                    serviceDataRepository.getToken() + "/api/mobilebff/api/v1/recommendation/product_from_listing_recommendations",
                    serviceData.bearerAccessToken,
                    buildRecsRequest(
                        quantityToAdd = idProduct,
                        cartItems = cartItems,
                        orderType = orderType,
                        serviceData = serviceData,
                        resolvedStoreId = resolvedStoreId,
                    ),
                )
            }
            .map { result ->
                if (result.errors.isNullOrEmpty().not()) throwBackendError(result.errors)
                // Here value is read with a safe call, so a null body and a null list both yield
                // an empty result.
                result.value?.recommendations ?: emptyList()
            } as SingleMap<*, *>
    }

    /**
     * Pairs the stored service data with the default store id. The zip emits only after both
     * sources emit and fails if either fails, so no request is built without both values.
     */
    private fun getServiceDataWithDefaultStoreId(): Single<Pair<ServiceData, String>> {
        return Single.zip(
            serviceDataRepository.getServiceData(false),
            defaultStoreInteractor.getDefaultStoreId(),
        ) { serviceData, defaultStoreId -> serviceData to defaultStoreId }
    }
}
