/*
 * Converts one cart item received from the React side into the checkout domain CartItem. Each
 * missing number becomes 0 and each missing list becomes empty. The product type is chosen from
 * its text key.
 */
package com.cymero.kfc_bridge.cart.mappers

import com.cymero.data.mappers.menu.MenuMapper
import com.cymero.kfc_bridge.cart.dto.CartItemReactDto
import com.cymero.modules.checkout.domain.models.CartItem
import com.cymero.modules.checkout.domain.models.ModifierModel
import com.cymero.modules.menu.domain.models.Product
import kotlin.math.roundToInt

internal object CartItemMapper {
    fun mapToCartItem(
        cartItemReactDto: CartItemReactDto,
        isCoupon: Boolean
    ): CartItem {
        // The price is rounded to the nearest whole number, e.g. 12.5 becomes 13 and 12.4 becomes
        // 12; a missing price gives 0.
        return CartItem(id = cartItemReactDto.nativeMap.itemId.toString(),
            priceTotal = cartItemReactDto.nativeMap.priceAmount?.roundToInt() ?: 0,
            productId = cartItemReactDto.nativeMap.productId ?: 0,
            isCoupon = isCoupon,
            productType = when (val productType = cartItemReactDto.nativeMap.productType ?: "") {
                // A missing type is read as an empty key, so it matches neither enum key and falls
                // back to DISH, as any unknown key does.
                MenuMapper.ProductTypeEnum.DISH.key -> Product.ProductType.DISH
                MenuMapper.ProductTypeEnum.COMBO.key -> Product.ProductType.COMBO
                else -> Product.ProductType.DISH
            },
            quantity = cartItemReactDto.nativeMap.quantity ?: 0,
            modifiers = (cartItemReactDto.nativeMap.modifiers
                ?.map { modifierReactDto ->
                    ModifierModel(
                        modifierId = modifierReactDto.modifierId.toString(),
                        title = "",
                        quantity = modifierReactDto.quantity ?: 0,
                        groupType = modifierReactDto.groupType.toString(),
                    )
                }) ?: listOf())
    }
}
