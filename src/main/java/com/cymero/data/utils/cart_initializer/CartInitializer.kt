package com.cymero.data.utils.cart_initializer

import com.cymero.model.service_data.ServiceData
import com.cymero.network.dto.cart.CartResponseDto
import io.reactivex.Completable

/**
 * Creates the user's cart on the backend and keeps its cached copy.
 */
interface CartInitializer {

    fun initializeCartFromCode(cartCode: String): Completable

    fun initializeCartForAddress(appliedPromoId: Long): Completable

    fun initializeCart(): Completable

    fun saveCartResponse(cart: CartResponseDto, serviceData: ServiceData): Completable
}
