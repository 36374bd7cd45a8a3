/*
 * Sets the presenter up from a recommendation set product and renders it with the set's chosen
 * modifiers.
 */
package com.cymero.modules.product.presentation.presenters

import com.cymero.modules.recommendations.sets.presentation.model.RecSetProduct

class RecSetProductHandler(private val presenter: SimpleProductPresenter) : (RecSetProduct) -> Unit {
    override fun invoke(recSetProduct: RecSetProduct) {
        val product = recSetProduct.product
        // Added modifiers come first in the list, then removed ingredients.
        val modifiers = recSetProduct.modifiersToAdd + recSetProduct.ingredientsToRemove
        presenter.productId = product.productId
        presenter.basePrice = product.priceAmount
        // The product list holds only this product, so lookups by product id find it.
        presenter.products = listOf(product)
        presenter.showProductData(product, modifiers)
    }
}
