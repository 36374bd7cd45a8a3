/*
 * Builds the list of full products for one product id, widened to every product sharing its
 * variant id when it has one. Each call takes an optional cart item and a count, loads the
 * product, the store with city features and the cached menu stoplist together, then passes the
 * chosen list with those values through VariantsProductsMapper. An absent product yields an empty
 * list and skips the mapper.
 */
package com.cymero.modules.product.domain.interactors.simple_product

import com.cymero.model.SupportOptional
import com.cymero.model.cart.CartItem
import com.cymero.model.product.simple.ProductFull
import io.reactivex.Single
import io.reactivex.functions.Function3

internal class FullProductWithVariantsFunction(
    private val interactor: ProductInteractor,
    private val productId: Int
) : (Pair<SupportOptional<CartItem>, Int>) -> Single<List<ProductFull>> {
    override fun invoke(
        cartItemQuantityPair: Pair<SupportOptional<CartItem>, Int>
    ): Single<List<ProductFull>> {

        val (cartItem, itemsCount) = cartItemQuantityPair

        // zip emits only once all three sources succeed; an error from any of them fails the
        // returned Single.
        return Single.zip(
            interactor.productRepository.getProductFull(productId),
            interactor.getStoreWithCityFeatures(),
            interactor.menuRepository.getCachedMenuStoplist(),
            Function3 { product, store, deals -> Triple(product, store, deals) }
        )
            .flatMap { (prodFullOpt, storeWithCityFeatures, dealInfoList) ->

                when (prodFullOpt) {

                    // no product
                    is SupportOptional.None -> Single.just(emptyList())

                    // product found
                    is SupportOptional.Some<ProductFull> -> {
                        val comboId = prodFullOpt.value.variantsId
                        // if comboId is not null we ask for combo
                        // otherwise just map our single product to list and return in single
                        when (comboId) {
                            // Wrapping the lone product in a list gives both branches the same
                            // Single<List<ProductFull>> type, so one mapper serves them.
                            null -> Single.just(listOf(prodFullOpt.value))
                            else -> interactor.productRepository
                                .getFullProductsByVariantId(comboId)
                        }.map(
                            VariantsProductsMapper(
                                productId = productId,
                                cartItem = cartItem,
                                sumOf = itemsCount,
                                storeWithCityFeatures = storeWithCityFeatures,
                                interactor = interactor,
                                stoplist = dealInfoList
                            )
                        )
                    }
                }
            }
    }
}
