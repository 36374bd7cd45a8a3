/*
 * Loads full products for recommendation ids grouped under string keys and returns them regrouped
 * under the same keys.
 */
package com.cymero.modules.recommendations.domain.interactors

import com.cymero.modules.product.domain.interactors.simple_product.ProductInteractor
import io.reactivex.Flowable
import io.reactivex.Single
import javax.inject.Inject

class GetProductsForRecsDialogInteractor @Inject constructor(
    private val productInteractor: ProductInteractor
) {

    /**
     * All ids from all groups are requested at once and merged, so results can arrive in any
     * order. Each group is then rebuilt by looking up its ids in the combined list, which keeps id
     * order and drops ids that have no product. With {"A":[1,2],"B":[3]} and product 2 absent, the
     * result is {"A":[p1],"B":[p3]}.
     */
    fun getProductsForRecIds(mapTitleIds: Map<String, List<Int>>) = mapTitleIds.values
        .flatten()
        .map { productId -> productInteractor.getFullProductWithVariants(null, productId) }
        .run { Single.merge(Flowable.fromIterable(this)) }
        .toList()
        .map { it.flatten() }
        .map { list ->
            return@map mapTitleIds.mapValues { entry -> entry.value.mapNotNull { id -> list.find { it.productId == id } } }
        }

    companion object {
        const val defaultIndex = 0
    }
}
