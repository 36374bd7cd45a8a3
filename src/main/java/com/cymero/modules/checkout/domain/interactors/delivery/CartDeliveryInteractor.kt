/*
 * Contract for streaming the cart's delivery summary and for checking whether a checkout model
 * holds a usable delivery or pickup selection.
 */
package com.cymero.modules.checkout.domain.interactors.delivery

import com.cymero.modules.checkout.data.repositories.models.CartDeliveryData
import com.cymero.modules.checkout.domain.models.CheckoutModel
import io.reactivex.Flowable

interface CartDeliveryInteractor {
    fun listenCartDeliveryData() : Flowable<CartDeliveryData>

    /**
     * Checks if the delivery type is properly selected
     */
    fun isDeliveryTypeSelected(checkoutModel : CheckoutModel) : Boolean
}
