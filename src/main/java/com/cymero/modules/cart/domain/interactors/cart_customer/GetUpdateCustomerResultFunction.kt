/*
 * Second stage of the check. A pending customer update is forwarded unchanged; otherwise the cart
 * is checked out again and NeedUpdateLanguageFunction compares languages.
 */
package com.cymero.modules.cart.domain.interactors.cart_customer

import com.cymero.model.user.KfcUser

import io.reactivex.Single

internal class GetUpdateCustomerResultFunction(
    private val interactor: CustomerUpdaterInteractorImpl
) :
    (CustomerUpdaterInteractorImpl.NeedUpdateResult<KfcUser>) -> Single<CustomerUpdaterInteractorImpl.NeedUpdateResult<KfcUser>> {

    override fun invoke(needUpdateResult: CustomerUpdaterInteractorImpl.NeedUpdateResult<KfcUser>): Single<CustomerUpdaterInteractorImpl.NeedUpdateResult<KfcUser>> {
        val needUpdateCustomer = needUpdateResult.needUpdateCustomer
        val data = needUpdateResult.data
        if (needUpdateCustomer) {
            // The language flag is forced to false, so the two updates never run together.
            return Single.just(CustomerUpdaterInteractorImpl.NeedUpdateResult(data, true, false))
        }
        return interactor.cartRepository.checkoutCart()
            .flatMap(NeedUpdateLanguageFunction(data))
            .onErrorReturn { CustomerUpdaterInteractorImpl.NeedUpdateResult(data, false, false) }
    }

}
