/*
 * Receives cart and recommendation-id updates. KFCCartModuleBridge implements it and forwards the
 * updates to subscribers.
 */
package com.cymero.kfc_bridge.cart

import com.cymero.modules.checkout.domain.models.CheckoutModel

interface KFCCartModuleInput {

    fun onCartChanged(checkoutModel: CheckoutModel)

    fun onRecommendationIdsChanged(recommendationIds: List<String>)
}
