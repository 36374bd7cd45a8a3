/*
 * Sends the analytics for adding one product and then adds it to the cart, using the storeId from
 * the service data. One AddToCartEvent with quantity 1 is always built. In loyalty mode a
 * LoyaltyAddToCartEvent is added and both are reported together. The product and its modifiers are
 * then added, and the cart result is passed through the presenter's menu update.
 */
package com.cymero.modules.product.presentation.presenters

import com.cymero.domain.models.getTranslation
import com.cymero.kfc_analytics_module.entity.base.Catalog
import com.cymero.kfc_analytics_module.entity.event.cart.AddToCartEvent
import com.cymero.kfc_analytics_module.entity.event.loyalty.LoyaltyAddToCartEvent
import com.cymero.model.cart.ModifierModel
import com.cymero.model.cart.cart_result.CartResult
import com.cymero.model.product.simple.ProductFull
import com.cymero.model.service_data.ServiceData
import io.reactivex.Single
import io.reactivex.functions.Function

class AddProductServiceDataAction(
    private val product: ProductFull,
    private val presenter: SimpleProductPresenter,
    private val modifiers: ArrayList<ModifierModel>,
    private val extraModifiers: ArrayList<ModifierModel>,
    private val isLoyalty: Boolean,
) : Function1<ServiceData, Single<CartResult>> {
    public override fun invoke(serviceData: ServiceData): Single<CartResult> {
        // A null storeId is replaced by an empty string when the cart event is built, so the event
        // always gets a value.
        val storeId: String? = serviceData.storeId
        val addToCartEvent: LoyaltyAddToCartEvent?
        if (presenter.isLoyaltyMode) {
            addToCartEvent = LoyaltyAddToCartEvent(
                product.productId,
                product.priceAmount,
                Catalog.PRODUCT_CARD,
                product.title.getTranslation(product.language),
                product.type.toString()
            )
        } else {
            addToCartEvent = null
        }
        val event1: AddToCartEvent = AddToCartEvent(
            product.title.getTranslation(product.language),
            product.productId,
            1,
            product.priceAmount,
            Catalog.PRODUCT_CARD,
            product.type.toString(),
            storeId ?: ""
        )
        // reportEvents is called with one or two events instead of with a null loyalty event.
        if (addToCartEvent != null) {
            presenter.analyticsService.reportEvents(event1, addToCartEvent)
        } else {
            presenter.analyticsService.reportEvents(event1)
        }
        // The events are reported when this function runs, before the returned Single is
        // subscribed, so they are sent whatever the cart result turns out to be.
        return presenter.addCartItemInteractor.addToCart(
            product,
            modifiers,
            extraModifiers
        ).flatMap { ResumeAfterMenuUpdateReference(presenter)(it) }
    }
}
