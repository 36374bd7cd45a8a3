package com.cymero.data.utils.cart_initializer

import com.cymero.modules.cart.data.mappers.payment.ChosenPaymentMapper
import com.cymero.data.room.Database
import com.cymero.data.room.menu.data.MenuDao
import com.cymero.model.service_data.ServiceData
import com.cymero.modules.cart.data.mappers.CartMapper
import com.cymero.modules.cart.data.mappers.DeliveryMapper
import com.cymero.network.dto.cart.CartResponseDto
import java.util.concurrent.Callable

/**
 * Writes a cart reply from the backend to the local cart tables: the cart row, its items,
 * modifiers and delivery ladder, in the language of the service data, its chosen payment and its
 * delivery address (an empty one for a pickup cart). Items are visible when the
 * stored menu holds their product.
 */
class SaveCartResponseCallable(
    private val database: Database,
    private val cartMapper: CartMapper,
    private val cartResponse: CartResponseDto,
    private val serviceData: ServiceData
) : Callable<Unit> {

    constructor(initializer: CartInitializerImpl, cartResponse: CartResponseDto, serviceData: ServiceData) :
        this(initializer.database, initializer.cartMapper, cartResponse, serviceData)

    override fun call() {
        val db = database
        val menuDao = db.menuDao()
        val couponIds = menuDao.queryMenus(
            MenuDao.buildCouponsQuery(menuDao.getMenuHash() ?: "", withPrice = false, idOnly = true)
        ).filterNotNull()
        db.cartDao().saveCart(
            cartEntity = cartMapper.mapCart(cartResponse, serviceData.language),
            cartItemEntityList = CartMapper.mapCartItems(cartResponse, serviceData.language, couponIds),
            cartItemModifiersEntityList = CartMapper.mapCartModifiers(cartResponse, serviceData.language),
            deliveryPriceLadderList = CartMapper.mapDeliveryLadder(cartResponse)
        )
        db.chosenPaymentDao().replaceChosenPayment(ChosenPaymentMapper.toChosenPaymentEntity(cartResponse.cartValue?.payments))
        db.addressDao().replaceAddress(DeliveryMapper.toAddressEntity(cartResponse))
    }
}
