/*
 * Packs the product, the store with its city features and the stoplist into a Triple. This lets
 * Single.zip in ProductInteractor hand all three to one destructuring lambda; it does no other
 * work.
 */
package com.cymero.modules.product.domain.interactors.simple_product

import com.cymero.model.SupportOptional
import com.cymero.model.product.simple.ProductFull
import com.cymero.model.product.simple.StoreWithCityFeatures

internal object VariantsFeaturesMapper :
    Function3<SupportOptional<ProductFull>, StoreWithCityFeatures, List<Long>, Triple<SupportOptional<ProductFull>, StoreWithCityFeatures, List<Long>>> {
    override fun invoke(
        optionalProductFull: SupportOptional<ProductFull>,
        storeWithCityFeatures: StoreWithCityFeatures,
        stoplist: List<Long>
    ) = Triple(optionalProductFull, storeWithCityFeatures, stoplist)
}
