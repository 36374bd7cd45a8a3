/*
 * Combines the product listing recommendation set and the product recommendations into one pair,
 * in that order.
 */
package com.cymero.modules.product.presentation.presenters

import com.cymero.model.recommendations.FullProductRecData
import com.cymero.modules.recommendations.sets.domain.model.RecSetModel

internal val RecommendationsPairMapper = { productListingRecs: RecSetModel, productRecs: List<FullProductRecData> ->
    Pair(productListingRecs, productRecs)
}
