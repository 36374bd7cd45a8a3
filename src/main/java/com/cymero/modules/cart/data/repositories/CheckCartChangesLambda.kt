/*
 * Builds the cart result after a cart change from the loaded carts. It optionally saves the first
 * cart's brand and reads the stored brand-changed flag. It sets priceChanged from whether the list
 * is empty, whether the first cart has menu items, and whether its store matches the expected
 * store.
 */
package com.cymero.modules.cart.data.repositories

import com.cymero.model.cart.CartModel
import com.cymero.model.cart.cart_result.CartResult
import io.reactivex.Single

internal class CheckCartChangesLambda(
    private val changeBrand: Boolean,
    private val repository: CartRepositoryImpl,
    private val cartStoreId: Int
) : (List<CartModel>) -> Single<CartResult> {
    override fun invoke(carts: List<CartModel>): Single<CartResult> {
        // Requires a non-empty list when changeBrand is true, because first() is read here before
        // the emptiness check below.
        if (changeBrand) {
            repository.brandsSharedPreferences.setBrand(
                carts.first().logisticsModel.brand.backendValue
            )
        }
        val brandChanged = repository.brandsSharedPreferences.getBoolean(
            "brand_changing_brand_with_rostics",
            false
        )
        // Lazy so that first() inside HasItemsLambda is reached only after carts.isEmpty() has
        // returned false.
        val hasItems by lazy(HasItemsLambda(carts))
        return Single.just(
            if (carts.isEmpty()) {
                CartResult.Success(
                    priceChanged = false,
                    brandChanged = brandChanged
                )
            } else if (!hasItems) {
                CartResult.Success(
                    priceChanged = false,
                    brandChanged = brandChanged
                )
            } else if (carts.first().currentStoreId != cartStoreId.toString()) {
                CartResult.Success(
                    priceChanged = true,
                    brandChanged = brandChanged
                )
            } else CartResult.Success(
                brandChanged = brandChanged
            )
        )
    }
}
