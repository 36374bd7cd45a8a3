package com.cymero.domain.interactors.recommendations

import com.cymero.domain.repositories.RecommendationsRepository
import com.cymero.domain.repositories.ServiceDataRepository
import com.cymero.model.product.simple.ProductFull
import com.cymero.model.recommendations.FullProductRecData
import com.cymero.model.recommendations.ProductRecIdsData
import com.cymero.modules.cart.domain.repositories.CartRepository
import com.cymero.modules.product.domain.interactors.simple_product.ProductInteractor
import com.cymero.modules.recommendations.data.mappers.RecommendationsMapper
import com.cymero.modules.recommendations.sets.domain.model.RecSetModel
import com.cymero.network.dto.recommendations.RecommendationOrderType
import io.reactivex.Maybe
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.internal.operators.single.SingleMap
import javax.inject.Inject

/**
 * Recommendations for a product card and for the cart. Each request carries the cart's product
 * ids and its order type.
 */
class RecommendationsInteractor @Inject constructor(
    private val cartRepository: CartRepository,
    private val recommendationsRepository: RecommendationsRepository,
    private val productInteractor: ProductInteractor,
    private val recommendationsMapper: RecommendationsMapper,
    private val serviceDataRepository: ServiceDataRepository
) {

    /**
     * The recommendation groups of a product, with the products of each group loaded in full;
     * ids the menu does not hold are left out.
     */
    fun getProductRecommendations(productId: Int): Single<List<FullProductRecData>> =
        cartRequest { ids, type -> recommendationsRepository.getRecommendationsForProductFuture(productId, ids, type) }
            .flatMap { groups ->
                Observable.fromIterable(groups.filterIsInstance<ProductRecIdsData>())
                    .concatMapSingle(::loadGroup)
                    .toList()
            }

    /**
     * The set offered on a product card; an empty set when recommendations are off or none came.
     */
    fun getProductFromListingRecommendations(productId: Int, isRecommendationsEnabled: Boolean): Single<RecSetModel> =
        if (!isRecommendationsEnabled) {
            Single.just(EMPTY_SET)
        } else {
            cartRequest { ids, type -> recommendationsRepository.getUpsellRecommendationsFuture(productId, ids, type) }
                .map { sets -> sets.filterIsInstance<RecSetModel>().firstOrNull() ?: EMPTY_SET }
        }

    /**
     * The products recommended for the whole cart, loaded in full; ids the menu does not hold
     * are left out.
     */
    fun getRecommendationsForBasket(): Single<List<ProductFull>> =
        cartRequest { ids, type -> recommendationsRepository.getRecommendationsFuture(ids, type) }
            .flatMap { ids -> loadProducts(ids.filterIsInstance<Int>()) }

    private fun cartRequest(request: (List<Int>, RecommendationOrderType) -> SingleMap<*, *>): Single<List<Any?>> =
        cartRepository.checkoutCart().flatMap { cart ->
            val orderType = if (cart.isDelivery) RecommendationOrderType.DELIVERY else RecommendationOrderType.CLICK_COLLECT
            request(cart.menuList.map { it.productId }, orderType)
                .map { result -> (result as? List<*>) ?: emptyList<Any?>() }
        }

    private fun loadGroup(group: ProductRecIdsData): Single<FullProductRecData> =
        loadProducts(group.productIds)
            .map { products -> FullProductRecData(group.title, products, group.isPageProduct, group.isPopupProduct) }

    private fun loadProducts(productIds: List<Int>): Single<List<ProductFull>> =
        Observable.fromIterable(productIds)
            .concatMapMaybe { id ->
                productInteractor.getFullProductWithVariants(null, id)
                    .flatMapMaybe { variants -> variants.firstOrNull { it.productId == id }?.let { Maybe.just(it) } ?: Maybe.empty() }
            }
            .toList()

    private companion object {
        val EMPTY_SET = RecSetModel("", emptyList(), false, false)
    }
}
