/*
 * Copies the id, title, price, currency and image of each stored cart item into an
 * unavailable-item model, one per entity and in the same order.
 */
package com.cymero.data.mappers

import com.cymero.data.room.checkout.menu.CartItemEntity
import com.cymero.domain.models.CurrencyMapper
import com.cymero.domain.models.UnavailableCartItems
import javax.inject.Inject

class UnavailableDishesMapper @Inject constructor(@JvmField val currencyMapper: CurrencyMapper) {
    fun mapEntityToModel(entities: List<CartItemEntity>): List<UnavailableCartItems> =
        entities.map { UnavailableCartItems(it.id, it.title, it.price, it.priceCurrency, it.imageSrc) }
}
