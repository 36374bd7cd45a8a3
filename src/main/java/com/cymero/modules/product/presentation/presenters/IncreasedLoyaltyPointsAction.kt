/*
 * Runs once loyalty points load: logs success, then either fetches the one-ruble promo
 * asynchronously or, when conditions fail, hides the presenter's loader.
 */
package com.cymero.modules.product.presentation.presenters

import io.reactivex.Single
import com.cymero.logging.logWarning
import com.cymero.model.product.simple.ProductFull
import com.cymero.presentation.presenters.AsyncTransformer
import io.reactivex.functions.Action

class IncreasedLoyaltyPointsAction(val presenter: SimpleProductPresenter, val product: ProductFull) : Action {
    @Throws(Exception::class)
    override fun run() {
        logWarning("SimpleProductPresenter", "getIncreasedLoyaltyPointsForProducts SUCCESS")
        // A null availableStatus passes, since only an explicit false blocks the promo fetch; all
        // four conditions must hold.
        if (!this.presenter.isLoyaltyMode && this.presenter.authTokenRouterManager.isAuthorized()
            && product.availableStatus?.isAvailable != false && presenter.sourceId == null
        ) {
            val oneRublePromo = this.presenter.oneRublePromoRepository.getPromoSingle()
            // Success passes the result, cast to List<Int>, to OneRublePromoHandler without
            // clearing the loader here; errors clear it.
            AsyncTransformer(this.presenter).apply(oneRublePromo as Single<Any>)
                .subscribe({ OneRublePromoHandler(this.presenter)(it as List<Int>) }, { error ->
                    OneRublePromoErrorHandler(error)
                    this.presenter.viewState.setLoader(false)
                })
        } else {
            this.presenter.viewState.setLoader(false)
        }
    }
}
