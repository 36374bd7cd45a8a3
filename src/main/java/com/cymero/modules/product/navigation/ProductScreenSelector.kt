/*
 * Turns a product id and type into a navigation screen. Combo products open the combo fragment.
 * Other products open the simple loyalty screen when the loyalty flag is set, and the regular
 * product screen otherwise. Each branch passes on only part of the constructor flags.
 */
package com.cymero.modules.product.navigation

import com.github.terrakok.cicerone.androidx.FragmentScreen
import com.cymero.model.menu.Product
import com.cymero.navigation.ComboProductScreenArgs
import com.cymero.navigation.Screens

class ProductScreenSelector(
    private val productId: Int,
    private val productType: Product.ProductType,
    private val title: String? = null,
    private val allowModifiers: Boolean = false,
    private val showPrice: Boolean = true,
    private val showDescription: Boolean = false,
    private val isFromCart: Boolean = false,
    private val isReadOnly: Boolean = false,
    private val isOpenFromDeeplinkEnabled: Boolean = false,
    private val isLoyaltyEnable: Boolean = false
) {
    /**
     * The combo check comes first, so a combo product never takes the loyalty branch even when
     * that flag is set.
     */
    fun toScreen() = if (productType == Product.ProductType.COMBO) {
        // The combo arguments carry only the id, showPrice, title, allowModifiers and
        // showDescription.
        FragmentScreen(
            "ComboProductFragment",
            false,
            ComboProductScreenArgs(productId, showPrice, title, allowModifiers, showDescription)
        )
    } else if (isLoyaltyEnable) {
        // Only the id goes to the loyalty screen; title, price and cart flags are not passed.
        Screens.simpleProductScreen(productId, isLoyaltyProduct = true)
    } else {
        Screens.productScreen(
            productId,
            showPrice,
            title,
            allowModifiers = allowModifiers,
            isFromCart = isFromCart,
            isReadOnly = isReadOnly
        )
    }
}
