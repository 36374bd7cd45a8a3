package com.cymero.modules.menu.domain.interactors

import com.cymero.domain.models.getTranslation
import com.cymero.model.cart.CartItem
import com.cymero.model.product.simple.ProductFull
import com.cymero.modules.cart.domain.repositories.CartRepository
import com.cymero.modules.product.domain.repositories.ProductRepository
import io.reactivex.Completable
import io.reactivex.Single
import javax.inject.Inject

class AddCartItemInteractor @Inject constructor(
    private val cartRepository: CartRepository,
    private val productRepository: ProductRepository) {

    /**
     * Modifiers are stored as modificators followed by ingredients, in that order.
     */
    fun addToCart(
        product: ProductFull,
        modificators: List<Any>,
        ingredients: List<Any>,
        isQuickOrderEnable: Boolean = false,
        hideInCart: Boolean = false,
        quantity: Int = 1,
    ): Single<*> {
        val weight = product.weight
        val title = getTranslation(product.titleTranslations, product.title)
        val modifiers = modificators + ingredients
        // The id "0" is a placeholder, and the cart repository is left to assign the real one.
        val item = CartItem(
            id = "0",
            productId = product.id,
            price = product.price,
            imageUrl = product.imageUrl,
            title = title,
            weight = weight,
            category = product.category,
            quantity = quantity,
            modifiers = modifiers,
            isQuickOrderEnable = isQuickOrderEnable,
            hideInCart = hideInCart,
        )
        return cartRepository.addItem(item)
    }

    fun updateCartItem(
        product: ProductFull,
        cartItem: CartItem,
        modificators: ArrayList<Any>,
        ingredients: List<Any>,
    ): Completable {
        // A different product id means the item was switched to another product, so its product
        // fields are replaced and its quantity and id are kept.
        val item = if (cartItem.productId != product.id) {
            val title = getTranslation(product.titleTranslations, product.title)
            val modifiers = modificators + ingredients
            cartItem.copy(
                productId = product.id,
                price = product.price,
                imageUrl = product.imageUrl,
                title = title,
                weight = product.weight,
                modifiers = modifiers,
            )
        } else {
            // For the same product only the modifiers change, and the old ones are replaced rather
            // than merged.
            cartItem.copy(modifiers = modificators + ingredients)
        }
        return cartRepository.updateItem(item)
    }
}
