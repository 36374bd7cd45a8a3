/*
 * Decides whether the cart's customer must be reset from the profile. It always reports the
 * language flag as false.
 */
package com.cymero.modules.cart.domain.interactors.cart_customer

import com.cymero.model.cart.CartModel
import com.cymero.model.user.KfcUser

import io.reactivex.Single

internal class NeedUpdateCustomerFunction(
    val user: KfcUser
) : (CartModel) -> Single<CustomerUpdaterInteractorImpl.NeedUpdateResult<KfcUser>> {


    override fun invoke(cartModel: CartModel): Single<CustomerUpdaterInteractorImpl.NeedUpdateResult<KfcUser>> {
        // A user with a blank kfcId never triggers an update. Otherwise any difference in kfcId or
        // email does: for example, a matching kfcId with a changed email gives true.
        val needsUpdate = when {
            user.kfcId.isBlank() -> false
            cartModel.cartCustomerKfcId == user.kfcId && user.email == cartModel.cartCustomerEmail -> false
            else -> true
        }
        return Single.just(CustomerUpdaterInteractorImpl.NeedUpdateResult(user, needsUpdate, false))
    }
}
