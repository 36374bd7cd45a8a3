/*
 * Second step of the cart rebuild: for the zipped database data it looks up the default store. It
 * then hands the store, that data, the service data and every option of CartRebuild1 except
 * notifyCartEvents to CartRebuild1Step2Step1, whose result the next step takes as a
 * CartFillRequestDto.
 */
package com.cymero.data.utils.cart_rebuilder

import com.cymero.data.utils.cart_initializer.Function1Adapter
import com.cymero.model.cart.ModifierModel
import com.cymero.model.cart.payment.PaymentMethodModel
import com.cymero.model.service_data.ServiceData

class CartRebuild1Step2(
    val rebuilder: CartRebuilderImpl,
    val forceReload: Boolean,
    val keepModifiers: Boolean,
    val skipValidation: Boolean,
    val allowPartial: Boolean,
    val productIds: List<String>,
    val cartItems: List<Triple<String, Int, List<ModifierModel>>>,
    val serviceData: ServiceData,
    val includeFees: Boolean,
    val paymentMethod: PaymentMethodModel,
    val applyPromo: Boolean
) : (RebuilderEntityData) -> Any {
    override fun invoke(rebuilderData: RebuilderEntityData): Any {
        // The store lookup sits inside flatMap, so it starts only after the database reads have
        // emitted, and a failed lookup fails the rebuild.
        return rebuilder.defaultStoreInteractor.getDefaultStore()
            .flatMap(
                Function1Adapter(
                    26,
                    CartRebuild1Step2Step1(
                        rebuilder,
                        rebuilderData,
                        forceReload,
                        keepModifiers,
                        skipValidation,
                        allowPartial,
                        productIds,
                        cartItems,
                        serviceData,
                        includeFees,
                        paymentMethod,
                        applyPromo
                    )
                )
            )
    }
}
