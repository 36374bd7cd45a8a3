/*
 * Turns full product records into the row models the recommendations list shows. mapFull flattens
 * the grouped recommendations, and toDelegateModel builds each row from one product using the
 * injected image URL builder.
 */
package com.cymero.modules.recommendations.data.mappers

import com.cymero.domain.models.getTranslation
import com.cymero.model.product.simple.ProductFull
import com.cymero.model.recommendations.FullProductRecData
import com.cymero.modules.recommendations.presentation.adapter.model.RecItemDelegateModel
import com.cymero.utils.ui_helpers.ImageUrlBuilder
import javax.inject.Inject

class RecommendationsMapper @Inject constructor(val imageUrlBuilder: ImageUrlBuilder) {

    /**
     * The title is translated into the product's own language, and the image URL is sized for
     * product previews. The fourth argument is the constant 0 for every row.
     */
    fun toDelegateModel(product: ProductFull) = RecItemDelegateModel(
        product.productId.toString(),
        product.title.getTranslation(product.language),
        product.productUpLimit,
        0,
        imageUrlBuilder.buildUrl(product.imageUrl, ImageUrlBuilder.ImageSize.ProductPreview),
        product.priceAmount,
        product.priceCurrency.symbol,
        product.type
    )

    /**
     * The products of every group, in group order, as list rows.
     */
    fun mapFull(recommendations: List<FullProductRecData>): List<RecItemDelegateModel> =
        recommendations.flatMap { it.products }.map(::toDelegateModel)
}
