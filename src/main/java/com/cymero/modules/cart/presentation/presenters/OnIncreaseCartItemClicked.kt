package com.cymero.modules.cart.presentation.presenters

import com.cymero.kfc_analytics_module.entity.base.Catalog
import com.cymero.kfc_analytics_module.entity.event.cart.AddToCartEvent
import com.cymero.model.cart.CartItem
import com.cymero.model.service_data.ServiceData

class OnIncreaseCartItemClicked(private val item: CartItem, private val presenter: CartPresenter) : Function1<ServiceData, Any> {

    /**
     * Reports a quantity of 1 with the store id from service data, then increases the item by its
     * id.
     */
    override operator fun invoke(serviceData: ServiceData) = presenter.run {
        analyticsService.reportEvents(AddToCartEvent(item.title, item.productId, 1, item.price, Catalog.CART, item.productType.value, serviceData.storeId))
        changeCartItemCountInteractor.increaseCartItemCount(item.id)
    }

}
