/*
 * Success callback for the loaded product variants, where the product screen is set up. It stores
 * the list on the presenter, picks the product to show, and either reports an error and exits or
 * copies the product's id, price and image onto the presenter. In loyalty mode rendering waits for
 * the user's balance. Otherwise the product renders at once and the cached increased loyalty
 * points are read.
 */
package com.cymero.modules.product.presentation.presenters

import com.cymero.logging.reportError
import com.cymero.model.galvenor.IncreasedLoyaltyPointsModel
import com.cymero.model.product.simple.ProductFull
import com.cymero.presentation.presenters.AsyncTransformer

class ProductDataLoadedHandler(private val presenter: SimpleProductPresenter) : (List<ProductFull>) -> Unit {
    override fun invoke(list: List<ProductFull>) {
        presenter.products = list
        val product = presenter.findProductInList(list, (presenter.sourceId != null))
        // When no product matches, the report carries the requested ids and every variant id, and
        // then the screen closes.
        if (product == null) {
            reportError(
                "SimpleProductPresenter",
                "product not found error, productId:${presenter.productId}, cartItemId:${presenter.sourceId}, variants: ${list.map { it.productId }}"
            )
            presenter.router.exit()
        } else {
            // The found product's id replaces the requested one, so later lookups such as the one
            // in LoyaltyPointsHandler use it.
            presenter.productId = product.productId
            presenter.basePrice = product.priceAmount
            presenter.productImagePath = product.imageUrl

            // In loyalty mode rendering is deferred: only successful user states pass, their
            // balance goes through the async transformer, and LoyaltyPointsHandler shows the
            // product once the balance arrives; an error exits the screen.
            if (presenter.isLoyaltyMode) {
                presenter.userRepository.observeUserStates()
                    .filter(LoyaltyStatesFilter)
                    .map(LoyaltySuccessDataMapper)
                    .compose(AsyncTransformer(presenter))
                    .map { it as Int }
                    .subscribe(LoyaltyPointsHandler(presenter), LoyaltyPointsErrorHandler(presenter))
            } else {
                presenter.showProductData(product, null)
            }

            // The composition section expands in loyalty mode, or when a source id is set and the
            // product is already in the cart.
            if (presenter.isLoyaltyMode || (presenter.sourceId != null && presenter.isAlreadyInCart)) {
                presenter.viewState.onExpandProductComposition()
            }

            presenter.uploadRecommendations(product)

            // Cached increased loyalty points are read only outside loyalty mode; the view gets
            // the matching amount, or 0.
            if (!presenter.isLoyaltyMode) {
                presenter.increasedLoyaltyPointsInteractor.getIncreasedLoyaltyPoints()
                    .compose(AsyncTransformer(presenter))
                    .map { it as List<IncreasedLoyaltyPointsModel> }
                    .subscribe(
                        CacheIncreasedLoyaltyPointsHandler(
                            presenter,
                            product
                        ), CacheIncreasedLoyaltyPointsErrorHandler
                    )
            }
            // This runs in both modes, after the cache subscription has started.
            presenter.updateIncreasedLoyaltyPointsInfo(product)
        }
    }
}
