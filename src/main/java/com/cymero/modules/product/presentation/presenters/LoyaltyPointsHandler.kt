/*
 * Success callback for the user's loyalty balance: it stores the balance on the presenter and
 * renders the current product.
 */
package com.cymero.modules.product.presentation.presenters

import com.cymero.logging.reportError

class LoyaltyPointsHandler(private val presenter: SimpleProductPresenter) : (Int) -> Unit {
    override fun invoke(userPoints: Int) {
        presenter.availablePoints = userPoints
        // Looks up the presenter's current product id among its loaded products; if nothing
        // matches, the phone vibrates lightly, an error is reported and nothing is shown.
        val product = presenter.products.find { it.productId == presenter.productId }
        if (product == null) {
            presenter.vibrationManager.vibrateLight()
            reportError(
                "SimpleProductPresenter",
                "hasPointsForModificator() product is null"
            )
        } else {
            presenter.showProductData(product, null)
        }
    }
}
