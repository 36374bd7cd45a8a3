/*
 * Fetches increased-loyalty-point entries for the current order type. The checked-out cart's
 * isDelivery picks the DELIVERY_TYPE or CLICK_COLLECT request name. The Galvenor repository is
 * then asked for product prices if the user is authorized, or for promo info otherwise.
 */
package com.cymero.modules.menu.domain.interactors

import com.cymero.model.cart.CartModel
import com.cymero.model.menu.OrderTypeEnum
import com.cymero.model.galvenor.IncreasedLoyaltyPointsModel
import com.cymero.modules.auth.domain.AuthTokenRouterManager
import com.cymero.modules.cart.domain.repositories.CartRepository
import com.cymero.modules.galvenor.domain.repositories.GalvenorRepository
import io.reactivex.SingleSource
import io.reactivex.functions.Function
import io.reactivex.internal.operators.single.SingleFlatMap
import io.reactivex.internal.operators.single.SingleMap
import javax.inject.Inject

class IncreasedLoyaltyPointsInteractor @Inject constructor(
    private val galveNorRepository: GalvenorRepository,
    private val cartRepository: CartRepository,
    private val authTokenRouterManager: AuthTokenRouterManager) {

    @Suppress("UNCHECKED_CAST")
    fun getIncreasedLoyaltyPoints(): SingleFlatMap<String, List<IncreasedLoyaltyPointsModel>> {
        // SingleMap and SingleFlatMap are RxJava's internal operator classes, built directly. They
        // behave like checkoutCart().map followed by flatMap, and the casts only adjust static
        // types.
        val orderTypeSingle = SingleMap(cartRepository.checkoutCart() as SingleSource<CartModel>, Function<CartModel, String> {
            if (it.isDelivery) {
                OrderTypeEnum.DELIVERY_TYPE.requestName
            } else
                OrderTypeEnum.CLICK_COLLECT.requestName
        })
        return SingleFlatMap(orderTypeSingle,
            Function<String, SingleSource<out List<IncreasedLoyaltyPointsModel>>> { currentOrderType ->
                if (authTokenRouterManager.isAuthorized()) {
                    galveNorRepository.getProductPrices(currentOrderType) as SingleSource<List<IncreasedLoyaltyPointsModel>>
                } else {
                    galveNorRepository.getPromoInfo(currentOrderType) as SingleSource<List<IncreasedLoyaltyPointsModel>>
                }
            })
    }
}
