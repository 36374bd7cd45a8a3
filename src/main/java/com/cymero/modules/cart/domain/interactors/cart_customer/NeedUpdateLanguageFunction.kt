/*
 * Decides whether the cart language differs from the profile language. It always reports the
 * customer flag as false.
 */
package com.cymero.modules.cart.domain.interactors.cart_customer

import com.cymero.model.cart.CartModel
import com.cymero.model.user.KfcUser

import io.reactivex.Single

internal class NeedUpdateLanguageFunction(
    private val user: KfcUser
) : (CartModel) -> Single<CustomerUpdaterInteractorImpl.NeedUpdateResult<KfcUser>> {

    /**
     * This stage is built only after the customer check returned false, so the flag stays false.
     */
    private val needUpdateCustomer = false


    override fun invoke(cartModel: CartModel): Single<CustomerUpdaterInteractorImpl.NeedUpdateResult<KfcUser>> {
        val cartLanguage = cartModel.cartCustomerLanguage
        val profileLanguage = user.language
        // A blank profile language never triggers an update. For example, profile "en" with cart
        // "de" gives true, while profile "" with cart "de" gives false.
        val needUpdateLanguage =
            profileLanguage.isNotBlank() && cartLanguage != profileLanguage
        return Single.just(
            CustomerUpdaterInteractorImpl.NeedUpdateResult(
                user,
                needUpdateCustomer,
                needUpdateLanguage
            )
        )
    }

}
