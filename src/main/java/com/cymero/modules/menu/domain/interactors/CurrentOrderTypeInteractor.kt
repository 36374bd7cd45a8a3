/*
 * Decides whether the current order is delivery or click-and-collect. The cart is read from the
 * cart DAO, and each CartModel is enriched with the store address, title and city id and the promo
 * code name, all looked up in the database. This is zipped with the first value of
 * observeMaintenanceMode. The cart's own type wins when it is filled in enough; otherwise that
 * config flag picks the type.
 */
package com.cymero.modules.menu.domain.interactors

import com.cymero.data.room.Database
import com.cymero.model.cart.CartModel
import com.cymero.model.menu.OrderTypeEnum
import com.cymero.modules.cart.data.mappers.CartMapper
import com.cymero.modules.config.domain.repositories.ConfigRepository
import io.reactivex.Single
import io.reactivex.functions.BiFunction
import javax.inject.Inject

class CurrentOrderTypeInteractor @Inject constructor(
    private val database: Database,
    private val cartMapper: CartMapper,
    private val configRepository: ConfigRepository,
) {

    fun getCurrentOrderType(): Single<OrderTypeEnum> {
        val cartModelSingle = database.cartDao().observeCart()
            .map { cartMainEntities ->
                cartMapper.toCartModels(cartMainEntities)
                    .map {
                        // A missing store or promo code leaves the matching fields as empty
                        // strings.
                        val storeEntityMain = database.storesDao().findStoreById(it.currentStoreId)
                        val promoCodeModel = database.promoCodesDao()
                            .getPromoCodeByConditionId(it.discountModel.promoCodeTitle)
                        it.copy(
                            restaurantAddress = storeEntityMain?.streetAddress ?: "",
                            restaurant = storeEntityMain?.storeTitle ?: "",
                            discountModel = it.discountModel.copy(promoCodeTitle = promoCodeModel?.promoCodeName ?: ""),
                            cartKfcCityId = storeEntityMain?.kfcCityId ?: "")
                    }
            }
        val isDeliveryDefaultTypeSingle = configRepository.observeMaintenanceMode().firstOrError()
        return Single.zip(
            cartModelSingle,
            isDeliveryDefaultTypeSingle,
            BiFunction<List<CartModel>, Boolean, OrderTypeEnum> { cartModels, isDeliveryDefaultType ->
                val cartModel = cartModels.firstOrNull()
                // The cart's type counts only when a store id is set and the type has its details:
                // delivery needs a street or house number, collection needs a restaurant address.
                // Example: isDelivery true with a blank street and house "5" gives DELIVERY_TYPE,
                // while isDelivery false with a blank address falls back to the flag.
                val isDeliveryType =
                    if (cartModel?.currentStoreId?.isNotBlank() == true && if (cartModel.isDelivery) {
                            cartModel.logisticsModel.let {
                                it.street.isNotBlank() || it.houseNumber.isNotBlank()
                            }
                        } else cartModel.restaurantAddress.isNotBlank()) {
                        cartModel.isDelivery
                    } else null

                isDeliveryType
                    ?.let { if (it) OrderTypeEnum.DELIVERY_TYPE else OrderTypeEnum.CLICK_COLLECT }
                    ?: if (isDeliveryDefaultType) OrderTypeEnum.DELIVERY_TYPE else OrderTypeEnum.CLICK_COLLECT
            })
    }
}
