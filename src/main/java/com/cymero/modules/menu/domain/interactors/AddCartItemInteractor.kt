/*
 * Turns a ProductFull plus the chosen modifier and ingredient lists into cart entries for
 * CartRepository. addToCart builds a fresh item and returns the repository's CartResult Single.
 * updateCartItem rewrites an existing item and saves it as a Completable. Both merge the two
 * selection lists and keep only ModifierModel elements, so elements of other types are dropped.
 */
package com.cymero.modules.menu.domain.interactors

import com.cymero.domain.models.getTranslation
import com.cymero.model.cart.CartItem
import com.cymero.model.cart.ModifierModel
import com.cymero.model.cart.cart_result.CartResult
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
     * The item is built from the product alone: the title is translated to product.language,
     * hideInCart is stored as promoProduct, and quantity defaults to 1.
     */
    fun addToCart(
        product: ProductFull,
        modificators: List<Any>,
        ingredients: List<Any>,
        isQuickOrderEnable: Boolean = false,
        hideInCart: Boolean = false,
        quantity: Int = 1,
    ): Single<CartResult> {
        val title = product.title.getTranslation(product.language)
        // Modifiers come first, then ingredients, each in list order; for example [ModifierModel
        // A, "x"] plus [ModifierModel B] gives [A, B].
        val modifiers = (modificators + ingredients).filterIsInstance<ModifierModel>()
        val item = CartItem(
            id = "0",
            productId = product.productId,
            productType = product.type,
            isCoupon = product.isCoupon,
            price = product.priceAmount,
            currency = product.priceCurrency,
            image = product.imageUrl,
            title = title,
            quantity = quantity,
            modifiers = modifiers,
            promoProduct = hideInCart,
        )
        return cartRepository.addCartItem(item)
    }

    fun updateCartItem(
        product: ProductFull,
        cartItem: CartItem,
        modificators: ArrayList<Any>,
        ingredients: List<Any>,
    ): Completable {
        // When the product changes, id, price, image, title and modifiers are refreshed, but type,
        // coupon flag, currency and quantity stay those of the existing cart item.
        val item = if (cartItem.productId != product.productId) {
            val title = product.title.getTranslation(product.language)
            val modifiers = (modificators + ingredients).filterIsInstance<ModifierModel>()
            cartItem.copy(
                productId = product.productId,
                price = product.priceAmount,
                image = product.imageUrl,
                title = title,
                modifiers = modifiers,
            )
        } else {
            // Same product: only the modifier list is replaced.
            cartItem.copy(modifiers = (modificators + ingredients).filterIsInstance<ModifierModel>())
        }
        return cartRepository.saveCartItem(item)
    }
}
