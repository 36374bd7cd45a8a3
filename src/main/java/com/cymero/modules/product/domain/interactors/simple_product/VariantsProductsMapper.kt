/*
 * Turns the loaded variants into display-ready products. It sorts them by variantsSortOrder, gives
 * the requested product its cleaned extras and cart state, and computes each variant's
 * availability through the interactor. Each instance is built per request, with the cart line,
 * cart quantity, store and stoplist already resolved.
 */
package com.cymero.modules.product.domain.interactors.simple_product

import com.cymero.model.SupportOptional
import com.cymero.model.cart.CartItem
import com.cymero.model.product.simple.ProductFull
import com.cymero.model.product.simple.StoreWithCityFeatures

internal class VariantsProductsMapper(
    private val productId: Int,
    private val cartItem: SupportOptional<CartItem>,
    private val sumOf: Int,
    private val storeWithCityFeatures: StoreWithCityFeatures,
    private val interactor: ProductInteractor,
    private val stoplist: List<Long>,
) :
    Function1<List<ProductFull>, List<ProductFull>> {
    /**
     * Extras are dropped when their id is stoplisted, their image URL is empty or their name has
     * no translations, and a null extras list becomes empty. The filtered group is computed for
     * every variant but kept only for the requested one; sumOf holds the cart quantity, not a
     * function.
     */
    override fun invoke(products: List<ProductFull>) = products
        .sortedBy { it.variantsSortOrder }.map { variant ->
            val corrected = variant.extraModifierGroup?.let { group ->
                group.copy(
                    extraModifierList = group.extraModifierList
                        ?.filter { it.id !in stoplist }
                        ?.filter { it.imageUrl.isNotEmpty() && it.name.translationMap.isNotEmpty() }
                        ?: emptyList()
                )
            }
            // Only the requested product gets the filtered extras and its cart state
            val product = if (variant.productId == productId) {
                variant.copy(
                    extraModifierGroup = corrected,
                    cartItem = (cartItem as? SupportOptional.Some<CartItem>)?.value,
                    itemsInCart = sumOf
                )
            } else {
                variant
            }
            // with(interactor) is needed because applyAvailableStatuses is a member extension
            // declared inside ProductInteractor.
            with(interactor) {
                product.applyAvailableStatuses(
                    storeWithCityFeatures.storeResult,
                    stoplist,
                    storeWithCityFeatures.cityFeatures
                )
            }
        }
}
