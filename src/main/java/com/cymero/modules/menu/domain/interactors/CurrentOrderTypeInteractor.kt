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
        val cartModelSingle = database.cartDao().getCartMainEntities()
            .map { cartMainEntities ->
                cartMapper.toCartModels(cartMainEntities)
                    .map {
                        // Store and promo code lookups run synchronously inside map, on whatever
                        // thread the cart query emits on.
                        val storeEntityMain = database.storesDao().getStore(it.storeId)
                        val promoCodeModel = database.promoCodesDao()
                            .getPromoCode(it.discount.promoCode)
                        // A missing store or promo code gives empty strings, so the blank checks
                        // below treat it as unset.
                        it.copy(
                            storeAddress = storeEntityMain?.address ?: "",
                            storeTitle = storeEntityMain?.title ?: "",
                            discount = it.discount.copy(promoCodeTitle = promoCodeModel?.title ?: ""),
                            storeCity = storeEntityMain?.city ?: "")
                    }
            }
        val isDeliveryDefaultTypeSingle = configRepository.getFeatures().isDeliveryDefaultType()
        return Single.zip(
            cartModelSingle,
            isDeliveryDefaultTypeSingle,
            BiFunction<List<CartModel>, Boolean, OrderTypeEnum> { cartModels, isDeliveryDefaultType ->
                val cartModel = cartModels.firstOrNull()
                // The cart's own type counts only if it has a store id and, for delivery, an
                // address id or an address, or otherwise a store address. If not, the value is
                // null and the default applies.
                val isDeliveryType =
                    if (cartModel?.storeId?.isNotBlank() == true && if (cartModel.isDelivery) {
                            cartModel.logistics.let {
                                it.addressId.isNotBlank() || it.address.isNotBlank()
                            }
                        } else cartModel.storeAddress.isNotBlank()) {
                        cartModel.isDelivery
                    } else null

                isDeliveryType
                    ?.let { if (it) OrderTypeEnum.DELIVERY_TYPE else OrderTypeEnum.CLICK_COLLECT }
                    ?: if (isDeliveryDefaultType) OrderTypeEnum.DELIVERY_TYPE else OrderTypeEnum.CLICK_COLLECT
            })
    }
}
