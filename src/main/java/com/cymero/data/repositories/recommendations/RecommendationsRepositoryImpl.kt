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

/**
 * Recommendation calls go to URLs built from serviceDataRepository.getToken() and are sent with
 * the bearer token from the current service data.
 */
class RecommendationsRepositoryImpl(
    private val recommendationsApi: RecommendationsApi,
    private val serviceDataRepository: ServiceDataRepository,
    private val defaultStoreInteractor: DefaultStoreInteractor,
) : RecommendationsRepository {

    companion object {
        private const val DEFAULT_FLAG = 0
    }
    /**
     * Builds the request body shared by all recommendation calls; a null cart gives an empty
     * basket.
     */
    private fun buildRecsRequest(
        quantityToAdd: Int?,
        cartItems: List<CartItem>?,
        orderType: RecommendationOrderType,
        serviceData: ServiceData,
        resolvedStoreId: String
    ): RecsRequestDto {
        // Quantities per product id; combos are counted through their modifiers
        val aggregated = linkedMapOf<Int, Int>()
        // Combos send their modifiers' quantities, not the combo's own quantity or id.
        cartItems?.forEach { cartItem ->
            if (cartItem.productType == Product.ProductType.COMBO) {
                cartItem.modifiers.forEach { modifier ->
                    val pid = modifier.productId ?: return@forEach
                    // A product reached both directly and inside combos sums into one entry;
                    // linkedMapOf keeps first-seen order, e.g. burger x1 plus a combo holding
                    // burger x2 gives one item with quantity 3.
                    aggregated[pid] = aggregated.getOrDefault(pid, DEFAULT_FLAG) + modifier.quantity
                }
            } else {
                val pid = cartItem.productId
                aggregated[pid] = aggregated.getOrDefault(pid, DEFAULT_FLAG) + cartItem.quantity
            }
        }
        val basket = aggregated.map { (productId, quantity) ->
            RecommendationCartItem(productId = productId, quantity = quantity)
        }
        return RecsRequestDto(
            quantityToAdd = quantityToAdd,
            basket = basket,
            orderType = orderType.backendValue,
            device = DeviceFullDto(
                restaurantId = serviceData.storeId.ifBlank { resolvedStoreId },
                deviceId = serviceData.deviceId,
                platform = "mobile",
                pushToken = serviceData.pushToken,
            ),
            requestDate = TimeFormatUtil.currentUtcTimestamp(TimeFormatUtil.DEFAULT_FORMAT),
        )
    }

    /**
     * The first error's description becomes the message; with no description the message is empty.
     * The warning is logged before the Single fails with the thrown error.
     */
    private fun throwBackendError(errors: List<BackendError>?): Nothing {
        val message = errors?.firstOrNull()?.description.orEmpty()
        logWarning("RecommendationsRepositoryImpl", message)
        throw Throwable(message)
    }

    override fun getRecommendations(
        cartItems: List<CartItem>?,
        orderType: RecommendationOrderType
    ): Single<List<Any>> {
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
                // Any non-empty errors list fails the Single before the value is read.
                result.value.recommendations
            }
    }


    /**
     * idProduct is sent as quantityToAdd. The result pair holds ids first and secondIds second.
     */
    override fun getRecommendationsForProduct(
        idProduct: Int,
        cartItems: List<CartItem>?,
        orderType: RecommendationOrderType
    ): Single<Pair<List<Int>, List<Int>>> {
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
                // Missing id lists become empty lists, so callers never see null in the pair.
                Pair(result.value.ids ?: emptyList(), result.value.secondIds ?: emptyList())
            }
    }

    /**
     * Each returned group becomes one ProductRecIdsData with its title, product ids and page and
     * popup flags.
     */
    override fun getCrossSellRecommendations(
        idProduct: Int,
        cartItems: List<CartItem>?,
        orderType: RecommendationOrderType
    ): Single<List<ProductRecIdsData>> {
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
                // No recommendation groups yields an empty list rather than an error.
                val groups = result.value.recommendations ?: return@map emptyList<ProductRecIdsData>()
                groups.map { group ->
                    ProductRecIdsData(
                        title = group.data.titlesByDeviceId?.get(serviceDataRepository.getDeviceId()).orEmpty(),
                        productIds = group.data.productIds ?: emptyList(),
                        isPageAvailable = group.isPageAvailable ?: false,
                        isPopupAvailable = group.isPopupAvailable ?: false,
                    )
                }
            }
    }
    @SuppressLint("CheckResult")
    override fun getUpsellRecommendations(
        idProduct: Int,
        cartItems: List<CartItem>?,
        orderType: RecommendationOrderType
    ): Single<List<Any>> {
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
                // A null value or null list both map to an empty list.
                result.value?.recommendations ?: emptyList()
            }
    }

    /**
     * Waits for both service data and the default store id; if either source fails, every
     * recommendation call fails.
     */
    private fun getServiceDataWithDefaultStoreId(): Single<Pair<ServiceData, String>> {
        return Single.zip(
            serviceDataRepository.getServiceData(false),
            defaultStoreInteractor.getDefaultStoreId(),
        ) { serviceData, defaultStoreId -> serviceData to defaultStoreId }
    }
}
